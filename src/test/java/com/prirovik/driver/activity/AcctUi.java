/*
 * Static helpers that drive the app's screens as a user would and read back what they show, for
 * the account and certification tests. A test usually calls signIn before opening screens and
 * signOut afterwards; both first close every activity AppManager tracks, so the next screen starts
 * on an empty stack. The view searches walk the window's view tree depth first, and body reads the
 * requests FakeBackend recorded. pick and toast act on process-wide state, the picker's selector
 * config and the latest shadow toast, so they only see the most recent picker or toast.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalriza.common.utils.AppManager;
import com.google.gson.Gson;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirovik.driver.Phone;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.UserUtil;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import backend.FakeBackend;

/** Shared steps of the account and certification tests: taps, popups, toasts, the signed-in driver. */
public final class AcctUi {
    /**
     * Gson JSON for the signed-in driver. signIn parses it into a UserBean, and
     * FacialVerificationTest reuses it as a login extra. Its auth_status of 1 is the starting
     * state the certification tests build on.
     */
    public static final String DRIVER = "{\"userid\":\"20417\",\"name\":\"王建国\",\"phone\":\"13912345678\",\"jwt\":\"jwt-20417\",\"auth_status\":1}";

    private AcctUi() {
    }

    /** A user's separate tap (Phone.clearTapGuards). */
    public static void tap(View view) throws Exception {
        // The guards are cleared before each click, so two quick taps in one test are not
        // swallowed as a double tap.
        Phone.clearTapGuards();
        view.performClick();
    }

    /** Screens left open by earlier tests are closed, so "already open" checks see this test only. */
    public static void closeScreens() {
        AppManager.getAppManager().finishAllActivity();
    }

    /** Signs the driver in through the app's own login handling. */
    public static void signIn() {
        closeScreens();
        // Screens are closed before the login, so screens left by a previous test stay out of the
        // app's activity stack.
        UserUtil.getInstance().login(new Gson().fromJson(DRIVER, UserBean.class));
    }

    /** The photo picker (PictureSelector) opened last returns this file, as the app's callback receives it. */
    public static void pick(File photo) {
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        // Calls the result listener kept in the shared selector config directly, so it reaches
        // whichever screen set up the picker last. The list is a mutable ArrayList holding one
        // LocalMedia that has only its real path set.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    public static void signOut() {
        closeScreens();
        UserUtil.getInstance().logout();
    }

    /**
     * Text of the newest toast in this test, or null when none was shown; it reads the message
     * TextView inside the toast's view. getLatestToast is called twice, so both calls must see the
     * same toast.
     */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The shown popup of this type on the activity's window, or null. */
    public static <T extends View> T popup(Activity activity, Class<T> type) {
        return find((ViewGroup) activity.getWindow().getDecorView(), type);
    }

    /**
     * Depth first, in child order: a matching child is returned before its own children are
     * searched, so the first match in layout order wins.
     */
    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) return type.cast(child);
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text view under root showing exactly this text. */
    public static TextView text(View root, String text) {
        // The whole text must match exactly; a view whose text only contains the string is not
        // returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** JSON body of the only request to path. */
    public static JSONObject body(FakeBackend server, String path) throws Exception {
        List<FakeBackend.Request> sent = server.requests(path);
        // No request, or more than one, fails with the count, e.g. "/x sent 2 times", so a
        // duplicate submit is caught as well.
        if (sent.size() != 1) throw new AssertionError(path + " sent " + sent.size() + " times");
        return new JSONObject(sent.get(0).body);
    }
}
