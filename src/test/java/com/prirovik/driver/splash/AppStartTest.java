package com.prirovik.driver.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import backend.BackendRule;

import com.dalriza.common.utils.SpUtil;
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

/** J1: the launch, from the consent popup to the main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static View popupButton(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Prints the texts a screen shows, so the start command tells what the user sees. */
    private static void show(String screen, View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        System.out.println("== " + screen + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
    }

    @Test
    public void consentLeadsToMainScreenWithFourTabs() throws Exception {
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        backend.settle();
        show("AppStart", start.getWindow().getDecorView());
        popupButton(start, R.id.tv_confirm).performClick();
        backend.settle();

        assertTrue(SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN"));
        assertFalse(backend.server().requests("/api/appConfig/list").isEmpty());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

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
        for (int i = 0; i < 4; i++) assertNotNull(tabs.getItem(i).getView());
    }

    @Test
    public void imageAdConfigOpensTheAdWithItsCountdown() throws Exception {
        backend.server().answer("/api/appConfig/list", "{\"driverLaunchPageAdvertisingType\":{\"configValue\":\"2\"},"
                + "\"launchPageAdvertisingTime\":{\"configValue\":\"3\"}}");
        backend.server().answer("/api/ad/adInfo/1/10", "[{\"url\":\"http://img.example/ad.png\"}]");
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        backend.settle();
        popupButton(start, R.id.tv_confirm).performClick();
        backend.settle();

        assertTrue(backend.server().requests("/api/ad/adInfo/1/10").get(0).body.contains("\"type\":\"7\""));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("timeNum", 0));
        assertTrue(start.isFinishing());
    }

    @Test
    public void anAdHandedOverWhileTheMainScreenRunsOpensItsPage() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        backend.settle();
        Intent click = new Intent(RuntimeEnvironment.getApplication(), OpenClickAdActivity.class)
                .putExtra("adType", "AdBannerListBean")
                .putExtra("adData", "{\"adInternalLinkList\":[{\"appType\":\"1\",\"jumpAppLinkType\":2,\"needLogin\":0,\"link\":\"https://h5.example/ad\"}]}");
        Robolectric.buildActivity(OpenClickAdActivity.class, click).setup();
        Intent handed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), handed.getComponent().getClassName());
        main.newIntent(handed);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Web.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("https://h5.example/ad"));
    }

    @Test
    public void refusingConsentKeepsTheAppBehindTheExitDialog() throws Exception {
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        backend.settle();
        popupButton(start, R.id.tv_cancel).performClick();
        backend.settle();

        assertFalse(SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN"));
        assertTrue(backend.server().requests("/api/appConfig/list").isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
