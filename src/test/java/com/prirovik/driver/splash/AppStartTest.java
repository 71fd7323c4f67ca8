/*
 * Robolectric tests of app launch, from the consent popup to the main screen. A test builds
 * AppStart or MainActivity, settles the backend rule, touches shown text and then reads the start
 * the shadow application recorded. Where a test then needs the next screen, it builds that screen
 * from the recorded intent. show prints every visible text of a view tree to standard output, so a
 * run's log lists what each screen shows. Server answers are set by path before the activity they
 * affect is built.
 */
package com.prirovik.driver.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import backend.BackendRule;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.fragment.DingDanFragment;
import com.prirovik.driver.fragment.MsgFragment;
import com.prirovik.driver.fragment.MyFragment;
import com.prirovik.driver.fragment.QiangDanFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The launch, from the consent popup to the main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** Prints the texts a screen shows, so the start command tells what the user sees. */
    private static void show(String screen, View view) {
        // Collects into one builder and prints a single line headed by the screen name.
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        System.out.println("== " + screen + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is invisible or gone is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only text views with non-empty text are added, each in square brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
    }

    @Test
    public void consentLeadsToMainScreenWithFourTabs() throws Exception {
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        backend.settle();
        show("AppStart", start.getWindow().getDecorView());
        Phone.touch(start, "同意");
        backend.settle();

        // Consent stores the flag, fetches the app config and starts the main screen.
        assertTrue(SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN"));
        assertFalse(backend.server().requests("/api/appConfig/list").isEmpty());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen is built from the recorded intent, so it gets the same extras consent
        // passed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        backend.settle();
        ViewPager pager = main.findViewById(R.id.viewPager);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(4, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof QiangDanFragment);
        assertTrue(tabs.getItem(1) instanceof DingDanFragment);
        assertTrue(tabs.getItem(2) instanceof MsgFragment);
        assertTrue(tabs.getItem(3) instanceof MyFragment);
        show("MainActivity", main.getWindow().getDecorView());
        // Each of the four tab fragments must have a view once the main screen is set up.
        for (int i = 0; i < 4; i++) assertNotNull(tabs.getItem(i).getView());
    }

    @Test
    public void imageAdConfigOpensTheAdWithItsCountdown() throws Exception {
        // Configuration for an image ad with a 3 second display; the answers are set before
        // AppStart is built.
        backend.server().answer("/api/appConfig/list", "{\"driverLaunchPageAdvertisingType\":{\"configValue\":\"2\"},"
                + "\"launchPageAdvertisingTime\":{\"configValue\":\"3\"}}");
        backend.server().answer("/api/ad/adInfo/1/10", "[{\"url\":\"http://img.example/ad.png\"}]");
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        backend.settle();
        Phone.touch(start, "同意");
        backend.settle();

        // The ad list request carries type 7 in its body.
        assertTrue(backend.server().requests("/api/ad/adInfo/1/10").get(0).body.contains("\"type\":\"7\""));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());
        // The config value "3" reaches the ad screen as the int 3; the default of 0 makes a
        // missing extra fail.
        assertEquals(3, next.getIntExtra("timeNum", 0));
        assertTrue(start.isFinishing());
    }

    @Test
    public void anAdHandedOverWhileTheMainScreenRunsOpensItsPage() throws Exception {
        // The controller is kept so the handed-over intent can be delivered to this running
        // screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        backend.settle();
        Intent click = new Intent(RuntimeEnvironment.getApplication(), OpenClickAdActivity.class)
                .putExtra("adType", "AdBannerListBean")
                .putExtra("adData", "{\"adInternalLinkList\":[{\"appType\":\"1\",\"jumpAppLinkType\":2,\"needLogin\":0,\"link\":\"https://h5.example/ad\"}]}");
        Robolectric.buildActivity(OpenClickAdActivity.class, click).setup();
        // The ad click does not open the page itself; it starts the main screen with the ad, and
        // the test catches that intent.
        Intent handed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), handed.getComponent().getClassName());
        // newIntent delivers the caught intent to the running main screen, which then starts the
        // page.
        main.newIntent(handed);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Web.class.getName(), page.getComponent().getClassName());
        // Only the start of the url is compared.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("https://h5.example/ad"));
    }

    // An update on offer holds the start-up chain until the driver declines it: then the main screen
    // goes on to ask for the location.
    @Test
    public void decliningTheOfferedUpdateLetsTheStartGoOn() throws Exception {
        backend.server().answer("/api/update/updateInfoV2", "{\"driverAndroidVersionNum\":\"9999\",\"driverAndroidVersionName\":\"9.9.9\","
                + "\"driverAndroidLog\":\"修复已知问题\",\"driverAndroidIsForceupdate\":\"0\",\"baseAndroidDriver\":0}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 5000 ms for the update request, since the screen sends it without the test
        // driving it.
        backend.server().awaitRequest("/api/update/updateInfoV2", 5000);
        // Polls at most 500 times, sleeping 10 ms and idling the main looper each time, so the
        // dialog has about five seconds to appear.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The title is built from the offered version name 9.9.9.
        assertEquals("是否升级到9.9.9版本？", ((TextView) prompt.findViewById(R.id.title)).getText().toString());
        backend.settle();
        // While the update dialog is open the location notice text is absent, showing the start-up
        // chain is held.
        assertNull(Phone.find(main.getWindow().getDecorView(), "权限使用说明"));

        Phone.touch(prompt.getWindow().getDecorView(), "取消");
        backend.settle();
        assertFalse(prompt.isShowing());
        // Declining closes the dialog and lets the chain show the location notice.
        assertNotNull(Phone.find(main.getWindow().getDecorView(), "权限使用说明"));
    }

    @Test
    public void refusingConsentKeepsTheAppBehindTheExitDialog() throws Exception {
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        backend.settle();
        Phone.touch(start, "拒绝");
        backend.settle();

        // Refusing leaves the flag unset, sends no config request and starts no activity.
        assertFalse(SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN"));
        assertTrue(backend.server().requests("/api/appConfig/list").isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
