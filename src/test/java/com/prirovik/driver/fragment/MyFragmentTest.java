package com.prirovik.driver.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;
import backend.FakeBackend;

import com.dalriza.common.bean.LeftMenuBean;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.InviteActivity;
import com.prirovik.driver.activity.LoginNewActivity;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.PayMyActivityTest;
import com.prirovik.driver.activity.QianBaoActivity;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.activity.Web2;
import com.prirovik.driver.utils.UserUtil;
import com.youth.banner.Banner;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J31: the My tab (fourth tab of the main screen) and its service grid. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Rule
    public BackendRule backend = new BackendRule();

    static final String DRIVER = "{\"userid\":\"20417\",\"phone\":\"139****5678\",\"jwt\":\"jwt-20417\","
            + "\"auth_status\":3,\"msg_type\":3,\"type\":1,\"svip_end_time\":1767139200}";

    private View myTab(String profile) throws Exception {
        backend.server().answer("/api/user/profileDriver", profile);
        backend.server().answer("/withdraw/driverWalletInfo", "{\"wallet_balance\":\"1286.50\",\"unfinished_income\":\"320.00\"}");
        SpUtil.getInstance().setStringValue("KEY_USER", DRIVER);
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "jwt-20417");
        UserUtil.getInstance().initLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(3);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
    }

    /** ButterKnife lets a click through only once the main looper has run its re-enable. */
    private static void click(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean sent(String path, String body) {
        for (FakeBackend.Request request : backend.server().requests(path)) {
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
            names.append(i == 0 ? "[" : ", ").append(((LeftMenuBean) grid.getAdapter().getItem(i)).getName());
        }
        return names.append("]").toString();
    }

    private static Intent tapGrid(View root, String name) {
        GridView grid = root.findViewById(R.id.gridview1);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((LeftMenuBean) grid.getAdapter().getItem(i)).getName())) {
                grid.performItemClick(null, i, i);
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        throw new AssertionError(name + " not in the grid");
    }

    @Test
    public void myTabShowsProfileWalletAndOpensTheInvitePage() throws Exception {
        View tab = myTab(DRIVER.replace("139****5678", "138****0001"));

        assertEquals("138****0001", text(tab, R.id.tv_login));
        assertEquals("已认证", text(tab, R.id.tv_driver_status));
        assertEquals("立即续费", text(tab, R.id.kaitong));
        assertTrue(text(tab, R.id.sviptime).startsWith("有效期至：2025年12月31日"));
        click(tab, R.id.yincang);
        assertEquals("1286.50", text(tab, R.id.yue));
        assertTrue(sent("/api/AlliedMerchants/amList/1/20", "{\"type\":\"2\"}"));
        assertTrue(sent("/api/ad/adInfo/1/20", "{\"type\":\"5\"}"));

        assertEquals(InviteActivity.class.getName(), tapGrid(tab, "邀请有奖").getComponent().getClassName());
        click(tab, R.id.qianbao);
        assertEquals(QianBaoActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridFollowsTheAppConfigAndStatusFollowsTheProfile() throws Exception {
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data/api/appConfig/list.json")), "UTF-8"));
        config.getJSONObject("driverMemberBenefitsState").put("configValue", "1");
        backend.server().answer("/api/appConfig/list", config.toString());
        View tab = myTab(DRIVER.replace("\"auth_status\":3,\"msg_type\":3", "\"auth_status\":5,\"msg_type\":2"));

        assertEquals("已实名，立即司机认证", text(tab, R.id.tv_driver_status));
        assertEquals("立即升级", text(tab, R.id.kaitong));
        Intent web = tapGrid(tab, "会员权益");
        assertEquals(Web2.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/punter/#/pages/equity/equity?token=jwt-20417&usertype=driver"));

        config.getJSONObject("driverMemberBenefitsState").put("configValue", "0");
        backend.server().answer("/api/appConfig/list", config.toString());
        tab = myTab(DRIVER.replace("\"auth_status\":3", "\"auth_status\":2"));
        assertEquals("审核中", text(tab, R.id.tv_driver_status));
        assertEquals("[客户服务, 评价记录, 邀请有奖, 商城, 新车, 二手车, 黑名单, 违规中心]", names(tab));
    }

    @Test
    public void loggedOutWalletTapOpensSignInInsteadOfTheWallet() throws Exception {
        View tab = myTab(DRIVER);
        UserUtil.getInstance().setToken(null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(tab, R.id.qianbao);
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserUtil.getInstance().isLogin());
    }

    @Test
    public void activityBannerOpensTheActivityPageWithItsShareEntry() throws Exception {
        backend.server().answer("/api/ad/adInfo", "[{\"url\":\"\",\"link_type\":3,\"activeId\":\"88\","
                + "\"link_outside\":\"https://h5.app.example/active/spring\"}]");
        backend.server().answer("/active/active/get", "{\"title\":\"春运拉新\",\"titleSecond\":\"邀请好友得奖励\","
                + "\"adLinkUrl\":\"https://h5.app.example/active/spring\",\"picUrl\":\"\"}");
        View tab = myTab(DRIVER);
        RecyclerView pages = (RecyclerView) ((Banner) tab.findViewById(R.id.banner)).getViewPager2().getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Web.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.app.example/active/spring?token=jwt-20417&activeId=88&app=1&userId=20417", page.getStringExtra("url"));

        Web web = Robolectric.buildActivity(Web.class, page).setup().get();
        backend.settle();
        assertEquals(1, backend.server().requests("/active/active/get/88").size());
        PayMyActivityTest.tap(web.findViewById(R.id.fenxiang));
        assertEquals("暂无可用的分享平台", ShadowToast.getTextOfLatestToast());

        backend.server().answer("/active/active/get", "500", "活动不存在", null);
        web = Robolectric.buildActivity(Web.class, page).setup().get();
        backend.settle();
        PayMyActivityTest.tap(web.findViewById(R.id.fenxiang));
        assertEquals("网络请求未完成", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}
