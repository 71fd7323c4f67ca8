package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.SystemUtil;
import com.google.gson.Gson;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AlertInfo;
import com.prirovik.driver.bean.DriverFaceOcrVerifyStateBean;
import com.prirovik.driver.bean.GetByTypeBean;
import com.prirovik.driver.bean.MessageTypeListReadStatusBean;
import com.prirovik.driver.fragment.DingDanFragment;
import com.prirovik.driver.fragment.MsgFragment;
import com.prirovik.driver.fragment.MyFragment;
import com.prirovik.driver.fragment.QiangDanFragment;
import com.prirovik.driver.utils.Installation;
import com.prirovik.driver.utils.LocationOpenApiUtil;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.MyViewPager;
import com.prirovik.driver.widget.NoticePopup;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.widget.TabButton;
import com.prirovik.driver.widget.TabButtonGroup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tot.badges.IconBadgeNumManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts four tabs in a pager. Their order in mViewList (0 grab, 1 order, 2 message, 3 my) is the
 * index that onPageSelected, setIndex and the "index" extra rely on.
 */
public class MainActivity extends BaseActivity {


    @BindView(R.id.tab_groups)
    TabButtonGroup mTabButtonGroup;
    @BindView(R.id.viewPager)
    MyViewPager mViewPager;
    private List<Fragment> mViewList;
    QiangDanFragment qiangDanFragment;
    DingDanFragment dingDanFragment;
    MyFragment myFragment;
    MsgFragment msgFragment;
    /**
     * Set to false only after a logged-in visit to tab 3, so visits while logged out don't use up
     * the one-time call.
     */
    boolean firstOpenMy = true;

    @BindView(R.id.neice_status)
    TextView neice_status;

    @BindView(R.id.xiaoxibt)
    TabButton xiaoxibt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        // Runs only when logged in. Event 301 repeats it, so a later login is still logged.
        saveUserOpenAppLog();


        neice_status.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        // Starting tab; 0 when the extra is absent.
        int index = getIntent().getIntExtra("index", 0);
        mViewList = new ArrayList<>();
        qiangDanFragment = new QiangDanFragment();
        mViewList.add(qiangDanFragment);
        dingDanFragment = new DingDanFragment();
        mViewList.add(dingDanFragment);
        msgFragment = new MsgFragment();
        mViewList.add(msgFragment);
        myFragment = new MyFragment();
        mViewList.add(myFragment);
        // A limit equal to the page count keeps every page attached, so the fragment fields always
        // point at live pages.
        mViewPager.setOffscreenPageLimit(mViewList.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Returns the instances built above, not new ones, so the fields and the pages
                // stay the same objects.
                return mViewList.get(i);
            }

