/*
 * Static helpers shared by the Dj tests. signIn stores a valet session and location in SpUtil,
 * restores the session through UserUtil, then moves the elapsed clock on; later and tap step past
 * tap throttles. texts and find walk the window's view tree, fix builds a location fix, and toasts
 * reads back shown toasts. signIn and signOut are meant to bracket each test.
 */
package com.prirovik.driver.driving;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dalriza.common.CommonApp;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.utils.UserUtil;
import com.tencent.map.geolocation.TencentLocation;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Shared steps of the Dj tests: a signed-in valet driver (the app's own stored session), screen texts, toasts. */
public final class DjTest {
    /**
     * Counts signIns in this JVM; each one moves the clock on by that many hours, so the first
     * test adds 1 hour and the second 2 more, and the clock only grows.
     */
    private static int runs;

    private DjTest() {
    }

    /** Dj mode with a stored driver session, restored the way the app does at start. */
    public static void signIn() {
        AppSwitchUtil.setAppTypeIsDaiJia();
        // The stored session initLogin restores; the lat and lon stored below come back in
        // requests as lola "120.165,30.279", longitude first.
        SpUtil.getInstance().setStringValue("KEY_USER", "{\"jwt\":\"t1\",\"userid\":\"7\",\"auth_status\":2}");
        SpUtil.getInstance().setStringValue("lat", "30.279");
        SpUtil.getInstance().setStringValue("lon", "120.165");
        // The token is emptied first so none from an earlier test is present when initLogin runs.
        CommonApp.token = "";
        UserUtil.getInstance().initLogin();
        // Taps are throttled on the elapsed-time clock (ClickUtils keeps the last tap across tests): each test
        // starts later than any earlier one.
        ShadowSystemClock.advanceBy(Duration.ofHours(++runs));
    }

    /** Leaves no signed-in session behind for the tests that follow in the same JVM. */
    public static void signOut() {
        // Only the token is cleared; the stored KEY_USER stays until the next signIn overwrites
        // it.
        CommonApp.token = "";
    }

    /** Lets the tap throttles pass again. */
    public static void later() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /** A tap as a person makes it: after the throttles (ClickUtils, ButterKnife's debounce) have let go. */
    public static void tap(View v) {
        later();
        // The main looper is idled before the click so work already posted runs first, and again
        // after it so the work the click posted has run when the caller checks.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Every text shown in the activity's window (popups included). */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // An invisible or gone view is skipped along with everything under it, so only what could
        // be seen is listed, depth-first with parents before children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The first view of that class in the activity's window (a popup, a fragment's view ...). */
    public static <T> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T> T find(View v, Class<T> type) {
        // Searches pre-order and depth-first: the root itself counts, the first match wins, and
        // null comes back when nothing matches.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** A location fix as the Tencent location SDK delivers it. */
    public static TencentLocation fix(double lat, double lon) {
        // getLatitude and getLongitude return the given values. Any other method returns "" for a
        // String, false for boolean, a zero of the matching type for double, float and long, an
        // int zero for other primitives, and null for objects and void.
        return (TencentLocation) Proxy.newProxyInstance(TencentLocation.class.getClassLoader(), new Class<?>[]{TencentLocation.class},
                (p, m, a) -> m.getName().equals("getLatitude") ? lat : m.getName().equals("getLongitude") ? lon
                        : m.getReturnType() == String.class ? "" : m.getReturnType().isPrimitive() && m.getReturnType() != void.class
                        ? (m.getReturnType() == boolean.class ? (Object) false : m.getReturnType() == double.class ? (Object) 0d
                        : m.getReturnType() == float.class ? (Object) 0f : m.getReturnType() == long.class ? (Object) 0L : (Object) 0) : null);
    }

    /** Texts of the toasts shown so far. */
    public static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast t : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View v = t.getView();
            // A toast whose view is a TextView gives its text directly; otherwise the text is read
            // from the view's android.R.id.message child, and a toast without a view counts as "".
            out.add(v instanceof TextView ? ((TextView) v).getText().toString()
                    : v != null ? ((TextView) v.findViewById(android.R.id.message)).getText().toString() : "");
        }
        return out;
    }
}
