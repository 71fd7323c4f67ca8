/*
 * Helpers shared by the order hall tests, each bound to one BackendRule. signIn stores a user JSON
 * and a token as a restored session, then initialises the login from them. open builds a screen
 * and settles the server, and next opens the screen the app just started. tapText finds a word and
 * taps it either through a click listener or through an AdapterView item click. sent and count
 * read what the fake server received.
 */
package com.prirovik.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import backend.BackendRule;
import backend.FakeBackend;

import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.utils.UserUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.List;


/** Shared steps of the order hall tests (tow order hall part): signed-in driver, taps, texts, requests. */
public final class HallUi {
    /**
     * A stored user for the signed-in driver; its jwt matches the token signIn writes.
     */
    public static final String DRIVER = "{\"userid\":\"20417\",\"jwt\":\"jwt-20417\",\"auth_status\":3,\"isDeposit\":1,\"msg_type\":1,\"tag\":\"op330100\"}";
    private final BackendRule backend;

    public HallUi(BackendRule backend) {
        this.backend = backend;
    }

    /** The driver signed in as the app restores a session: stored user and token. */
    public static void signIn(String user) {
        // Every activity AppManager tracks is closed before the new session is written. initLogin
        // runs last so it reads the values just stored.
        AppManager.getAppManager().finishAllActivity();
        SpUtil.getInstance().setStringValue("KEY_USER", user);
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "jwt-20417");
        UserUtil.getInstance().initLogin();
    }

    public <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        // With no intent given, an explicit intent for cls is used.
        T activity = Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent).setup().get();
        // Only the server is settled; the main looper is not idled here, unlike MsgUi.open.
        backend.settle();
        return activity;
    }

    /** The screen the app started last must be cls; it is opened with the app's intent. */
    public <T extends Activity> T next(Class<T> cls) throws Exception {
        return open(cls, started(cls));
    }

    public static Intent started(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // When nothing was started, null is compared with the class name, so the failure is an
        // assertion and not a NullPointerException.
        assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** A user's separate tap (Phone.clearTapGuards). */
    public void tap(View view) throws Exception {
        // Guards are cleared before each tap, so two quick taps in a test are both counted.
        Phone.clearTapGuards();
        view.performClick();
        backend.settle();
    }

    public void tap(Activity a, int id) throws Exception {
        tap(a.findViewById(id));
    }

    /** Taps the shown view with exactly this text, or its nearest clickable parent (rows, popup buttons). */
    public void tapText(Activity a, String text) throws Exception {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        if (v.hasOnClickListeners()) {
            tap(v);
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            // The item click uses the row's adapter position and id 0, then settles the server
            // itself because tap is not used.
            list.performItemClick(v, list.getPositionForView(v), 0);
            backend.settle();
        }
    }

    /** The shown view with this text, the topmost (last drawn, e.g. the newest popup) first. */
    public static View find(View v, String text) {
        // Phone.find searches children from last to first, so a popup drawn over the screen is
        // matched before the screen below it.
        return Phone.find(v, text);
    }

    /** Whether the window shows text anywhere, scrolled or not; the window is laid out again at its own size after. */
    public static boolean shows(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        // The window is measured at 1080 by 8000 px, so content that would need scrolling is laid
        // out too. find then checks visibility only, not whether the view lies on screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        boolean shown = find(root, text) != null;
        // requestLayout and an idle pass lay the window out again at its real size after the tall
        // pass.
        root.requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shown;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String toast() {
        // Returns null when no toast was made. Otherwise it returns the shadow's text, or, for a
        // toast with only a custom view, its message TextView.
        return ShadowToast.getLatestToast() == null ? null : ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Body and decoded query of the last request to path. */
    public String sent(String path) throws Exception {
        List<FakeBackend.Request> found = backend.server().requests(path);
        if (found.isEmpty()) throw new AssertionError("nothing sent to " + path);
        // Only the newest request to the path counts; earlier ones are ignored.
        FakeBackend.Request r = found.get(found.size() - 1);
        // A missing query turns into the word "null" through String.valueOf. For example, body {}
        // with query q=a%20b gives "{} q=a b".
        return r.body + " " + URLDecoder.decode(String.valueOf(r.query), "UTF-8");
    }

    public int count(String path) {
        return backend.server().requests(path).size();
    }
}