            @Override
            public int getCount() {
                return mViewList.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {


                // The first branch fails once firstOpenMy is false, and for i == 3 the other
                // branches don't match, so later visits to tab 3 only refresh the badge.
                if (i == 3 && firstOpenMy && UserUtil.getInstance().isLogin()) {
                    myFragment.getGuoQi();
                    firstOpenMy = false;
                } else if (i == 1) {
                    pushEven("order_center");
                } else if (i == 2) {
                    pushEven("news_chat");
                    msgFragment.getData();
                }

                // Every page change refreshes the message tab's unread dot.
                getData();

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mTabButtonGroup.setViewPager(mViewPager);
        mTabButtonGroup.setCurrentItem(index);

        // Clearing the launcher badge can throw; the error is only logged and setup goes on.
        try {
            IconBadgeNumManager iconBadgeNumManager = new IconBadgeNumManager();
            iconBadgeNumManager.setIconBadgeNum(App.mInstance, null, 0);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }

    }

    /**
     * driverId is sent only when logged in. Device fields are always sent. The response is
     * ignored.
     */
    private void setBindings() {
        Map<String, Object> params = new HashMap<>();
        try {
            if (UserUtil.getInstance().isLogin()) {
                params.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
            }
            params.put("deviceId", Installation.id(mContext));
            params.put("phoneBrand", SystemUtil.getDeviceBrand());
            params.put("phoneModel", SystemUtil.getSystemModel());
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/appUserBind/userIdBandCollection/collection")
                    .tag("/event/appUserBind/userIdBandCollection/collection")
                    .upJson(new JSONObject(params))
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> bean) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Records a browse event for the given page. It does nothing when logged out, and the request
     * is tagged with the page name.
     */
    private void pushEven(String page) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            Map<String, Object> map = new HashMap<>();
            map.put("operationPage", page);
            jsonArray.put(new JSONObject(map));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType", "2");
            jsonObject.put("userType", "2");
            jsonObject.put("eventType", "browse");
            jsonObject.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            jsonObject.put("data", jsonArray);
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection")
                    .tag(page)
                    .upJson(jsonObject)
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> bean) {
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // -1 marks "no index given", which leaves the current tab as it is.
        int index = bundle.getInt("index", -1);
        if (index != -1)
            mTabButtonGroup.setCurrentItem(index);
        // An ad handed over by OpenClickAdActivity opens its page.
        if (bundle.containsKey("adType"))
            AdUtils.adAppJumpPage(this, bundle);

    }

    /** The first tab's button (the order hall). */
    public TabButton getTabButton() {
        return (TabButton) mTabButtonGroup.getChildAt(0);
    }

    public void setIndex(int index) {
        mTabButtonGroup.setCurrentItem(index);
    }

    boolean mBackKeyPressed = false;

    /**
     * A second press within 2000 ms exits. Example: press at 0 s shows the toast, a press at 1.5 s
     * exits, a press at 2.5 s shows the toast again.
     */
    @Override
    public void onBackPressed() {
        if (!mBackKeyPressed) {

            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mBackKeyPressed = true;
            // The timer clears the flag after the window, so a lone press never exits.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                }
            }, 2000);
        } else {
            AppManager.getAppManager().AppExit();
        }

    }


    /**
     * First step of a chain: notice popup, then face check, then alert, then getConfigInfo. Every
     * branch, error or logout moves to the next step, so config still loads.
     */
    public void getByType() {
        if (UserUtil.getInstance().isLogin()) {
            HashMap<String, Object> params = new HashMap<>();
            OkUtil.<ResponseBean<GetByTypeBean>>get("/api/popupPrompt/getByType/2", params, new JsonCallback<ResponseBean<GetByTypeBean>>() {
                @Override
                public void onSuccess(ResponseBean<GetByTypeBean> bean) {
                    if (bean.getData() != null) {
                        GetByTypeBean getByTypeBean = bean.getData();
                        // Display type 1 shows the notice only while userPopupState is 2. Any
                        // other display type always shows it.
                        if (getByTypeBean.getDisplayType() == 1) {
                            if (getByTypeBean.getUserPopupState() == 2) {
                                noticeDialog(getByTypeBean);
                            } else {
                                checkFaceSET();
                            }
                        } else {
                            noticeDialog(getByTypeBean);
                        }
                    } else {
                        checkFaceSET();
                    }
                }

                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    checkFaceSET();
                }
            });
        } else {
            checkFaceSET();
        }

    }


    /**
     * The face check runs only when the stored app config enables NTOCC. Otherwise the chain skips
     * to the alert.
     */
    void checkFaceSET() {
        if (AppConfigUtil.getInstance().getEnableNTOCC()) {
            driverFaceOcrVerifyState();
        } else {
            getAlertInfo();
        }
    }

    public void driverFaceOcrVerifyState() {
        if(UserUtil.getInstance().isLogin()){
            OkUtil.<ResponseBean<DriverFaceOcrVerifyStateBean>>post("/api/auth/driverFaceOcrVerifyState", new HashMap<>(), new JsonCallback<ResponseBean<DriverFaceOcrVerifyStateBean>>() {
                @Override
                public void onSuccess(ResponseBean<DriverFaceOcrVerifyStateBean> bean) {
                    if (bean.getData() != null) {
                        if (bean.getData().getState() == 1) {
                            // Request 101 brings the chain back to getAlertInfo through
                            // onActivityResult once the dialog closes.
                            ActivityRouter.startActivityForResult(MainActivity.this, CheckFaceDialogActivity.class, 101);
                        } else {
                            getAlertInfo();
                        }
                    } else {
                        getAlertInfo();
                    }
                }

                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    getAlertInfo();
                }
            });
        }else{
            getAlertInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so a cancelled screen still lets the chain continue. 101
        // resumes at the alert step, and 102 (order list) ends at getConfigInfo.
        if (requestCode == 101) {
            getAlertInfo();
        } else if (requestCode == 102) {
            qiangDanFragment.getConfigInfo();
        }
    }

    /**
     * Back and outside taps can't close it, so the chain moves on only through selectOK or cancel.
     */
    void noticeDialog(GetByTypeBean getByTypeBean) {
        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                new com.prirovik.driver.widget.NoticePopup(mContext, getByTypeBean, new NoticePopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        if (getByTypeBean.getLinkType() == 2) {
                            // Opens an activity by class name built from the package, ".activity."
                            // and the server-given name. Both link types use request 101, so the
                            // chain resumes when the screen closes.
                            ActivityRouter.toPointForResult(MainActivity.this, getPackageName() + ".activity." + getByTypeBean.getLinkInsideAndroid(), 101);
                        } else if (getByTypeBean.getLinkType() == 3) {
                            Web.startWebActivityForResult(MainActivity.this, "", getByTypeBean.getLinkOutside(), "", true, 101);
                        }
                    }

                    @Override
                    public void cancel() {
                        getAlertInfo();
                    }
                })
        ).show();
    }

    private void getAlertInfo() {
        if(UserUtil.getInstance().isLogin()){
            OkUtil.<ResponseBean<AlertInfo>>post("/api/alert/alertInfo", new HashMap<>(), new JsonCallback<ResponseBean<AlertInfo>>() {
                @Override
                public void onSuccess(ResponseBean<AlertInfo> bean) {
                     // Login is checked again because the session can end while the request is in
                     // flight. In that case one-key login starts instead of the alert.
                     if(UserUtil.getInstance().isLogin()){
                         if (bean.getData().getNeed_alert() == 1) {
                             new XPopup.Builder(mContext).asConfirm("", bean.getData().getText(), new OnConfirmListener() {
                                         @Override
                                         public void onConfirm() {
                                             Intent intent = new Intent(mContext, MyOrderActivity.class);
                                             intent.putExtra("index", 1);
                                             // Opens the order list at its tab 1. Request 102
                                             // makes its return load config.
                                             startActivityForResult(intent, 102);
                                         }
                                     }, new OnCancelListener() {
                                         @Override
                                         public void onCancel() {
                                             qiangDanFragment.getConfigInfo();
                                         }
                                     })
                                     .show();
                         } else {
                             qiangDanFragment.getConfigInfo();
                         }
                     }else{
                         OneKeyLoginUtil.getInstance(MainActivity.this).init();
                     }
                }

                // super is not called, so an error goes straight to loading config.
                @Override
                protected void onError(Exception e) {
                    qiangDanFragment.getConfigInfo();
                }
            });
        }else{
            qiangDanFragment.getConfigInfo();
        }
    }

    /**
     * Logged out, the dot is left as it is.
     */
    private void getData() {
        getData(xiaoxibt);
    }

    /** The messages tab's dot (xiaoxibt) from the server's read states and IM; DjMainActivity's too. */
    public static void getData(TabButton xiaoxibt) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();

        OkUtil.<ResponseBean<List<MessageTypeListReadStatusBean>>>post("/api/message/messageTypeListReadStatus", params, new JsonCallback<ResponseBean<List<MessageTypeListReadStatusBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<MessageTypeListReadStatusBean>> bean) {
                if (bean != null) {
                    boolean isHaveUnRead = false;
                    List<MessageTypeListReadStatusBean> list = bean.getData();
                    for (MessageTypeListReadStatusBean bb:list                         ) {
                        // Type 4 never counts toward the dot. Any other type with isRead "0" does.
                        if(bb.getMessageType()!=4&&bb.getIsRead().equals("0")){
                            isHaveUnRead=true;
                        }
                    }
                    if(isHaveUnRead){
                        setNum(xiaoxibt, true);
                    }else{
                        setNum(xiaoxibt, false);
                    }
                }else{
                    setNum(xiaoxibt, false);
                }
            }
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                setNum(xiaoxibt, false);
            }

        });

    }

    /**
     * Dot = server unread OR IM unread. Example: httpNum false and 3 IM messages shows the dot. If
     * the IM count fails, only the server flag decides.
     */
    private static void setNum(TabButton xiaoxibt, boolean httpNum) {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long number) {
                xiaoxibt.setNum(httpNum||(number > 0));
            }

            @Override
            public void onError(int code, String desc) {
                xiaoxibt.setNum(httpNum);
            }
        });
    }

    /**
     * Event 3022 type 1 sets the dot from the IM count alone and ignores server read state. An IM
     * error leaves the dot unchanged. DjMainActivity's too.
     */
    public static void setImNum(TabButton xiaoxibt) {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long number) {
                xiaoxibt.setNum(number > 0);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /** The order tab's (tab 1) dot for new orders. */
    public void orderCenterNewFlag(boolean show) {
        ((TabButton) mTabButtonGroup.getChildAt(1)).setNum(show);
    }

    /**
     * Badge and config are reloaded on every return to the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
        appConfig();
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);

        if (event.getCode() == 301) {
            getData();
            saveUserOpenAppLog();
        } else if (event.getCode() == 309) {
            getData();
        } else if (event.getCode() == 323) {
            getData();
        } else if (event.getCode() == 322) {
            getData();
        } else if (event.getCode() == 302) {
            // Clears the dot without asking the server or IM.
            xiaoxibt.setNum(false);
        } else if (event.getCode() == 3022) {

            // The event data must be an Integer here, or the cast throws.
            int type = (int) event.getData();
            if (type == 1) {
                setImNum(xiaoxibt);
            }
        } else if (event.getCode() == 10003) {
            // Request 101 means closing this dialog runs getAlertInfo.
            ActivityRouter.startActivityForResult(this, CheckFaceDialogActivity.class, 101);

        } else if (event.getCode() == 10355) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", event.getData().toString());
            // Also uses 101, so returning from this dialog likewise resumes at getAlertInfo.
            ActivityRouter.startActivityForResult(this, MsgDialogActivity.class, 101, bundle);
        } else if (event.getCode() == 1001) {
            // Once the stored reporting deadline has passed, authorize again and send the first shipping note
            if(UserUtil.getInstance().isLogin()){
                long loop = SpUtil.getInstance().getLongValue("wangluohuoyun_end");
                long now = System.currentTimeMillis();
                Log.i("zmh", "轮询：" + loop + "-" + now);
                // 0 means no deadline is stored, so nothing runs until one has been saved.
                if (loop > 0 && loop < now) {
                    LocationOpenApiUtil.getInstance().auth(this, new OnResultListener() {
                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            // The deadline is left unchanged, so the next 1001 event retries.
                            Log.i("zmh", "auth失败");
                        }

                        @Override
                        public void onSuccess(List<ShippingNoteInfo> list) {
                            Log.i("zmh", "auth成功"+new Gson().toJson(list));
                            // An empty or null list leaves the deadline as it is, so the next
                            // event tries again.
                            if(list!=null&&list.size()>0){

                                //构造发送的货源单号
                                ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                                //货源单号
                                shippingNoteInfo.setShippingNoteNumber(list.get(0).getShippingNoteNumber());
                                //序号
                                shippingNoteInfo.setSerialNumber("0000");
                                ShippingNoteInfo[] s = {shippingNoteInfo};
                                // Only the first note is sent, with serial "0000". The vehicle and
                                // driver come from that same entry.
                                LocationOpenApiUtil.getInstance().send(MainActivity.this,list.get(0).getVehicleNumber(),  list.get(0).getDriverName(),"",  s);

                                // getInterval() is added to the epoch milliseconds, so it is taken
                                // as milliseconds. Example: 300000 puts the next send 5 minutes
                                // out.
                                long endTime = System.currentTimeMillis() + list.get(0).getInterval();

                                SpUtil.getInstance().setLongValue("wangluohuoyun_end", endTime);

                            }
                        }
                    });
                }
            }

        }
    }


    /**
     * Called from initView and from event 301. Logged out, it sends nothing.
     */
    public void saveUserOpenAppLog() {
        if (UserUtil.getInstance().isLogin()) {

            HashMap<String, Object> params = new HashMap<>();
            OkUtil.<ResponseBean<Object>>get("/api/user/saveUserOpenAppLog", params, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }

                @Override
                public void onSuccess(ResponseBean<Object> bean) {

                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                }


            });
        }
    }



    private void appConfig() {
        // Not gated on login. The stored config is what checkFaceSET reads.
        OkUtil.<ResponseBean<AppConfigBean>>get("https://api.freight-app.example/api/appConfig/list", null, new JsonCallback<ResponseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<AppConfigBean> bean) {
                AppConfigBean appConfigBean = bean.getData();
                AppConfigUtil.getInstance().setConfig(appConfigBean);
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

}
