/*
 * Helpers shared by the messages tests, each bound to one BackendRule. signIn stores a user and a
 * token as a restored session. open and tap end in settle, which answers requests, runs two
 * seconds of delayed main-thread work, then answers the requests that work sent. await polls a
 * condition with real sleeps for results that come back from background threads. find, row and
 * text read views, and sent gathers every request to a path.
 */
package com.prirovik.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;
import backend.FakeBackend;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.utils.UserUtil;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.function.BooleanSupplier;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the messages part's tests: signed-in driver, screens, taps, texts, requests. */
public final class MsgUi {
    private final BackendRule backend;

    public MsgUi(BackendRule backend) {
        this.backend = backend;
    }

    /** The driver signed in as the app restores a session: stored user and token. */
    public static void signIn() {
        // The stored user here carries only jwt, userid and auth_status, fewer fields than
        // HallUi.DRIVER.
        SpUtil.getInstance().setStringValue("KEY_USER", "{\"jwt\":\"jwt-20417\",\"userid\":\"20417\",\"auth_status\":3}");
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "jwt-20417");
        UserUtil.getInstance().initLogin();
    }

    public <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent).setup().get();
        settle();
        return activity;
    }

    /** The screen the app started last must be cls; it is opened with the app's intent. */
    public <T extends Activity> T next(Class<T> cls) throws Exception {
        return open(cls, started(cls));
    }

    public static Intent started(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Backend answers, then delayed work (auto refresh, pagers), then the answers that led to. */
    public void settle() throws Exception {
        // The second backend.settle answers requests issued by timers and pagers that ran during
        // the idle.
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        backend.settle();
    }

    /** Waits (up to 5 s) for work the app hands to background threads, e.g. coroutines, to come back. */
    public void await(BooleanSupplier done) throws Exception {
        // At most 100 rounds of 50 ms sleep, about 5 s, with a settle after each sleep so results
        // posted back to the main thread are delivered.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            settle();
        }
        // The condition is checked once more, so a result that arrives in the last round still
        // passes.
        assertTrue("still waiting", done.getAsBoolean());
    }

    /** A user's separate tap (Phone.clearTapGuards). */
    public void tap(View view) throws Exception {
        Phone.clearTapGuards();
        view.performClick();
        settle();
    }

    /** Row i of a list, laid out. */
    public static View row(View root, int listId, int i) {
        RecyclerView list = root.findViewById(listId);
        // measure(0, 0) asks for UNSPECIFIED width and height; the layout then gives the list 1080
        // by 4000 px, so rows up to that height exist for findViewByPosition.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** The shown view with exactly this text. */
    public static View find(View v, String text) {
        // Children are searched first to last, so the first drawn match wins; Phone.find prefers
        // the last drawn.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String toast() {
        // Returns null when no toast was made; a toast with a custom view is read through its
        // message TextView.
        if (ShadowToast.getLatestToast() == null) return null;
        View v = ShadowToast.getLatestToast().getView();
        return v == null ? ShadowToast.getTextOfLatestToast() : text(v, android.R.id.message);
    }

    /** Bodies and decoded queries of every request to path ("" when none). */
    public String sent(String path) throws Exception {
        StringBuilder all = new StringBuilder();
        // Each request adds its body, a space and its decoded query, ending in a newline. For
        // example, two requests with bodies a and b and no query give "a null\nb null\n".
        for (FakeBackend.Request r : backend.server().requests(path)) all.append(r.body).append(' ').append(URLDecoder.decode(String.valueOf(r.query), "UTF-8")).append('\n');
        return all.toString();
    }

    public int count(String path) {
        return backend.server().requests(path).size();
    }
}
