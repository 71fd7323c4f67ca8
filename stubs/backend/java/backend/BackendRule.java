// Test helper for the backend stand-in: starts FakeBackend, points OkGo at it via backend.url, stops it after.
package backend;

import android.os.Looper;

import com.lzy.okgo.OkGo;

import okhttp3.Dispatcher;

import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Use: {@code @Rule public BackendRule backend = new BackendRule();} then backend.server().answer(..) /
 * .requests(..), and backend.settle() after the code under test has sent its requests.
 */
public class BackendRule extends ExternalResource {

    private FakeBackend server;
    private String previousUrl;

    @Override
    protected void before() throws Throwable {
        server = new FakeBackend().start();
        previousUrl = System.getProperty("backend.url");
        System.setProperty("backend.url", server.url());
    }

    @Override
    protected void after() {
        server.stop();
        if (previousUrl == null) System.clearProperty("backend.url");
        else System.setProperty("backend.url", previousUrl);
    }

    public FakeBackend server() {
        return server;
    }

    /** settle(5000). */
    public void settle() throws InterruptedException {
        settle(5000);
    }

    /**
     * Runs the main looper until no okhttp call is queued or running and nothing is left to run, so every
     * answer (and any request it led to) has reached its callbacks. Fails after timeoutMillis.
     */
    public void settle(long timeoutMillis) throws InterruptedException {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + timeoutMillis;
        int quiet = 0;
        while (quiet < 2) {
            main.idle();
            quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 && main.isIdle() ? quiet + 1 : 0;
            if (System.currentTimeMillis() > end) throw new AssertionError("backend calls still open after " + timeoutMillis + " ms");
            Thread.sleep(5);
        }
    }
}
