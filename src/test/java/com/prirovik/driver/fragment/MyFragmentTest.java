/*
 * Exercises the My tab of MainActivity: myTab() answers the profile and wallet, stores a signed-in
 * driver in SpUtil and starts UserUtil from it, grants location, builds the main screen and
 * touches its My button. Helpers compare sent request bodies, read a view's text, list the service
 * grid's entries and return the screen a grid touch starts. Tests cover the profile, wallet and
 * invite entry; the grid following the app config and the status label following the profile; the
 * wallet while signed out; signing in from the tab; and the activity banner leading to a web page
 * and its share entry. Started screens are read from the application's shadow, one per
 * getNextStartedActivity call.
 */
package com.prirovik.driver.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;
import backend.FakeBackend;

import com.dalriza.common.bean.LeftMenuBean;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.InviteActivity;
import com.prirovik.driver.activity.LoginNewActivity;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.QianBaoActivity;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.activity.Web2;
import com.prirovik.driver.utils.UserUtil;
import com.youth.banner.Banner;

import java.nio.file.Files;
import java.time.Duration;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The My tab (fourth tab of the main screen) and its service grid. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The stored user and the default profile; tests make others by replacing pieces of this text,
     * so each replaced piece must match it exactly, and auth_status 3 shows as 已认证.
     */
    static final String DRIVER = "{\"userid\":\"20417\",\"phone\":\"139****5678\",\"jwt\":\"jwt-20417\","
            + "\"auth_status\":3,\"msg_type\":3,\"type\":1,\"svip_end_time\":1767139200}";

    /**
     * Set by myTab; each later myTab call builds a new main screen and replaces it.
     */
    private MainActivity main;

    /** The main screen's My tab, reached by touching its tab button; a null profile leaves the driver signed out. */
    private View myTab(String profile) throws Exception {
        // A null profile skips all sign-in setup, leaving whatever state the test has set.
        if (profile != null) {
            backend.server().answer("/api/user/profileDriver", profile);
            backend.server().answer("/withdraw/driverWalletInfo", "{\"wallet_balance\":\"1286.50\",\"unfinished_income\":\"320.00\"}");
            SpUtil.getInstance().setStringValue("KEY_USER", DRIVER);
            SpUtil.getInstance().setStringValue("KEY_TOKEN", "jwt-20417");
            // Runs only after both the user and the token are stored.
            UserUtil.getInstance().initLogin();
        }
        // the location is allowed, so no permission notice covers the screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Built after the answers are set, since the screen sends its first requests while being
        // set up.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        Phone.touch(main, "我的");
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The My tab is page index 3.
        assertEquals(3, pager.getCurrentItem());
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
    }

    private boolean sent(String path, String body) {
        for (FakeBackend.Request request : backend.server().requests(path)) {
            // Compares whole bodies exactly: a body with other fields or order does not match, and
            // a request with a null body never does.
            if (body.equals(request.body)) return true;
        }
        return false;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String names(View root) {
        GridView grid = root.findViewById(R.id.gridview1);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Builds text like "[a, b]"; an empty grid never enters the loop and yields just "]".
            names.append(i == 0 ? "[" : ", ").append(((LeftMenuBean) grid.getAdapter().getItem(i)).getName());
        }
        return names.append("]").toString();
    }

    /** Touches the service grid's entry showing name; the screen it opens (a grid acts once its pressed state has shown). */
    private Intent tapGrid(String name) throws Exception {
        Phone.touch(main, name);
        // Idling a second lets the grid's delayed click run before requests settle and the started
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        backend.settle();
        // Returns null if the touch started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void myTabShowsProfileWalletAndOpensTheInvitePage() throws Exception {
        // The stored user keeps 139****5678 while the profile answer carries 138****0001, and the
        // label shows the profile's number.
        View tab = myTab(DRIVER.replace("139****5678", "138****0001"));

        assertEquals("138****0001", text(tab, R.id.tv_login));
        // The left image button has no parent, so the tab's title bar shows no back button.
        assertNull(((CommonTitleBar) tab.findViewById(R.id.titleBar)).getLeftImageButton().getParent());
        assertEquals("已认证", text(tab, R.id.tv_driver_status));
        assertEquals("立即续费", text(tab, R.id.kaitong));
        // The validity text is built from svip_end_time.
        assertTrue(text(tab, R.id.sviptime).startsWith("有效期至：2025年12月31日"));
        // Touching the show/hide toggle reveals the balance from the wallet answer.
        Phone.touch(main.getWindow().getDecorView(), tab.findViewById(R.id.yincang), "显示/隐藏");
        assertEquals("1286.50", text(tab, R.id.yue));
        // The merchant list and the ad list are asked for with type 2 and type 5 bodies.
        assertTrue(sent("/api/AlliedMerchants/amList/1/20", "{\"type\":\"2\"}"));
        assertTrue(sent("/api/ad/adInfo/1/20", "{\"type\":\"5\"}"));

        assertEquals(InviteActivity.class.getName(), tapGrid("邀请有奖").getComponent().getClassName());
        Phone.touch(main, "已认证");
        assertEquals(CertificationActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        Phone.touch(main, "全部订单");
        // 全部订单 starts a screen with index 0; the default of -1 makes a missing extra fail.
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("index", -1));
        Phone.touch(main, "钱包");
        assertEquals(QianBaoActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridFollowsTheAppConfigAndStatusFollowsTheProfile() throws Exception {
        // The app config is read from a JSON file in the project tree, so it must be run from the
        // project directory.
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data/api/appConfig/list.json")), "UTF-8"));
        config.getJSONObject("driverMemberBenefitsState").put("configValue", "1");
        backend.server().answer("/api/appConfig/list", config.toString());
        // auth_status 5 with msg_type 2 gives the real-name label and the upgrade button.
        View tab = myTab(DRIVER.replace("\"auth_status\":3,\"msg_type\":3", "\"auth_status\":5,\"msg_type\":2"));

        assertEquals("已实名，立即司机认证", text(tab, R.id.tv_driver_status));
        assertEquals("立即升级", text(tab, R.id.kaitong));
        Intent web = tapGrid("会员权益");
        assertEquals(Web2.class.getName(), web.getComponent().getClassName());
        // The benefits page gets the stored token and the driver user type appended to its
        // address.
        assertTrue(web.getStringExtra("url").endsWith("/punter/#/pages/equity/equity?token=jwt-20417&usertype=driver"));

        config.getJSONObject("driverMemberBenefitsState").put("configValue", "0");
        backend.server().answer("/api/appConfig/list", config.toString());
        // Benefits switched off and auth_status 2; this call builds a second main screen.
        tab = myTab(DRIVER.replace("\"auth_status\":3", "\"auth_status\":2"));
        assertEquals("审核中", text(tab, R.id.tv_driver_status));
        // With the config value 0 the grid lists these eight entries, without 会员权益.
        assertEquals("[客户服务, 评价记录, 邀请有奖, 商城, 新车, 二手车, 黑名单, 违规中心]", names(tab));
    }

    @Test
    public void loggedOutWalletTapOpensSignInInsteadOfTheWallet() throws Exception {
        View tab = myTab(DRIVER);
        // The token is cleared after the tab has loaded, which leaves UserUtil signed out.
        UserUtil.getInstance().setToken(null);
        // Clearing the recorded starts lets the assertion see only what the wallet touch started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Phone.touch(main, "钱包");
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserUtil.getInstance().isLogin());
    }

    @Test
    public void signedOutDriverSignsInFromTheMyTab() throws Exception {
        // Logged out and given no profile, the tab shows the sign-in prompt.
        UserUtil.getInstance().logout();
        myTab(null);
        Phone.touch(main, "立即登录");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13912345678");
        Phone.touch(login, "切换密码登录");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("abc123");
        Phone.touch(login, "勾选");
        Phone.touch(login, "登录");
        backend.settle();
        // Exactly one password sign-in request, after which UserUtil reports signed in and the
        // main screen starts again.
        assertEquals(1, backend.server().requests("/api/user/sjmmLogin").size());
        assertTrue(UserUtil.getInstance().isLogin());
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void activityBannerOpensTheActivityPageWithItsShareEntry() throws Exception {
        // A banner with link_type 3 and activeId 88 opens its outside link as an activity page.
        backend.server().answer("/api/ad/adInfo", "[{\"url\":\"\",\"link_type\":3,\"activeId\":\"88\","
                + "\"link_outside\":\"https://h5.app.example/active/spring\"}]");
        backend.server().answer("/active/active/get", "{\"title\":\"春运拉新\",\"titleSecond\":\"邀请好友得奖励\","
                + "\"adLinkUrl\":\"https://h5.app.example/active/spring\",\"picUrl\":\"\"}");
        View tab = myTab(DRIVER);
        // The banner's ViewPager2 holds a RecyclerView as its first child, whose first child is
        // the first page.
        RecyclerView pages = (RecyclerView) ((Banner) tab.findViewById(R.id.banner)).getViewPager2().getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Web.class.getName(), page.getComponent().getClassName());
        // The address is the outside link with the token, activeId, app=1 and the stored userId
        // appended.
        assertEquals("https://h5.app.example/active/spring?token=jwt-20417&activeId=88&app=1&userId=20417", page.getStringExtra("url"));

        Web web = Robolectric.buildActivity(Web.class, page).setup().get();
        backend.settle();
        // The page asks for the activity with id 88 appended to the path.
        assertEquals(1, backend.server().requests("/active/active/get/88").size());
        Phone.touch(web, "分享");
        // With no share platform available, the share entry only shows a toast.
        assertEquals("暂无可用的分享平台", ShadowToast.getTextOfLatestToast());

        // Second round: the activity lookup fails with 500, and a new page is built from the same
        // intent.
        backend.server().answer("/active/active/get", "500", "活动不存在", null);
        web = Robolectric.buildActivity(Web.class, page).setup().get();
        backend.settle();
        Phone.touch(web, "分享");
        // When the lookup has failed, share reports the request as unfinished, read from the
        // toast's own view.
        assertEquals("网络请求未完成", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}
