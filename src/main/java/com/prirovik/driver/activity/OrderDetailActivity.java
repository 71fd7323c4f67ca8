/*
 * Shows one transport order to a driver and moves it through pickup, loading, transit and
 * delivery. initView reads the order, its number, the status the caller expected, a cancel flag
 * and a cancel id from the launch bundle, then builds the map and bottom sheet. initData asks for
 * a location fix before anything else is loaded. The first fix, a denied permission or a disabled
 * location service then loads the order: getData runs the account check in getUserInfo, then
 * getOrderDetail, whose result goes to initOrderView. Button actions set isDelivered and request a
 * fresh fix, and onLocationChanged turns that fix into the matching server call. Most successful
 * writes post event 306 with true, which onEventComing turns into another getData.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.widget.ShadowLayout;
import com.dalriza.common.widget.Stars;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.TagLabelAdapter;
import com.prirovik.driver.bean.AuthBean;
import com.prirovik.driver.bean.CancelInfoBean;
import com.prirovik.driver.bean.DriverCancelBean;
import com.prirovik.driver.bean.DriverEvaluateInfoBean;
import com.prirovik.driver.bean.DriverFaceOcrVerifyStateBean;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.OrderPickLimitBean;
import com.prirovik.driver.bean.PayDingJinBean;
import com.prirovik.driver.bean.PhraseListBean;
import com.prirovik.driver.bean.TagListBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.ImageUtil;
import com.prirovik.driver.utils.LocationOpenApiUtil;
import com.prirovik.driver.utils.LocationUtil;
import com.prirovik.driver.utils.MapUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.DepositImplyPopup;
import com.prirovik.driver.widget.DingJinPopup;
import com.prirovik.driver.widget.MyInfoWindow;
import com.prirovik.driver.widget.NoticeTipPopup;
import com.prirovik.driver.widget.OrderCancelPopup;
import com.prirovik.driver.widget.OrderSharePopup;
import com.prirovik.driver.widget.PayPopup;
import com.prirovik.driver.widget.PingJiaPopup;
import com.prirovik.driver.widget.VirtualNumberPopup;
import com.prirovik.driver.widget.XChackFacePopup;
import com.prirovik.driver.widget.XTipPopup;
import com.prirovik.driver.widget.XpoCallPopup;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides click handling, the activity is its own location listener: onLocationChanged serves both
 * the first fix that loads the order and later single fixes that carry a pending order action. It
 * also acts as the map's LocationSource, forwarding fixes to the listener handed over in activate.
 * It is the touch listener for the scrollable evaluation text as well.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, LocationSource, TencentLocationListener ,View.OnTouchListener {
    @BindView(R.id.fl_mapView)
    FrameLayout fl_mapView;
    /**
     * Map taken from the MapView that initMap builds in code; addMarker clears and redraws all of
     * its overlays on each call.
     */
    TencentMap mMap;
    MapView mapView;
    @BindView(R.id.btview)
    LinearLayout btview;
    @BindView(R.id.ll_str)
    LinearLayout ll_str;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.imnum)
    TextView imnum;
    @BindView(R.id.tv_take_time)
    TextView tv_take_time;
    @BindView(R.id.iv_call)
    ImageView iv_call;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.iv_route)
    ImageView iv_route;
    @BindView(R.id.nsv_bottom)
    NestedScrollView nsv_bottom;
    @BindView(R.id.iv_bottom_arrow)
    ImageView iv_bottom_arrow;
    /**
     * Display names of the installed navigation apps, filled in initData; toRoute lists them and
     * matches the chosen name back by text, so the strings here and in toRoute must stay
     * identical.
     */
    String[] mapStrs;
    /**
     * Behavior of the nsv_bottom sheet; setBottomExp toggles it, and the callback in initView
     * keeps the arrow icon in step with its state.
     */
    BottomSheetBehavior behavior;
    @BindView(R.id.ll_yf_type)
    LinearLayout ll_yf_type;
    @BindView(R.id.tv_carsize)
    TextView tv_carsize;
    @BindView(R.id.tv_yf_type)
    TextView tv_yf_type;

    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.tv_banche)
    TextView tv_banche;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_GuiZe)
    TextView tv_GuiZe;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_from_name)
    TextView tv_from_name;
    @BindView(R.id.tv_from_detail)
    TextView tv_from_detail;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_to_detail)
    TextView tv_to_detail;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_from_phone)
    TextView tv_from_phone;
    @BindView(R.id.tv_to_phone)
    TextView tv_to_phone;
    @BindView(R.id.tv_take_adress)
    TextView tv_take_adress;
    @BindView(R.id.iv_im)
    RelativeLayout iv_im;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards a successful fix to it
     * only while it is non-null.
     */
    LocationSource.OnLocationChangedListener mOnLocationChangedListener;
    @BindView(R.id.ivR)
    ImageView ivR;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    /**
     * Current order. It comes from the launch bundle or stays null until getOrderDetail succeeds,
     * and each reload replaces it. Most click handlers read it without a null check, so they
     * depend on the order having been loaded first.
     */
    OrderBean orderBean;
    /**
     * Driver-position marker that addMarker creates for status 3 after goload and for status 4;
     * the route callback writes the remaining distance into its snippet.
     */
    Marker marker;
    MyLocationStyle myLocationStyle;
    /**
     * True when the screen was opened for an order the driver cancelled, or after cancelOrder
     * succeeds. initOrderView then shows the cancelled layout instead of the per-status switch.
     */
    boolean isCancel = false;
    /**
     * Set by pickOrderDo when the order needs a driver deposit. Event 308 then completes the
     * pickup locally instead of reloading. onResume clears it, so a 308 that arrives after this
     * screen resumes falls through to getData.
     */
    boolean isPayDingjin = false;
    /**
     * Entries for the popup opened from the title bar's more button. initOrderView sets them per
     * status and isBlack may remove the blacklist entry; with no entries the click does nothing.
     */
    String[] orderMoreActions = {};
    String cancelFee = "";
    /**
     * Minutes after pickup beyond which cancelling costs cancelFee. Both fields start from the
     * values cached by cancelInfo and are replaced when the server answers.
     */
    String cancelMinute;
    /**
     * True until the first getOrderDetail request finishes, so that request runs without a loading
     * dialog while later reloads show one.
     */
    boolean init = true;
    /**
     * Region codes written into the shipping note that putWangYun and putWangYunStop send to the
     * location service.
     */
    String startCountrySubdivisionCode, endCountrySubdivisionCode;
    TencentLocationManager locationManager;
    /**
     * Order action waiting for a location fix: 0 none, 1 go to the loading point, 2 arrived at the
     * loading point, 3 delivered. okClick sets it before calling initLocation. onLocationChanged
     * runs the action and then resets it to 0, even when the fix failed.
     */
    int isDelivered = 0;
    /**
     * Last fix in degrees. A value of 0 means no fix, and several methods test for it: addMarker
     * and getOrderDetail skip the position, and pickOrderDriverLocation sends an empty string.
     * onGranted resets both before each request so an old position is never sent with a new
     * action.
     */
    double lat = 0, lon = 0;
    @BindView(R.id.error_text)
    TextView error_text;
    @BindView(R.id.tv_refresh)
    TextView tv_refresh;
    @BindView(R.id.tv_go_to_msg)
    TextView tv_go_to_msg;
    @BindView(R.id.slPingJia)
    ShadowLayout slPingJia;
    @BindView(R.id.stars)
    Stars stars;
    @BindView(R.id.tvPhrase)
    TextView tvPhrase;
    @BindView(R.id.tvContext)
    TextView tvContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.slDingJin)
    ShadowLayout slDingJin;
    @BindView(R.id.tv_dj_guize)
    TextView tv_dj_guize;

    @BindView(R.id.tvNum)
    TextView tvNum;

    @BindView(R.id.llEmprty)
    LinearLayout llEmprty;
    /**
     * Set after a successful pickup. initOrderView then offers to call the sender once, when the
     * reloaded order has status 3 and loading starts today, and clears it.
     */
    boolean isFromPickUp = false;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;

    /**
     * Existing evaluation of this order loaded by driverEvaluateInfo; while it is null, tapping
     * the rating area opens the rating popup.
     */
    DriverEvaluateInfoBean driverEvaluateInfoBean;

    /**
     * Guards the first load. Whichever comes first among the first location result, a denied
     * permission or a disabled location service flips it to false and loads the order; later
     * location results take the order-action path in onLocationChanged instead.
     */
    boolean isOne = true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }
    /**
     * Icon shown after tv_note2 for statuses 4 and 5. It needs the bounds set in initView because
     * setCompoundDrawables draws a drawable using its own bounds.
     */
    Drawable drawable;
    @BindView(R.id.tv_note1)
    TextView tv_note1;
    @BindView(R.id.tv_note2)
    TextView tv_note2;
    @BindView(R.id.jiedannum_view)
    LinearLayout jiedannum_view;

    /**
     * Share and more buttons found inside the title bar's custom right view in initData;
     * initOrderView and getUserInfo switch their visibility.
     */
    View fenxiang,genduo;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // orderBean may be absent when only orderno is passed. status is the order status the
        // caller last saw; getOrderDetail and initOrderView compare it with the server's status. A
        // non-empty cid makes getOrderDetail use the driver-cancel endpoint instead of the order
        // endpoint.
        orderBean = (OrderBean) bundle.getSerializable("order");
        orderno = bundle.getString("orderno","");
        status = bundle.getInt("status",0);
        isCancel = bundle.getBoolean("isCancel",false);
        cid = bundle.getString("cid","");
        // initMap must run before the first location result, because addMarker and the location
        // callbacks use mMap.
        initMap();

        drawable = getResources().getDrawable(R.mipmap.yiwen);
        // The icon is scaled to 18 dp on each side in pixels, for example 54 px on a 3x screen,
        // since setCompoundDrawables uses these bounds instead of the intrinsic size.
        drawable.setBounds(0,0, AllUtils.dip2px(mContext,18),AllUtils.dip2px(mContext,18));
        // Wraps the content view so initOrderView can swap in error pages or show success. The
        // reload callback only switches the page back to the loading state.
        loadService = LoadSir.getDefault().register(mContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
            }
        });
        behavior = BottomSheetBehavior.from(nsv_bottom);
        // The arrow points down while the sheet is expanded and up in every other state, including
        // dragging and settling.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if(newState==BottomSheetBehavior.STATE_EXPANDED){
                    iv_bottom_arrow.setImageResource(R.mipmap.ic_arrow_down);
                }else{
                    iv_bottom_arrow.setImageResource(R.mipmap.ic_arrow_up);
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // The sheet starts expanded, which fits the down arrow.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The stars are display-only here; the score comes from driverEvaluateInfo.
        stars.noOnclick(true);

        // Tags of an evaluation flow left to right and wrap like chips, with the same item_space
        // gap on both axes.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space),getResources().getDimensionPixelOffset(R.dimen.item_space)));
        recyclerView.setLayoutManager(chipsLayoutManager);

    }
    @Override
    protected void initData() {
        // The first location attempt starts here. Its outcome, not initData, loads the order, so
        // the order request can include the driver's position when a fix arrives.
        isLocationEnable();
        // Cancel fee settings load in parallel with the order, because they are only read when the
        // driver opens the cancel prompt.
        cancelInfo();
        // Each check uses the app's package name; the list is built in the order Tencent, Baidu,
        // Gaode, and an empty list makes the route button show an install hint.
        boolean installBaidu = MapUtil.isInstallApk(this, "com.baidu.BaiduMap");
        boolean installGd = MapUtil.isInstallApk(this, "com.autonavi.minimap");
        boolean installTx = MapUtil.isInstallApk(this, "com.tencent.map");
        List<String> maps = new ArrayList<>();
        if(installTx){
            maps.add("腾讯地图");
        }
        if(installBaidu){
            maps.add("百度地图");
        }
        if(installGd){
            maps.add("高德地图");
        }
        mapStrs = maps.toArray(new String[maps.size()]);
        // The title bar's right custom view must contain both the share and more views, otherwise
        // the listeners below fail.
        View customView = mTitleBar.getRightCustomView();
        fenxiang = customView.findViewById(R.id.fenxiang);
        genduo = customView.findViewById(R.id.genduo);
        String fenxiangPage = "order_detail";
        // The share click is logged before the null check, so it is counted even when no order is
        // loaded yet.
        fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pushEven("browse","",fenxiangPage+"_share");
                if(orderBean==null){
                    return;
                }
                new XPopup.Builder(mContext)
                        .asCustom(new OrderSharePopup(mContext, orderBean, new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                            }
                        }))
                        .show();
            }
        });
        genduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderMoreActions.length==0){
                    return;
                }
                new XPopup.Builder(mContext).hasShadowBg(false).atView(view).asAttachList(orderMoreActions,
                        new int[]{}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Cancelling an order with no driver deposit goes straight to the
                                // reason prompt. With a deposit, DepositImplyPopup comes first and
                                // only its OK leads to the same fee check and prompt. Both paths
                                // end in cancelOrder with the reason entered.
                                if (text.equals("取消订单")) {
                                    if(orderBean==null) return ;
                                    if (orderBean.getDriverEarnestFlag() == 0) {
                                        String tip = "";
                                        // getPicktime is in seconds, hence *1000. The fee warning
                                        // appears only once more than cancelMinute minutes have
                                        // passed since pickup. Example: cancelMinute "10" gives
                                        // 600000 ms; picked 15 min ago gives 900000, which is over
                                        // the limit, so the tip names cancelFee. cancelMinute must
                                        // hold a decimal integer or be empty here; cancelInfo supplies the
                                        // cached value and then the server value.
                                        long createTime = orderBean.getPicktime()*1000L;
                                        long yy = System.currentTimeMillis() - createTime;
                                        if (!TextUtils.isEmpty(cancelMinute) && yy > Integer.parseInt(cancelMinute) * 60 * 1000) {
                                            tip = "取消订单将扣除" + cancelFee + "元保证金。是否确定取消？";
                                        } else {
                                            tip = "是否确定取消？";
                                        }
                                        new XPopup.Builder(mContext)
                                                .asCustom(new OrderCancelPopup(mContext,tip, new OnInputConfirmListener() {
                                                    @Override
                                                    public void onConfirm(String text) {
                                                        cancelOrder(text);
                                                    }
                                                })).show();
                                    } else {
                                        // Repeats the fee-warning computation of the no-deposit
                                        // branch, evaluated when the notice is confirmed rather
                                        // than when the menu entry is tapped.
                                        new XPopup.Builder(mContext)
                                                .asCustom(new DepositImplyPopup(mContext, new DepositImplyPopup.SelectListener() {
                                                    @Override
                                                    public void selectOK() {
                                                        String tip = "";
                                                        long createTime = orderBean.getPicktime()*1000L;
                                                        long yy = System.currentTimeMillis() - createTime;
                                                        if (!TextUtils.isEmpty(cancelMinute) && yy > Integer.parseInt(cancelMinute) * 60 * 1000) {
                                                            tip = "取消订单将扣除" + cancelFee + "元保证金。是否确定取消？";
                                                        } else {
                                                            tip = "是否确定取消？";
                                                        }
                                                        new XPopup.Builder(mContext)
                                                                .asCustom(new OrderCancelPopup(mContext,tip, new OnInputConfirmListener() {
                                                                    @Override
                                                                    public void onConfirm(String text) {
                                                                        cancelOrder(text);
                                                                    }
                                                                })).show();
                                                    }

                                                    @Override
                                                    public void cancel() {

                                                    }
                                                })).show();

                                    }

                                } else if (text.equals("加黑名单")) {
                                    new XPopup.Builder(mContext)
                                            .asConfirm("", "是否要将此人拉入黑名单？", "否", "是",
                                                    new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            // The customer id goes to the blacklist endpoint. On
                                                            // success isBlack runs again, and once the server
                                                            // reports the customer as blacklisted it removes
                                                            // this entry from the menu.
                                                            Map<String, String> params = new HashMap<>();
                                                            params.put("canceledUserId", String.valueOf(orderBean.getCustomer()));
                                                            OkUtil.post("/api/blacklist/add", params, new JsonCallback<ResponseBean<Object>>() {
                                                                @Override
                                                                public void onSuccess(ResponseBean<Object> o) {
                                                                    ToastUtil.show("拉黑成功");
                                                                    isBlack();
                                                                }

                                                                @Override
                                                                public Context showLoadingDialog() {
                                                                    return mContext;
                                                                }
                                                            });
                                                        }
                                                    }, new OnCancelListener() {
                                                @Override
                                                public void onCancel() {

                                                }
                                            }, false)
                                            .show();
                                }
                                else {
                                    LogUtil.d(text);
                                }
                            }
                        }).show();
            }
        });

        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        initFace();
        pushEven("browse","",fenxiangPage);
    }

    /**
     * Sends a behavior-tracking event, only for a logged-in user. For pushEven("browse", "",
     * "order_detail_share") the body is appType "2", userType "2", eventType "browse", the user
     * id, and data holding one object with only operationPage, because an empty eventType is left
     * out of the inner map. The answer is ignored.
     */
    private void  pushEven(String type,String eventType,String operationPage){
        if(!UserUtil.getInstance().isLogin()) return;
        try {
            JSONArray jsonArray = new JSONArray();
            Map<String,String> map = new HashMap<>();
            if(!TextUtils.isEmpty(eventType)) {
                map.put("eventType", eventType);
            }
            if(!TextUtils.isEmpty(operationPage)) {
                map.put("operationPage", operationPage);
            }
            jsonArray.put(new JSONObject(map));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType","2");
            jsonObject.put("userType","2");
            jsonObject.put("eventType", type);
            jsonObject.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            jsonObject.put("data",jsonArray);
            // The request is tagged with the event type, so requests of one type can be addressed
            // together through OkGo.
            OkGo.post(HttpConstHost.EvenHost+"/event/userBehaviorData/userBehaviorCollection/collection")
                    .tag(type)
                    .upJson(jsonObject)
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> data) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets up the agreement row, only when NTOCC mode is on; otherwise the row is hidden. Status 2
     * or 8 shows the checkbox and the full sentence, and status 7 hides the row although the text
     * is still built. Any other status shows only the link text with the checkbox hidden, because
     * protocol becomes empty.
     */
    private void setAgreement(int status){
        if(AppConfigUtil.getInstance().getEnableNTOCC()){
            String protocol = "我已阅读并同意";
            String protocolStr = "《车拖车运输服务协议》";
            switch (status) {
                case 2:
                case 8:
                    ll_str.setVisibility(View.VISIBLE);
                    break;
                case 7:
                   ll_str.setVisibility(View.GONE);
                    break;
                default:
                    ll_str.setVisibility(View.VISIBLE);
                    ivSelect.setVisibility(View.GONE);
                    protocol = "";
                    break;
            }
            SpannableStringBuilder speckMsg = new SpannableStringBuilder();
            speckMsg.append(protocol);
            speckMsg.append(protocolStr);

            // The span covers exactly the agreement title. With the 7-character prefix and the
            // 11-character title it runs from 7 to 18; with the prefix cleared it runs from 0 to
            // 11.
            speckMsg.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Web3.startWebActivity(mContext, protocolStr, HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=1&userType=2&company=", "", true);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#3268F5"));
                    ds.setUnderlineText(false);
                }
            }, protocol.length(), protocol.length()+protocolStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvStr.setText(speckMsg);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            tvStr.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            ll_str.setVisibility(View.GONE);
        }
    }
    /**
     * Builds the same prefix and link as setAgreement's status 2 and 8 branch, but leaves the
     * visibility of the row and checkbox alone.
     */
    public void initStr(){
        String protocol = "我已阅读并同意";
        String protocolStr = "《车拖车运输服务协议》";
        SpannableStringBuilder speckMsg = new SpannableStringBuilder();
        speckMsg.append(protocol);
        speckMsg.append(protocolStr);

        speckMsg.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Web3.startWebActivity(mContext, protocolStr, HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=1&userType=2&company=", "", true);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }
        }, protocol.length(), protocol.length()+protocolStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStr.setText(speckMsg);
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * All bound clicks meet here. Most branches read orderBean without a null check, so they
     * assume the order has loaded; only the chat branch guards against a null order.
     */
    @OnClick({R.id.iv_call,R.id.ll_from,R.id.ll_to,R.id.tv_from_phone,R.id.iv_route,R.id.tv_to_phone,R.id.rl_status
            ,R.id.tv_ok,R.id.iv_bottom_arrow,R.id.bank,R.id.tv_GuiZe,R.id.ll_yf_type,R.id.iv_im,R.id.llPingJia
            ,R.id.tv_dj_guize,R.id.ivSelect})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_im:{
                // Chat needs the customer's IM id and refuses when it equals the driver's own IM
                // id; the order number goes with the conversation so the chat is tied to this
                // order.
                if(orderBean==null)return;
                if(TextUtils.isEmpty(orderBean.getCustomerIMUserId())) return;
                if(UserUtil.getInstance().getUserBean().getImUserId().equals(orderBean.getCustomerIMUserId())){
                    ToastUtil.show("不能和自己聊天！");
                    return;
                }
                ConversationInfo info = new ConversationInfo();
                info.setId(orderBean.getCustomerIMUserId());
                info.setTitle(orderBean.getCustomerShowname());
                info.setOrderno(orderBean.getOrderno());
                TUIConversationUtils.startChatActivity(info);
            }break;
            // Opens the rating flow only while no evaluation exists. tagList loads the tags and
            // then shows PingJiaPopup with the phrases loaded earlier.
            case R.id.llPingJia:{
                if(driverEvaluateInfoBean==null){
                    tagList("2");
                }
            }break;
            // Toggles the agreement checkbox. In NTOCC mode tv_ok refuses to act until it is
            // checked, and isSelected starts as true.
            case R.id.ivSelect:{
                if(isSelected){
                    isSelected = false;
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                }else{
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                }
            }break;
            // The action depends on the label initOrderView put on tv_dj_guize, so a label change
            // there must be matched here. A refund request is offered only while transferStatus is
            // 0, which is why the greyed refund label set for other transfer states does nothing
            // when tapped.
            case R.id.tv_dj_guize:{
                String action = tv_dj_guize.getText().toString().trim();
                switch (action){
                    case "申请退订金":{
                        if(orderBean.getTransferStatus()==0){
                            new XPopup.Builder(mContext)
                                    .asCustom(new XTipPopup(mContext, "申请退订金", "向发单方申请退还订金，若存在争议请在3个工作日内联系在线客服", "取消", "确认", new XTipPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            driverEarnestApplyRefund();
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    })).show();
                        }
                    }break;
                    case "订金规则":{
                        new XPopup.Builder(this).asCustom(new DingJinPopup(this, new DingJinPopup.SelectListener() {
                            @Override
                            public void selectOK() {

                            }
                        })).show();
                    }break;
                }
            }break;
            // Only pay modes 3 and 1 have a hint; initOrderView hides this row for every other
            // mode.
            case R.id.ll_yf_type:{
                if (3 == orderBean.getPaymode()) {
                    new XPopup.Builder(mContext)
                            .asCustom(new NoticeTipPopup(mContext, "该订单为货到付款订单，货物送达后请收取运费后支付技术服务费", new NoticeTipPopup.SelectListener() {
                                @Override
                                public void selectOK() {

                                }
                            })).show();

                } else if (1 == orderBean.getPaymode()) {
                    new XPopup.Builder(mContext)
                            .asCustom(new NoticeTipPopup(mContext, "该订单为全额付款订单，货物送达后请提醒用户确认收货。", new NoticeTipPopup.SelectListener() {
                                @Override
                                public void selectOK() {

                                }
                            })).show();
                }
            }break;
            // The list position is passed to call, so the order of the entries must match call's
            // cases: 0 customer, 1 sender, 2 receiver. call also has case 3 for the service phone,
            // which this list does not offer.
            case R.id.iv_call: {
                List<String> tels = new ArrayList<>();
                tels.clear();
                tels.add("优先联系 发单用户："+orderBean.getCustomerPhone());
                tels.add("发车人："+orderBean.getStartphone()+"（"+orderBean.getStartman()+"）");
                tels.add("接车人："+orderBean.getPickphone()+"（"+orderBean.getPickman()+"）");
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new XpoCallPopup(mContext, tels, new XpoCallPopup.SelectListener() {
                            @Override
                            public void selectOK(int value) {
                                call(value);
                            }
                        })).show();
            }
            break;
            // Status 3 navigates to the origin and every other status to the destination. The
            // local lon and lat here are strings that shadow the coordinate fields, so this branch
            // leaves the stored fix untouched.
            case R.id.iv_route:
                if (mapStrs.length==0){
                    ToastUtil.show("请下载地图软件");
                    return;
                }
                String address = "";
                String lon = "0";
                String lat = "0";
                if (orderBean.getStatus() == 3) {
                    address = orderBean.getOrigin();
                    lon = orderBean.getOriginLola().split(",")[1];
                    lat = orderBean.getOriginLola().split(",")[0];
                } else {
                    address = orderBean.getDestination();
                    lon = orderBean.getDestinationLola().split(",")[1];
                    lat = orderBean.getDestinationLola().split(",")[0];
                }
                toRoute(address,lon,lat);
                break;
            case R.id.tv_GuiZe:{
            }
            break;
            case R.id.bank:
                finish();
                break;
            case R.id.iv_bottom_arrow:{
                setBottomExp();
            }break;
            // Acts only when ClickUtils.isFastClick returns true. In NTOCC mode the agreement
            // checkbox must also be set before okClick runs.
            case R.id.tv_ok:{
                if (ClickUtils.isFastClick()) {
                    if(AppConfigUtil.getInstance().getEnableNTOCC()){
                        if(!isSelected){
                            ToastUtil.show("请同意《车拖车运输服务协议》");
                        }else{
                            okClick();
                        }
                    }else{
                        okClick();
                    }
                }

            }break;
            // For a virtual number, VirtualNumberPopup offers either a direct call or
            // ModifyContactActivity. The latter uses request 101, whose OK result reloads the
            // order in onActivityResult.
            case R.id.tv_from_phone:{
                if(orderBean.getStartphoneIsVirtualNumber()==1){
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(new VirtualNumberPopup(this, orderBean.getStartphone(), new VirtualNumberPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    Intent intent = new Intent(OrderDetailActivity.this,ModifyContactActivity.class);
                                    startActivityForResult(intent,101);
                                }

                                @Override
                                public void call() {
                                    PhoneUtil.call(mContext, orderBean.getStartphone());
                                }
                            }))
                            .show();
                }else{
                    PhoneUtil.call(mContext, orderBean.getStartphone());
                }
            }
                break;
            case R.id.tv_to_phone:{
                if(orderBean.getPickphoneIsVirtualNumber()==1){
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(new VirtualNumberPopup(this, orderBean.getPickphone(), new VirtualNumberPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    Intent intent = new Intent(OrderDetailActivity.this,ModifyContactActivity.class);
                                    startActivityForResult(intent,101);
                                }

                                @Override
                                public void call() {
                                    PhoneUtil.call(mContext, orderBean.getPickphone());
                                }
                            }))
                            .show();
                }else {
                    PhoneUtil.call(mContext, orderBean.getPickphone());
                }
            }
                break;
            case R.id.ll_from:{
                startFrom();
            }
                break;
            case R.id.ll_to:{
                startEnd();
            }
                break;
            // Statuses 3 and 4 open the pay popup only while money is outstanding: pay mode 2
            // without earnestPaytime, or pay mode 3 without reachPaytime. Status 5 shows the
            // auto-confirm note instead.
            case R.id.rl_status:{
                if (orderBean.getStatus() == 3 || orderBean.getStatus() == 4) {
                    if ((orderBean.getPaymode() == 2 && orderBean.getEarnestPaytime() == 0) || (orderBean.getPaymode() == 3 && orderBean.getReachPaytime() == 0)) {
                        payDialog();
                    }
                } else if (orderBean.getStatus() == 5) {
                    noteDialog();
                }
            }
            break;
        }
    }


    /**
     * Every state other than expanded, including dragging and settling, leads to expanding.
     */
    private void setBottomExp(){
        if(behavior.getState()== BottomSheetBehavior.STATE_EXPANDED){
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }else{
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * The privacy consent flag is set before the MapView is constructed. The view is added to
     * fl_mapView in code, so the lifecycle methods below must forward onStart through onDestroy to
     * it.
     */
    private void initMap(){
        TencentMapInitializer.setAgreePrivacy(true);
        mapView = new MapView(mContext);
        fl_mapView.addView(mapView);
        mMap = mapView.getMap();
        mMap.setInfoWindowAdapter(new MyInfoWindow(mContext));
        mMap.setMyLocationEnabled(true);
        mMap.setBuilding3dEffectEnable(false);

        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setLogoScale(0.7F);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        myLocationStyle = new MyLocationStyle();
        // Follow-without-centre keeps the location dot moving without moving the camera, so the
        // route framing set by addMarker stays in place.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        myLocationStyle.fillColor(Color.parseColor("#55596ebf"));
        myLocationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.strokeColor(Color.parseColor("#55596ebf"));
        mMap.setMyLocationStyle(myLocationStyle);
    }
    /**
     * PayPopup receives only the order number.
     */
    private void payDialog() {
        new XPopup.Builder(mContext).asCustom(new PayPopup(mContext, orderBean.getOrderno())).show();
    }

    /**
     * The text includes the order's auto-receive days, telling the driver when the system confirms
     * receipt without the customer.
     */
    private void noteDialog() {
        new XPopup.Builder(mContext).asConfirm("","客户确认收货后运费会转至您的账户。\n如客户未确认，"+orderBean.getAutoReceiveDays()+"天后系统将自动确认收货。",null)
                .show();
    }
    /**
     * Each navigation app is opened through its own URI scheme with the address URI-encoded. The
     * choice is matched by display text, so these names must equal the ones initData puts in
     * mapStrs; Baidu is told the coordinates are bd09ll.
     */
    private void toRoute(String address,String lon,String lat) {
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asBottomList("请选择导航地图", mapStrs,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (text.equals("百度地图")) {
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse("baidumap://map/direction?destination=name:"+Uri.encode(address)+"|latlng:"+lon+","+lat+"&coord_type=bd09ll&mode=driving&src=com.prirovik.driver"));
                                    startActivity(intent);
                                }
                                else if (text.equals("高德地图")) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    //将功能Scheme以URI的方式传入data
                                    Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=车拖车司机端&dlat="+lon+"&dlon="+lat+"&dname="+Uri.encode(address)+"&dev=0&t=0");
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                                else if (text.equals("腾讯地图")) {
                                    Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to="+Uri.encode(address)+"&tocoord="+lon+","+lat+"&referer={你的应用名称}");
                                    Intent intent = new Intent();
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            }
                        }).show();
    }


    /**
     * Kept in a field so the VirtualNumberPopup callback dials the number chosen for this call.
     */
    private String phone = "";
    /**
     * type is the position picked in XpoCallPopup, while 3 reads the cached service phone. An
     * empty number only shows a toast. A number flagged as virtual goes through
     * VirtualNumberPopup, where the driver can also edit contacts with request 101.
     */
    private void call(int type) {
        boolean isVirtualNumber = false;
        switch (type){
            case 0:
                phone = orderBean.getCustomerPhone();
                if(orderBean.getCustomerPhoneIsVirtualNumber()==1){
                    isVirtualNumber = true;
                }
                break;
            case 1:
                phone = orderBean.getStartphone();
                if(orderBean.getStartphoneIsVirtualNumber()==1){
                    isVirtualNumber = true;
                }
                break;
            case 2:
                phone = orderBean.getPickphone();
                if(orderBean.getPickphoneIsVirtualNumber()==1){
                    isVirtualNumber = true;
                }
                break;
            case 3:
                phone = SpUtil.getInstance().getStringValue("KEY_SERVICE_PHONE");
                break;
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtil.show("未查询到手机号");
            return;
        }
        if(isVirtualNumber){
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new VirtualNumberPopup(this, phone, new VirtualNumberPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            Intent intent = new Intent(OrderDetailActivity.this,ModifyContactActivity.class);
                            startActivityForResult(intent,101);
                        }

                        @Override
                        public void call() {
                            PhoneUtil.call(mContext, phone);
                        }
                    }))
                    .show();
        }else{
            PhoneUtil.call(mContext, phone);
        }
    }

    /**
     * Chooses the action from the order status. Status 2 or 8 picks up the order, going through
     * the face-verification check first in NTOCC mode. Status 3 goes to the loading point when
     * goloadtime is 0 and reports arrival otherwise, and status 4 reports delivery. The last three
     * only record the action in isDelivered and request a fix; onLocationChanged sends it with the
     * new coordinates.
     */
    private void okClick() {
        if(orderBean.getStatus()==2||orderBean.getStatus()==8) {
            if(AppConfigUtil.getInstance().getEnableNTOCC()){
                driverFaceOcrVerifyState();
            }else{
                pickOrderDo();
            }
        }
        else if(orderBean.getStatus()==3){
            if(orderBean.getGoloadtime()==0){
                new XPopup.Builder(mContext).asConfirm("", "前往装车", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        isDelivered = 1;
                        initLocation();
                    }
                }).show();
            }else{
                new XPopup.Builder(mContext).asConfirm("", "到达装车点", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        isDelivered = 2;
                        initLocation();
                    }
                }).show();
            }
        }else if(orderBean.getStatus()==4){
            new XPopup.Builder(mContext).asConfirm("", "确认送达", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                   isDelivered  =3;
                   initLocation();
                }
            }).show();
        }
    }


    /**
     * A pending action travels through isDelivered, so requesting a fix is the same routine as the
     * startup check.
     */
    public void initLocation() {
        isLocationEnable();
    }

    /**
     * With location service on, permission is requested and a granted request asks for updates on
     * the main looper. onLocationChanged removes updates on its first call, so each request yields
     * one fix. Denial or a disabled service still loads the order once through isOne. The map is
     * redrawn on denial or on a refused settings prompt only when no action is pending or the
     * pending action is going to the loading point.
     */
    public void isLocationEnable() {
        if (LocationUtil.isLocServiceEnable(mContext)) {
            requestRuntimePermisssions(Build.VERSION.SDK_INT>=29?new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION}:
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionListener() {
                @Override
                public void onGranted() {
                    lon = 0;
                    lat = 0;
                    locationManager = TencentLocationManager.getInstance(App.mInstance);
                    TencentLocationRequest request = TencentLocationRequest.create();
                    request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
                    request.setAllowGPS(true);
                    locationManager.requestLocationUpdates(
                            request, OrderDetailActivity.this, Looper.getMainLooper());
                }

                @Override
                public void onDenied(List<String> permission) {
                    if(isOne){
                        isOne = false;
                        if(orderBean == null){
                            getData();
                        }else{
                            initOrderView();
                        }
                    }
                    ToastUtil.show("无定位权限，将不能进行订单操作");
                    if(isDelivered==0||isDelivered==1){
                        addMarker();
                    }
                }
            });
        } else {
            if(isOne){
                isOne = false;
                if(orderBean == null){
                    getData();
                }else{
                    initOrderView();
                }
            }
            // The settings screen is opened with request 5643, and onActivityResult runs this
            // check again whatever the result code.
            new XPopup.Builder(mContext).asConfirm("", "检测到您未开启定位服务，是否前往开启？", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent,5643);
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {
                    ToastUtil.show("未开启定位服务，将不能进行订单操作");
                    if(isDelivered==0||isDelivered==1){
                        addMarker();
                    }
                }
            }).show();
        }
    }

    /**
     * Splits a "longitude,latitude" string into two doubles, for example "113.3,23.1" gives
     * {113.3, 23.1}. A string without a comma or with non-numeric parts throws.
     */
    private double[] getLola(String lola) {
        String[] split = lola.split(",");
        return new double[]{Double.parseDouble(split[0]), Double.parseDouble(split[1])};
    }

    /**
     * Redraws the whole map for the current order, returning early while no order is loaded. All
     * overlays are cleared first so repeated calls do not stack markers or routes. Start and end
     * markers always appear, and the end marker is labelled for statuses 5 and 6.
     */
    private void addMarker() {
        if(orderBean==null) return;
        mMap.clearAllOverlays();
        LatLng from = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
        LatLng to = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
        mMap.addMarker(new MarkerOptions(from).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_qidian)));
        Marker end = mMap.addMarker(new MarkerOptions(to).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_zhongdian)));

        if (orderBean.getStatus() == 5) {
            if (end != null) {
                end.setTitle("已送达");
                end.showInfoWindow();
            }
        } else if (orderBean.getStatus() == 6) {
            if (end != null) {
                end.setTitle("已收货");
                end.showInfoWindow();
            }
        }
        // The route starts at the driver for status 3 after goload (towards the origin) and for
        // status 4 (towards the destination). It runs from origin to destination otherwise. The
        // driver branches also need some position, either a fresh fix or the server's currentLola.
        DrivingParam param;
        if (orderBean.getStatus() == 3 && orderBean.getGoloadtime() != 0 && (lat != 0||!TextUtils.isEmpty(orderBean.getCurrentLola()))) {
            // Latitude and longitude fall back to currentLola independently. With no fix (lat 0,
            // lon 0) and currentLola "113.3,23.1", the marker sits at latitude 23.1, longitude
            // 113.3.
            LatLng myLocation = new LatLng(lat==0?getLola(orderBean.getCurrentLola())[1]:lat, lon==0?getLola(orderBean.getCurrentLola())[0]:lon);
            marker = mMap.addMarker(new MarkerOptions(myLocation).title("前往装车点").icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_driver)));
            if (marker != null) {
                marker.showInfoWindow();
            }
            param = new DrivingParam(myLocation, from);
        } else if (orderBean.getStatus() == 4 && (lat != 0||!TextUtils.isEmpty(orderBean.getCurrentLola()))) {
            LatLng myLocation = new LatLng(lat==0?getLola(orderBean.getCurrentLola())[1]:lat, lon==0?getLola(orderBean.getCurrentLola())[0]:lon);
            marker = mMap.addMarker(new MarkerOptions(myLocation).title("运输途中").icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_driver)));
            if (marker != null) {
                marker.showInfoWindow();
            }
            param = new DrivingParam(myLocation, to);
        } else {
            param = new DrivingParam(from, to);
        }
        // Route planning is asynchronous, and the camera moves only in its success callback.
        TencentSearch tencentSearch = new TencentSearch(this);
        tencentSearch.getRoutePlan(param, new HttpResponseListener<DrivingResultObject>() {
            @Override
            public void onSuccess(int i, DrivingResultObject drivingResultObject) {
                if (drivingResultObject != null && drivingResultObject.result.routes.size() > 0) {
                    // 选出距离最短的路线
                    float sudu = Integer.MAX_VALUE;
                    int correctV = 0;
                    List<DrivingResultObject.Route> routes = drivingResultObject.result.routes;
                    for (int j = 0; j < routes.size(); j++) {
                        if (routes.get(j).distance < sudu) {
                            sudu = routes.get(j).distance;
                            correctV = j;
                        }
                    }
                    DrivingResultObject.Route route = routes.get(correctV);
                    mMap.addPolyline(new PolylineOptions().addAll(route.polyline));
                    // A one-point polyline has no area to fit, so the camera centres on that point
                    // at zoom 15. Longer routes are fitted into the view with paddings of 30, 30,
                    // 50 and 130 dp, leaving room for the bottom sheet.
                    if(route.polyline.size()==1){
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(route.polyline.get(0), 15));
                    }
                    else{
                        mMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(LatLngBounds.builder()
                                        .include(route.polyline)
                                        .build(),
                                AllUtils.dip2px(mContext, 30),
                                AllUtils.dip2px(mContext, 30),
                                AllUtils.dip2px(mContext, 50),
                                AllUtils.dip2px(mContext, 130)));
                    }
                    if (marker != null) {
                        // The snippet names the loading point for status 3 and the destination
                        // otherwise, and the shortest route's distance is truncated to an int for
                        // formatting.
                        marker.setSnippet((orderBean.getStatus() == 3 ? "距离装车点：" : "距离终点：") + DistanceUtil.getFriendlyLength((int) sudu));
                    }
                } else {
                    LogUtil.e("路线规划失败" );
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                LogUtil.e(s);
                ToastUtil.show(s);
            }
        });
    }

    /**
     * Opens the map screen for the origin; split[0] goes out as lon and split[1] as lat, the same
     * order getLola reads.
     */
    private void startFrom() {
        Bundle bundle = new Bundle();
        String[] split = orderBean.getOriginLola().split(",");
        bundle.putBoolean("isFrom", true);
        bundle.putString("location", orderBean.getOrigin());
        bundle.putString("address", orderBean.getOriginAddress());
        bundle.putString("lon", split[0]);
        bundle.putString("lat", split[1]);
        ActivityRouter.startActivity(this, MapActivity.class, bundle);
    }

    /**
     * Same as startFrom for the destination, with isFrom false.
     */
    private void startEnd() {
        Bundle bundle = new Bundle();
        String[] split = orderBean.getDestinationLola().split(",");
        bundle.putBoolean("isFrom", false);
        bundle.putString("location", orderBean.getDestination());
        bundle.putString("address", orderBean.getDestinationAddress());
        bundle.putString("lon", split[0]);
        bundle.putString("lat", split[1]);
        ActivityRouter.startActivity(this, MapActivity.class, bundle);
    }

    /**
     * Every reload goes through the account check first, so a frozen account never requests the
     * order.
     */
    private void getData(){
        getUserInfo();

    }

    /**
     * Expected order status from the launch bundle. pickOrder and event 308 set it to 3 before
     * reloading, so initOrderView's "expected 2 but changed" check does not treat the driver's own
     * pickup as another driver's.
     */
    int status;
    String orderno,cid="";

    /**
     * Without a cancel id the order endpoint is used, and the driver's position is sent as
     * origin_lola once a fix with positive latitude exists. With a cancel id the driver-cancel
     * record is loaded instead. Both branches post event 306 with false when the server status
     * differs from the expected one. That event does not reload this screen, because onEventComing
     * reloads only on true.
     */
    void  getOrderDetail(){
        if(TextUtils.isEmpty(cid)) {
            Map<String, String> params = new HashMap<>();
            params.put("orderno",orderno);
            if(lat>0){
                params.put("origin_lola",lon+","+lat);
            }
            OkUtil.post("/api/order/driverOrderInfo", params, new JsonCallback<ResponseBean<OrderBean>>() {

                @Override
                public void onSuccess(ResponseBean<OrderBean> data) {
                    if(status!= (data.getData().getStatus())){
                        postEvent(new MessageEvent<>(306,false));
                    }
                    orderBean = data.getData();
                    initOrderView();
                }

                @Override
                public Context showLoadingDialog() {
                    if(init){
                        return null;
                    }
                    return mContext;
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Clearing init in onFinish means only the very first request hides the
                    // loading dialog, whether it succeeded or failed.
                    init = false;
                }
            });
        }else{
            HashMap<String, String> params = new HashMap<>();
            OkUtil.get("/api/driverEarnest/driverCancelInfo/" + cid, params, new JsonCallback<ResponseBean<OrderBean>>() {

                @Override
                public void onSuccess(ResponseBean<OrderBean> data) {
                    if(status!= (data.getData().getStatus())){
                        postEvent(new MessageEvent<>(306,false));
                    }
                    orderBean = data.getData();
                    initOrderView();
                }

                @Override
                public Context showLoadingDialog() {
                    if(init){
                        return null;
                    }
                    return mContext;
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    init = false;
                }
            });
        }

    }
    /**
     * Fills the whole screen from orderBean. It first sets the unread badge, pay-mode row and chat
     * icon. It may then stop at an error page, and otherwise picks the cancelled layout or the
     * per-status layout. After that it sets the fields shared by all states: times, addresses, car
     * details, requirements, deposit section and banner. It expects orderBean to be non-null.
     */
    private void  initOrderView(){
        getGeocoder();
        genduo.setVisibility(View.GONE);
        // IM conversation ids for one-to-one chats are the peer's user id with the "c2c_" prefix.
        // The badge shows up to 99 and "99+" above that, for example 120 gives "99+"; errors leave
        // the badge unchanged.
        V2TIMManager.getConversationManager().getConversation("c2c_"+orderBean.getCustomerIMUserId(), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                int num = v2TIMConversation.getUnreadCount();
                if(num>0){
                    imnum.setVisibility(View.VISIBLE);
                    imnum.setText(num>99?"99+":String.valueOf(num));
                }else{
                    imnum.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
        // Pay mode 3 and 1 show the explained pay type row. Every other mode hides it while still
        // setting the deposit label.
        if (3 == orderBean.getPaymode()) {
            ll_yf_type.setVisibility(View.VISIBLE);
            tv_yf_type.setText("货到付款");
        } else if (1 == orderBean.getPaymode()) {
            ll_yf_type.setVisibility(View.VISIBLE);
            tv_yf_type.setText("全额付款");
        } else {
            ll_yf_type.setVisibility(View.GONE);
            tv_yf_type.setText("订金");
        }
        if(AppConfigUtil.getInstance().enableTencentIM()) {
            if (1 == orderBean.getCanIMChat()) {
                iv_im.setVisibility(View.VISIBLE);
            } else {
                iv_im.setVisibility(View.INVISIBLE);
            }
        }
        // Two early exits replace the content with an error page that has no refresh or message
        // buttons. The first covers an order expected to be pending (status 2) that has turned to
        // 7. The second covers an expected pending order that has changed in any other way, or an
        // order whose driver id is set, not "0", and not the logged-in user.
        if (status == 2 && orderBean.getStatus() == 7) {
            mTitleBar.getCenterTextView().setText("订单详情");
            loadService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    ((TextView) view.findViewById(R.id.error_text)).setText("订单已被取消");
                    ((TextView) view.findViewById(R.id.tv_refresh)).setVisibility(View.GONE);
                    ((TextView) view.findViewById(R.id.tv_go_to_msg)).setVisibility(View.GONE);
                    view.setEnabled(false);
                }
            });
            loadService.showCallback(ErrorCallback.class);
            return;
        } else if ((status == 2 && orderBean.getStatus() != 2)||(UserUtil.getInstance().isLogin() &&
        !TextUtils.isEmpty(orderBean.getDriver())&&!orderBean.getDriver().equals("0") &&
                !UserUtil.getInstance().getUserBean().getUserid().equals(orderBean.getDriver()))) {
            mTitleBar.getCenterTextView().setText("订单详情");
            loadService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    ((TextView) view.findViewById(R.id.error_text)).setText("来迟一步，已被其他司机接单啦！");
                    ((TextView) view.findViewById(R.id.tv_refresh)).setVisibility(View.GONE);
                    ((TextView) view.findViewById(R.id.tv_go_to_msg)).setVisibility(View.GONE);
                    view.setEnabled(false);
                }
            });
            loadService.showCallback(ErrorCallback.class);
            return;
        }else{
            tv_dj_guize.setText("订金规则");
        }
        // Layout for an order the driver cancelled. The deposit label follows the deposit flag
        // and, for flags 1 and 2, the transfer and refund states. Only refund state 1 with
        // transferStatus 0 shows the refund action together with the arrow. A non-zero
        // transferStatus shows the refund label in grey, which the click handler ignores.
        if (isCancel) {
            setAgreement(7);
            mTitleBar.getCenterTextView().setText("司机已取消");
            switch (orderBean.getDriverEarnestFlag()) {
                case 0:
                    tv_dj_guize.setText("订金规则");
                    ivR.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                case 2:
                    if(orderBean.getTransferStatus()==0){
                        switch (orderBean.getDriverEarnestStatus()){
                            case 0:
                                tv_dj_guize.setText("订金规则");
                                ivR.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                tv_dj_guize.setText("申请退订金");
                                ivR.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                tv_dj_guize.setText("订金被退还");
                                ivR.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                tv_dj_guize.setText("已申请退订金");
                                ivR.setVisibility(View.INVISIBLE);
                                break;
                            case 4:
                                tv_dj_guize.setText("退订金被拒绝");
                                ivR.setVisibility(View.INVISIBLE);
                                break;
                            case 5:
                                tv_dj_guize.setText("订金退款中");
                                ivR.setVisibility(View.INVISIBLE);
                                break;
                            default:
                                tv_dj_guize.setText("订金规则");
                                ivR.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }else{
                        tv_dj_guize.setText("申请退订金");
                        tv_dj_guize.setTextColor(Color.parseColor("#666666"));
                        ivR.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    tv_dj_guize.setText("订金规则");
                    ivR.setVisibility(View.INVISIBLE);
                    break;
            }
            // Offers blacklisting the customer; isBlack then drops the entry and hides the button
            // when the customer is already blacklisted.
            if (!TextUtils.isEmpty(String.valueOf(orderBean.getCustomer()))) {
                genduo.setVisibility(View.VISIBLE);
                orderMoreActions =new  String[]{"加黑名单"};
                isBlack();
            }
            tv_take_adress.setVisibility(View.GONE);
            iv_call.setVisibility(View.GONE);
            ll_phone.setVisibility(View.GONE);
            iv_route.setVisibility(View.GONE);
            jiedannum_view.setVisibility(View.GONE);
            tv_note1.setText("¥" + NumUtil.numFormat(orderBean.getTotalDriver()));
            tv_note2.setText(Html.fromHtml("订单状态：" + "<font color='#FF0000'>" + "已取消" + "</font>"));
            tv_note2.setCompoundDrawables(null,null,null,null);
            tv_note2.setVisibility(View.GONE);
            btview.setVisibility(View.GONE);
            addMarker();
        } else {
            // The route for status 3 after goload and for status 4 starts at the driver, so a fix
            // is requested first. With isDelivered at 0 the location callback then calls
            // addMarker; every other status draws right away.
            if ((orderBean.getStatus() == 3 && orderBean.getGoloadtime() != 0) || orderBean.getStatus() == 4) {
                initLocation();
            }else{
                addMarker();
            }
            setAgreement(orderBean.getStatus());
            // Default suffix after the price. It stays only when the driver receipt type is "2";
            // the pay-mode branches below replace it.
            String note = "(已付技术服务费)";
            switch (orderBean.getStatus()) {
                case 3:
                    genduo.setVisibility(View.VISIBLE);
                    orderMoreActions =new  String[]{"取消订单"};
                    jiedannum_view.setVisibility(View.GONE);
                    tv_take_adress.setVisibility(View.GONE);
                    iv_call.setVisibility(View.VISIBLE);
                    ll_phone.setVisibility(View.GONE);
                    tv_note1.setText("¥" + NumUtil.numFormat(orderBean.getTotalDriver()));
                    tv_note2.setVisibility(View.GONE);
                    if (orderBean.getGoloadtime() == 0) {
                        mTitleBar.getCenterTextView().setText("待装车");
                        iv_route.setVisibility(View.GONE);
                        tv_ok.setText("前往装车点");
                    } else {
                        mTitleBar.getCenterTextView().setText("前往装车点");
                        iv_route.setVisibility(View.VISIBLE);
                        tv_ok.setText("到达装车点");
                        // The order being driven to is remembered under KEY_TRANSPORTING_ORDER,
                        // written only when it differs. Statuses 5, 6 and 7 remove the key when it
                        // still holds this order.
                        if(!SpUtil.getInstance().getStringValue("KEY_TRANSPORTING_ORDER").equals(orderno)){
                            SpUtil.getInstance().setStringValue("KEY_TRANSPORTING_ORDER",orderno);
                        }
                    }
                    btview.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    mTitleBar.getCenterTextView().setText("前往目的地");
                    jiedannum_view.setVisibility(View.GONE);
                    genduo.setVisibility(View.GONE);
                    tv_take_adress.setVisibility(View.GONE);
                    iv_call.setVisibility(View.VISIBLE);
                    ll_phone.setVisibility(View.GONE);
                    iv_route.setVisibility(View.VISIBLE);
                    // Receipt type "2" hides the payment note and keeps the default suffix.
                    // Otherwise pay mode 1 clears the suffix. Pay mode 2 shows the paid deposit
                    // only while earnestPaytime is 0: with an earnestMoneyFirst of 200 the price
                    // reads as the total followed by the deposit note for 200. Pay mode 3 shows
                    // the reminder while reachPaytime is 0.
                    if("2".equals(orderBean.getDriverReceiptType())){
                        tv_note2.setVisibility(View.GONE);
                    }else{
                        if (orderBean.getPaymode() == 1) {
                            note = "";
                            tv_note2.setVisibility(View.GONE);
                        } else if (orderBean.getPaymode() == 2) {
                            if (orderBean.getEarnestPaytime() != 0) {
                                note = "";
                                tv_note2.setVisibility(View.GONE);
                            } else {
                                note = "(已付订金" + orderBean.getEarnestMoneyFirst() + "元)";
                                tv_note2.setVisibility(View.VISIBLE);
                            }
                        } else if (orderBean.getPaymode() == 3) {
                            note = "";
                            if (orderBean.getReachPaytime() != 0) {
                                tv_note2.setVisibility(View.GONE);
                            } else {
                                tv_note2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            note = "";
                        }
                    }

                    tv_note1.setText("¥"+NumUtil.numFormat(orderBean.getTotalDriver()) + note);
                    // The reminder text is set whether or not the branch above made tv_note2
                    // visible.
                    tv_note2.setText(Html.fromHtml("<font color='#FF0000'>" + "卸车前需提醒客户支付运费 " + "</font>"));
                    tv_note2.setCompoundDrawables(null,null,drawable,null);
                    if(AppConfigUtil.getInstance().getEnableNTOCC()){
                        // The confirm button reads differently in NTOCC mode, where delivery
                        // continues through ImgUploadActivity in onLocationChanged.
                        tv_ok.setText("确认送达");
                    }else{
                        tv_ok.setText("已送达");
                    }
                    btview.setVisibility(View.VISIBLE);
                    if(!SpUtil.getInstance().getStringValue("KEY_TRANSPORTING_ORDER").equals(orderno)){
                        SpUtil.getInstance().setStringValue("KEY_TRANSPORTING_ORDER",orderno);
                    }
                    break;
                case 5:
                    mTitleBar.getCenterTextView().setText("待收货");
                    jiedannum_view.setVisibility(View.GONE);
                    genduo.setVisibility(View.GONE);
                    tv_take_adress.setVisibility(View.GONE);
                    iv_call.setVisibility(View.VISIBLE);
                    ll_phone.setVisibility(View.GONE);
                    iv_route.setVisibility(View.GONE);
                    // Same pay-mode note logic as status 4, but tv_note2 is made visible further
                    // down regardless of the branch, so only the suffix chosen here takes effect.
                    if("2".equals(orderBean.getDriverReceiptType())){
                        tv_note2.setVisibility(View.GONE);
                    }else{
                        if (orderBean.getPaymode() == 1) {
                            note = "";
                            tv_note2.setVisibility(View.GONE);
                        } else if (orderBean.getPaymode() == 2) {
                            if (orderBean.getEarnestPaytime() != 0) {
                                note = "";
                                tv_note2.setVisibility(View.GONE);
                            } else {
                                note = "(已付订金" + orderBean.getEarnestMoneyFirst() + "元)";
                                tv_note2.setVisibility(View.VISIBLE);
                            }
                        } else if (orderBean.getPaymode() == 3) {
                            note = "";
                            if (orderBean.getReachPaytime() != 0) {
                                tv_note2.setVisibility(View.GONE);
                            } else {
                                tv_note2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            note = "";
                        }
                    }
                    tv_note1.setText("¥"+NumUtil.numFormat(orderBean.getTotalDriver()) + note);
                    tv_note2.setText(Html.fromHtml("订单状态：" + "<font color='#FF0000'>" + "待客户确认收货 " + "</font>"));
                    tv_note2.setCompoundDrawables(null,null,drawable,null);
                    tv_note2.setVisibility(View.VISIBLE);
                    btview.setVisibility(View.GONE);
                    if(SpUtil.getInstance().getStringValue("KEY_TRANSPORTING_ORDER").equals(orderno)){
                        SpUtil.getInstance().removeValue("KEY_TRANSPORTING_ORDER");
                    }
                    // The rating area is shown and phraseList loads the phrases, which then chain
                    // into driverEvaluateInfo for an existing rating.
                    slPingJia.setVisibility(View.VISIBLE);
                    phraseList("2");
                    break;
                case 6:
                    mTitleBar.getCenterTextView().setText("已收货");
                    jiedannum_view.setVisibility(View.GONE);
                    genduo.setVisibility(View.VISIBLE);
                    orderMoreActions =new  String[]{"加黑名单"};
                    isBlack();
                    tv_take_adress.setVisibility(View.GONE);
                    iv_call.setVisibility(View.GONE);
                    ll_phone.setVisibility(View.GONE);
                    iv_route.setVisibility(View.GONE);
                    // Same note logic as status 5, with tv_note2 likewise forced visible below.
                    if("2".equals(orderBean.getDriverReceiptType())){
                        tv_note2.setVisibility(View.GONE);
                    }else{
                        if (orderBean.getPaymode() == 1) {
                            note = "";
                            tv_note2.setVisibility(View.GONE);
                        } else if (orderBean.getPaymode() == 2) {
                            if (orderBean.getEarnestPaytime() != 0) {
                                note = "";
                                tv_note2.setVisibility(View.GONE);
                            } else {
                                note = "(已付订金" + orderBean.getEarnestMoneyFirst() + "元)";
                                tv_note2.setVisibility(View.VISIBLE);
                            }
                        } else if (orderBean.getPaymode() == 3) {
                            note = "";
                            if (orderBean.getReachPaytime() != 0) {
                                tv_note2.setVisibility(View.GONE);
                            } else {
                                tv_note2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            note = "";
                        }
                    }
                    tv_note1.setText("¥"+NumUtil.numFormat(orderBean.getTotalDriver()) + note);
                    tv_note2.setText(Html.fromHtml("订单状态：" + "<font color='#333333'>" + "已收货" + "</font>"));
                    tv_note2.setCompoundDrawables(null,null,null,null);
                    tv_note2.setVisibility(View.VISIBLE);
                    btview.setVisibility(View.GONE);
                    if(SpUtil.getInstance().getStringValue("KEY_TRANSPORTING_ORDER").equals(orderno)){
                        SpUtil.getInstance().removeValue("KEY_TRANSPORTING_ORDER");
                    }
                    slPingJia.setVisibility(View.VISIBLE);
                    phraseList("2");
                    break;
                // Customer-cancelled layout: no actions besides blacklisting, the cancelled status
                // in red, and the remembered transporting order cleared when it is this one.
                case 7:
                    mTitleBar.getCenterTextView().setText("客户已取消");
                    jiedannum_view.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(String.valueOf(orderBean.getCustomer()))) {
                        genduo.setVisibility(View.VISIBLE);
                        orderMoreActions =new  String[]{"加黑名单"};
                        isBlack();
                    } else {
                        genduo.setVisibility(View.GONE);
                    }
                    tv_take_adress.setVisibility(View.GONE);
                    iv_call.setVisibility(View.GONE);
                    ll_phone.setVisibility(View.GONE);
                    iv_route.setVisibility(View.GONE);
                    tv_note1.setText("¥" + NumUtil.numFormat(orderBean.getTotalDriver()));
                    tv_note2.setText(Html.fromHtml("订单状态：" + "<font color='#FF0000'>" + "客户已取消" + "</font>"));
                    tv_note2.setCompoundDrawables(null,null,null,null);
                    tv_note2.setVisibility(View.VISIBLE);
                    btview.setVisibility(View.GONE);
                    if(SpUtil.getInstance().getStringValue("KEY_TRANSPORTING_ORDER").equals(orderno)){
                        SpUtil.getInstance().removeValue("KEY_TRANSPORTING_ORDER");
                    }
                    break;
                // Pending order. The live distance to the loading point appears only for a
                // positive lbsDriverDistance, truncated to an int before formatting: "1530.7" is
                // shown as 1530. The button text asks for a deposit payment when the deposit flag
                // is 1 or 2.
                case 2:
                case 8:
                    mTitleBar.getCenterTextView().setText("待接单");
                    jiedannum_view.setVisibility(View.GONE);
                    tv_take_adress.setVisibility(View.GONE);
                     if(!TextUtils.isEmpty(orderBean.getLbsDriverDistance()) && Double.parseDouble(orderBean.getLbsDriverDistance()) > 0){
                        tv_take_adress.setVisibility(View.VISIBLE);
                        tv_take_adress.setText("到达装车点的实时距离："+DistanceUtil.getFriendlyLength((int) Double.parseDouble(orderBean.getLbsDriverDistance())));
                    }
                    iv_call.setVisibility(View.GONE);
                    ll_phone.setVisibility(View.GONE);
                    iv_route.setVisibility(View.GONE);
                    tv_note1.setText("¥" + NumUtil.numFormat(orderBean.getTotalDriver()));
                    tv_note2.setVisibility(View.GONE);
                    switch (orderBean.getDriverEarnestFlag()) {
                        case 1:
                        case 2:
                            tv_ok.setText("支付订金并接单");
                            break;
                        default:
                            tv_ok.setText("确认接单");
                            break;
                    }

                    btview.setVisibility(View.VISIBLE);
                    break;
            }
        }

        //时间戳转换时间
        long carloadTimeStart = orderBean.getCarloadTimeStart()*1000L;
        // Loading times arrive in seconds. The start reads as today or tomorrow plus HH:mm, or as
        // month and day plus time for other days. The end shows HH:mm only, with 00:00 turned into
        // 24:00, so a window from 08:00 today to midnight reads as today 08:00-24:00.
        long carloadTimeEnd = orderBean.getCarloadTimeEnd()*1000L;
        String startTime = "";
        String endTime = "";
        if (DateUtil.isToday(carloadTimeStart)) {
            startTime = "今天" + TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("HH:mm"));
        } else if (DateUtil.isTomorrow(carloadTimeStart)) {
            startTime = "明天" + TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("HH:mm"));
        } else {

            startTime = TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("MM月dd日 HH:mm"));
        }
        endTime = TimeUtil.millis2String(carloadTimeEnd, new SimpleDateFormat("HH:mm"));
        if (endTime.equals("00:00")) {
            endTime = "24:00";
        }
        String time = startTime + "-" + endTime;
        tv_take_time.setText("装车时间：" + time);
        tv_from_name.setText(orderBean.getOrigin());
        tv_from_detail.setText(orderBean.getOriginAddress());
        tv_to_name.setText(orderBean.getDestination());
        tv_to_detail.setText(orderBean.getDestinationAddress());
        tv_distance.setText((orderBean.getDistance() + "km"));

        // A server-supplied state name wins. Otherwise the carstate code maps to a label, but only
        // when cartype contains neither middle-dot character (U+30FB or U+00B7). Any label is
        // added as grey HTML after cartype.
        String carStateName = "";
        if(TextUtils.isEmpty(orderBean.getCarstateName())){
            if (orderBean.getCartype().indexOf("\u30fb") == -1 && orderBean.getCartype().indexOf("\u00b7") == -1) {
                if (3 == orderBean.getCarstate()) {
                    carStateName = "新车";
                } else if (2 == orderBean.getCarstate()) {
                    carStateName = "故障车";
                } else if (4 == orderBean.getCarstate()) {
                    carStateName = "二手车";
                } else if (5 == orderBean.getCarstate()) {
                    carStateName = "私家车";
                } else if (6 == orderBean.getCarstate()) {
                    carStateName = "报废车";
                }

                if (!TextUtils.isEmpty(carStateName)) {
                    carStateName = " <font color=\"#333333\">"+carStateName+"</font>";
                }
            }
        }else{
            carStateName = " <font color=\"#333333\">"+orderBean.getCarstateName()+"</font>";
        }

        tv_model.setText(Html.fromHtml(orderBean.getCartype() +carStateName));

        // carsize is either JSON with a "describe" field or plain text; text that does not parse
        // as JSON, or JSON without that field, is shown as it is.
        if (TextUtils.isEmpty(orderBean.getCarsize())) {
            tv_carsize.setVisibility(View.GONE);
        } else {
            JSONObject obj = null;
            tv_carsize.setVisibility(View.VISIBLE);
            try {
                obj = new JSONObject(orderBean.getCarsize());
                tv_carsize.setText(obj.getString("describe"));
            } catch (JSONException e) {
                tv_carsize.setText(orderBean.getCarsize());
                e.printStackTrace();
            }
        }
        tv_from_phone.setText(orderBean.getStartphone());
        tv_to_phone.setText(orderBean.getPickphone());
        String vechile = "";
        String vechileType = "";
        String licensePlate = "";
        // Each requirement object may be missing, so each getter is wrapped separately and a
        // failure leaves that part empty.
        try {
            vechile = orderBean.getVehicle().getName();
        }
        catch (Exception e){

        }
        try {
            vechileType = orderBean.getVehicleType().getName();
        }
        catch (Exception e){

        }
        try {
            licensePlate = orderBean.getLicensePlate().getName();
        }
        catch (Exception e){

        }
        String tv_banche_text = "";
        // Parts equal to the no-requirement label are skipped and the rest keep a trailing space
        // each. Vehicle "A", type at the no-requirement label and plate "B" give "A B "; when all
        // three are skipped the label shows the no-requirement text.
        tv_banche_text = tv_banche_text + (vechile.equals("无要求") ? "" : vechile + " ");
        tv_banche_text = tv_banche_text + (vechileType.equals("无要求") ? "" : vechileType + " ");
        tv_banche_text = tv_banche_text + (licensePlate.equals("无要求") ? "" : licensePlate + " ");
        tv_banche.setText("要求：" + (tv_banche_text.equals("") ? "无" : tv_banche_text));
        tv_note.setText(TextUtils.isEmpty(orderBean.getRemark()) ? "备注：无" : "备注：" + orderBean.getRemark());

        llEmprty.setVisibility(View.GONE);
        loadService.showSuccess();
        // The contact-sender prompt appears once after the driver's own pickup, only when the
        // order is now status 3 and loading starts today.
        if (isFromPickUp && orderBean.getStatus() == 3&&DateUtil.isToday(carloadTimeStart)) {

            new XPopup.Builder(mContext).asConfirm("", "您有需要前往装车的订单，请及时联系发车人。", "取消", "联系发车人", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    if(orderBean.getStartphoneIsVirtualNumber()==1){
                        new XPopup.Builder(OrderDetailActivity.this)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new VirtualNumberPopup(OrderDetailActivity.this, orderBean.getStartphone(), new VirtualNumberPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        Intent intent = new Intent(OrderDetailActivity.this,ModifyContactActivity.class);
                                        startActivityForResult(intent,101);
                                    }

                                    @Override
                                    public void call() {
                                        PhoneUtil.call(mContext, orderBean.getStartphone());
                                    }
                                }))
                                .show();
                    }else{
                        PhoneUtil.call(mContext, orderBean.getStartphone());
                    }

                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {

                }
            }, true).show();
            isFromPickUp = false;
        }

        // Deposit flag 1 shows the amount as refundable and 2 as not refundable, formatted with no
        // decimals; 0 hides the section, and any other flag leaves it as it was.
        switch (orderBean.getDriverEarnestFlag()) {
            case 0:
                slDingJin.setVisibility(View.GONE);
                break;
            case 1:
                slDingJin.setVisibility(View.VISIBLE);
                tvPrice.setText("¥" + Arith.myformat(orderBean.getDriverEarnestMoney(),0) + "  退还");
                break;
            case 2:
                slDingJin.setVisibility(View.VISIBLE);
                tvPrice.setText("¥" + Arith.myformat(orderBean.getDriverEarnestMoney(),0) + "  不退还");
                break;
        }

        // The warning banner appears only in NTOCC mode and only when the order carries a tip
        // list.
        if(AppConfigUtil.getInstance().getEnableNTOCC()){
            if(orderBean.getOrderWarnTipList()!=null){
                tvBanner.setVisibility(View.VISIBLE);
                tvBanner.setDatas(orderBean.getOrderWarnTipList());
            }else{
                tvBanner.setVisibility(View.GONE);
            }
        }else{
            tvBanner.setVisibility(View.GONE);
        }
    }
    /**
     * Picks up an order that needs no driver deposit. On success the expected status becomes 3 so
     * the reload is not read as another driver's pickup. The customer gets a greeting by IM when
     * IM is enabled, using the configured text when the config is loaded. The driver's position is
     * reported, and orderPickLimitV2 shows the remaining quota and triggers the reload.
     */
    private void pickOrder(){
        HashMap<String, String> params = new HashMap<>();
        OkUtil.post("/api/orderTrans/pickOrder/" + orderno, params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {

                status = 3;
                isFromPickUp = true;
                if (AppConfigUtil.getInstance().enableTencentIM()) {
                    if (orderBean != null) {
                        V2TIMManager.getInstance().sendC2CTextMessage(
                                AppConfigUtil.getInstance().isConfigOk()?AppConfigUtil.getInstance().getConfig().getDriver_pick_msg_notice().getConfigValue():"您好, 我已接了您的单,请确认您的出发地是否准确!",
                                orderBean.getCustomerIMUserId(),
                                new V2TIMValueCallback<V2TIMMessage>() {
                                    @Override
                                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                    }
                                });
                    }

                }
               pickOrderDriverLocation();
                orderPickLimitV2();
            }

            @Override
            protected void onError(Exception e) {
                // Server status 118 asks for certification without the default error handling. 348
                // opens the wallet screen, and 4 posts event 307 and closes this screen; both also
                // run the default error handling. Every other error goes to the default handling
                // only.
                if(e instanceof MyException){
                    ResponseBean errorBean = ((MyException) e).getErrorBean();
                    if ("118".equals(errorBean.getStatus())) {
                        new XPopup.Builder(mContext)
                                .asConfirm("", "您还未认证，请先认证", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        ActivityRouter.startActivity(mContext, CertificationActivity.class);
                                    }
                                })
                                .show();
                    } else if ("348".equals(errorBean.getStatus())) {
                        ActivityRouter.startActivity(mContext, QianBaoActivity.class);
                        super.onError(e);
                    } else if ("4".equals(errorBean.getStatus())) {
                        postEvent(new MessageEvent<>(307, true));
                        finish();
                        super.onError(e);
                    }else{
                        super.onError(e);
                    }
                }else{
                    super.onError(e);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
    /**
     * Starts reporting for this shipment to the location service after the service's auth succeeds
     * and the driver's plate and name are loaded. The shipment number is "C" plus the order number
     * from index 5, so "ABCDE12345" becomes "C12345". Coordinates come from the
     * "longitude,latitude" strings of origin and destination.
     */
    private void putWangYun(){
        LocationOpenApiUtil.getInstance().auth(OrderDetailActivity.this, new OnResultListener() {
            @Override
            public void onFailure(String errCode, String errMsg) {
                Log.i("devlog", "auth失败");
            }
            @Override
            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfos) {
                Log.i("devlog", "auth成功" + new Gson().toJson(shippingNoteInfos));
                OkUtil.get("/api/auth/driverInfo", null, new JsonCallback<ResponseBean<AuthBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<AuthBean> data) {
                        String truckNumber = data.getData().getDetails().getPlateNumber();
                        String driverName = data.getData().getDetails().getName();

                        String number = "C" +orderBean.getOrderno().substring(5, orderBean.getOrderno().length());
                        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                        shippingNoteInfo.setShippingNoteNumber(number);
                        shippingNoteInfo.setSerialNumber("0000");
                        shippingNoteInfo.setStartCountrySubdivisionCode(startCountrySubdivisionCode);
                        shippingNoteInfo.setEndCountrySubdivisionCode(endCountrySubdivisionCode);
                        String[] from = orderBean.getOriginLola().split(",");
                        shippingNoteInfo.setStartLongitude(Double.parseDouble(from[0]));
                        shippingNoteInfo.setStartLatitude(Double.parseDouble(from[1]));
                        String[] to = orderBean.getDestinationLola().split(",");
                        shippingNoteInfo.setEndLongitude(Double.parseDouble(to[0]));
                        shippingNoteInfo.setEndLatitude(Double.parseDouble(to[1]));
                        shippingNoteInfo.setStartLocationText(orderBean.getOriginAddress());
                        shippingNoteInfo.setEndLocationText(orderBean.getDestinationAddress());
                        shippingNoteInfo.setVehicleNumber(truckNumber);
                        shippingNoteInfo.setDriverName(driverName);

                        ShippingNoteInfo[] shippingNoteInfoArr = new ShippingNoteInfo[1];
                        shippingNoteInfoArr[0] = shippingNoteInfo;
                        LocationOpenApiUtil.getInstance().start(OrderDetailActivity.this, truckNumber, driverName, orderBean.getRemark(), shippingNoteInfoArr);

                    }
                });
            }
        });
    }
    /**
     * Same flow as putWangYun but ends with stop; it is called after cancelling, after delivery,
     * and when the unloading upload returns OK.
     */
    private void putWangYunStop(){
        LocationOpenApiUtil.getInstance().auth(OrderDetailActivity.this, new OnResultListener() {
            @Override
            public void onFailure(String errCode, String errMsg) {
                Log.i("devlog", "auth失败");
            }
            @Override
            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfos) {
                Log.i("devlog", "auth成功" + new Gson().toJson(shippingNoteInfos));
                OkUtil.get("/api/auth/driverInfo", null, new JsonCallback<ResponseBean<AuthBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<AuthBean> data) {
                        String truckNumber = data.getData().getDetails().getPlateNumber();
                        String driverName = data.getData().getDetails().getName();

                        String number = "C" +orderBean.getOrderno().substring(5, orderBean.getOrderno().length());
                        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                        shippingNoteInfo.setShippingNoteNumber(number);
                        shippingNoteInfo.setSerialNumber("0000");
                        shippingNoteInfo.setStartCountrySubdivisionCode(startCountrySubdivisionCode);
                        shippingNoteInfo.setEndCountrySubdivisionCode(endCountrySubdivisionCode);
                        String[] from = orderBean.getOriginLola().split(",");
                        shippingNoteInfo.setStartLongitude(Double.parseDouble(from[0]));
                        shippingNoteInfo.setStartLatitude(Double.parseDouble(from[1]));
                        String[] to = orderBean.getDestinationLola().split(",");
                        shippingNoteInfo.setEndLongitude(Double.parseDouble(to[0]));
                        shippingNoteInfo.setEndLatitude(Double.parseDouble(to[1]));
                        shippingNoteInfo.setStartLocationText(orderBean.getOriginAddress());
                        shippingNoteInfo.setEndLocationText(orderBean.getDestinationAddress());
                        shippingNoteInfo.setVehicleNumber(truckNumber);
                        shippingNoteInfo.setDriverName(driverName);

                        ShippingNoteInfo[] shippingNoteInfoArr = new ShippingNoteInfo[1];
                        shippingNoteInfoArr[0] = shippingNoteInfo;
                        LocationOpenApiUtil.getInstance().stop(OrderDetailActivity.this, truckNumber, driverName, orderBean.getRemark(), shippingNoteInfoArr);

                    }
                });
            }
        });
    }
    /**
     * On success the screen switches to the cancelled state. The returned cid makes the next
     * getOrderDetail read the driver-cancel record, and event 306 with true reloads through
     * getData.
     */
    private void cancelOrder(String text) {
        Map<String, String> params = new HashMap<>();
        params.put("orderno",orderno);
        params.put("canceled_cause",text);
        OkUtil.post("/api/orderTrans/driverCancel", params, new JsonCallback<ResponseBean<DriverCancelBean>>() {
            @Override
            public void onSuccess(ResponseBean<DriverCancelBean> data) {
                isCancel = true;
                cid = String.valueOf(data.getData().getCid());
                postEvent(new MessageEvent<>(306,true));
                putWangYunStop();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

        });
    }

    /**
     * The server call for going to the loading point. On success event 306 triggers a reload,
     * after which okClick offers the arrival step instead.
     */
    private void goLoad(){
        HashMap<String, String> params = new HashMap<>();
        OkUtil.get("/api/orderTrans/goload/" + orderno,params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                ToastUtil.show("前往装车点");
                postEvent(new MessageEvent<>(306,true));
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
    /**
     * Arrival at the loading point, sent with the current fix as "longitude,latitude".
     */
    private void transit(){
        Map<String,String> params = new HashMap<>();
        params.put("orderno",orderno);
        params.put("current_lola",lon+","+lat);
        OkUtil.post("/api/orderTrans/transit",params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                ToastUtil.show("到达装车点");
                postEvent(new MessageEvent<>(306,true));
            }
        });
    }


    /**
     * The cached fee and minutes are loaded first so a cancel prompt has values while the request
     * is pending or if it fails. A successful answer replaces them and updates the cache.
     */
    private void cancelInfo() {
        cancelFee = SpUtil.getInstance().getStringValue("cancelFee");
        cancelMinute = SpUtil.getInstance().getStringValue("cancelMinute");
        HashMap<String, String> params = new HashMap<>();
        OkUtil.get("/api/order/cancelInfo", params, new JsonCallback<ResponseBean<CancelInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<CancelInfoBean> data) {
                cancelFee = data.getData().getDriver_cancel_fee();
                cancelMinute = data.getData().getDriver_cancel_minute();
                SpUtil.getInstance().setStringValue("cancelFee", cancelFee);
                SpUtil.getInstance().setStringValue("cancelMinute", cancelMinute);
            }

        });
    }

    /**
     * Delivery report with the current fix. Server status 357 opens the pay popup instead of the
     * default error handling, and success stops the location-service reporting.
     */
    private void delivered(){
        Map<String,String> params = new HashMap<>();
        params.put("orderno",orderno);
        params.put("origin_lola",lon+","+lat);
        OkUtil.post("/api/orderTrans/delivered",params, new JsonCallback<ResponseBean<CancelInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<CancelInfoBean> data) {
                ToastUtil.show("已送达");
                postEvent(new MessageEvent<>(306,true));
                putWangYunStop();
            }

            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException) {
                    ResponseBean errorBean = ((MyException) e).getErrorBean();
                    if ("357".equals(errorBean.getStatus())) {
                        payDialog();
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Shows the remaining pickup count from the older limit endpoint in tvNum.
     */
    private void orderPickLimit(){
        OkUtil.get("/api/user/driver/orderPickLimit", new HashMap<>(), new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(ResponseBean<Integer> data) {
                Integer info = data.getData();
                tvNum.setText(info+"次");
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * The toast lists the remaining daily and monthly pickups according to the two flags. With the
     * day flag 1, the month flag 0 and a limitDay of 3 it mentions only 3 for the day; with both
     * flags 0 it only reports success.
     */
    private void orderPickLimitV2(){
        OkUtil.get("/api/user/driver/orderPickLimitV2", new HashMap<>(), new JsonCallback<ResponseBean<OrderPickLimitBean>>() {

            @Override
            public void onSuccess(ResponseBean<OrderPickLimitBean> data) {
                OrderPickLimitBean orderPickLimitBean = data.getData();
                String message = "接单成功！";
                if(orderPickLimitBean.getLimitDayFlag()==1&&orderPickLimitBean.getLimitMonthFlag()==1){
                    message = "接单成功！日剩余接单次数"+orderPickLimitBean.getLimitDay()+"单，月剩余接单次数"+orderPickLimitBean.getLimitMonth()+"单。";
                }else if(orderPickLimitBean.getLimitDayFlag()==1&&orderPickLimitBean.getLimitMonthFlag()==0){
                    message = "接单成功！日剩余接单次数"+orderPickLimitBean.getLimitDay()+"单。";
                }else if(orderPickLimitBean.getLimitDayFlag()==0&&orderPickLimitBean.getLimitMonthFlag()==1){
                    message = "接单成功！月剩余接单次数"+orderPickLimitBean.getLimitMonth()+"单。";
                }
                ToastUtil.show(message);
                // Events 307 and 306 are posted 2000 ms after the toast. On error they are posted
                // at once, so the screen reloads either way after a pickup.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postEvent(new MessageEvent<>(307,true));
                        postEvent(new MessageEvent<>(306,true));
                    }
                },2000);
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                postEvent(new MessageEvent<>(307,true));
                postEvent(new MessageEvent<>(306,true));
            }
        });
    }

    /**
     * type matches the action that produced the fix: "1" going to load, "2" arrived at loading,
     * "3" delivered. The fields lon and lat are sent as they stand.
     */
    private void reportPosition(String type){
        Map<String,String> params = new HashMap<>();
        params.put("orderno",orderno);
        params.put("currentLola",lon+","+lat);
        params.put("type",type);
        OkUtil.post("/api/position/reportPosition", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
            }
        });
    }

    /**
     * Each request yields one result, because updates are removed first. The first result only
     * stores a good fix and loads the order. Later good fixes update the map listener and
     * coordinates, then run the action in isDelivered. Action 1 calls goLoad. Action 2 opens
     * ImgUploadActivity in NTOCC mode, or calls transit, and starts location-service reporting.
     * Action 3 opens ImgUploadActivity in NTOCC mode, or calls delivered.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String s1) {
        // locationManager must be set here, which holds only after onGranted has run and before
        // deactivate clears it.
        locationManager.removeUpdates(this);
        if(isOne){
            isOne = false;
            if(error==TencentLocation.ERROR_OK){
                lat = tencentLocation.getLatitude();
                lon = tencentLocation.getLongitude();
            }
            if(orderBean == null){
                getData();
            }else{
                initOrderView();
            }
            return;
        }
        if (error == TencentLocation.ERROR_OK) {
            // 定位成功
            LogUtil.d("onMyLocationChange 定位成功， lat: " + tencentLocation.getLatitude() + " lon: " + tencentLocation.getLongitude());
            Location location = new Location("TencentLocation");
            // 设置定位精度
            location.setAccuracy(tencentLocation.getAccuracy());
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(location);
            }
            lat = location.getLatitude();
            lon = location.getLongitude();
            if (isDelivered == 1) {
                goLoad();
                reportPosition("1");
            } else if (isDelivered == 2) {
                if(AppConfigUtil.getInstance().getEnableNTOCC()){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isUnload",false);
                    bundle.putString("orderno",orderno);
                    bundle.putString("lon",String.valueOf(lon));
                    bundle.putString("lat",String.valueOf(lat));
                    // Loading photos are taken before arrival is reported; result 1002 then
                    // reports position type "2".
                    ActivityRouter.startActivityForResult(this, ImgUploadActivity.class, 1002,bundle);
                }else{
                    transit();
                    reportPosition("2");
                }
                putWangYun();
            } else if (isDelivered == 3) {
                if(AppConfigUtil.getInstance().getEnableNTOCC()){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isUnload",true);
                    bundle.putString("orderno",orderno);
                    bundle.putString("lon",String.valueOf(lon));
                    bundle.putString("lat",String.valueOf(lat));
                    // Unloading photos go through the same screen with isUnload true and request
                    // 1003, whose OK result reports type "3" and stops reporting.
                    ActivityRouter.startActivityForResult(this, ImgUploadActivity.class, 1003,bundle);
                }else{
                    delivered();
                    reportPosition("3");
                }

            }
        } else {
            // 定位失败
            LogUtil.e("定位失败: " + s1);
        }
        // With no pending action the map is redrawn around the new fix. A pending action is
        // cleared even if the fix failed, so the driver has to press the button again.
        if (isDelivered == 0) {
            addMarker();
        }else{
            isDelivered = 0;
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }

    /**
     * The map hands over its listener here, and onLocationChanged forwards later fixes to it.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener;

    }

    @Override
    public void deactivate() {
        // Clearing locationManager here means a later onLocationChanged would have no manager to
        // call removeUpdates on.
        locationManager = null;
        mOnLocationChangedListener = null;
    }

    /**
     * 5643 returns from the location settings and repeats the check whatever the result. 1001 and
     * 101 reload the order. 1002 and 1003 report positions after the photo uploads. Request 1
     * returns the face capture, which is written to a JPEG under App.ImageDir named by the current
     * time, uploaded under "auth", and sent to driverFaceOcrVerify.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==5643){
            isLocationEnable();
        }
        else if (resultCode == RESULT_OK && requestCode == 1001) {
            getData();
        }else if (resultCode == RESULT_OK && requestCode == 1002) {
            reportPosition("2");

        }
        else if (resultCode == RESULT_OK && requestCode == 1003) {
           reportPosition("3");
            putWangYunStop();
        }
        else if (resultCode == RESULT_OK && requestCode == 1) {
            String image = data.getStringExtra("image");
            String path = App.ImageDir + "/" + System.currentTimeMillis() + ".jpg";
            boolean b = ImageUtil.base64ToFile(image,  path);
            if(b){
                UpdateImageUtil.getInstance().uploadPic(mContext, new File(path), "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        driverFaceOcrVerify(url);
                    }
                });
            }else{
                ToastUtil.show("获取图片失败");
            }

        }else if (resultCode == RESULT_OK && requestCode == 101) {
            getData();

        }
    }

    /**
     * Event 306 reloads only when its data is true, so the false posted by getOrderDetail does not
     * loop. Event 308 finishes a deposit pickup started by pickOrderV2 with the same steps as
     * pickOrder's success, and reloads in every other case.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if(event.getCode()==306){
            if(((Boolean) event.getData())){
                getData();
            }
        }else if (event.getCode() == 308) {
            if(isPayDingjin){
                status = 3;
                isFromPickUp = true;
                pickOrderDriverLocation();
                orderPickLimitV2();
            }else{
                getData();
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvBanner.startViewAnimator(); // 开启动画
        mapView.onResume();
        // Clearing the flag on resume limits the deposit handling of event 308 to events that
        // arrive before this screen is back in front.
        isPayDingjin = false;
    }
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        tvBanner.stopViewAnimator(); // 停止动画
        mapView.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initData, so the IM manager keeps no reference to the
        // destroyed activity.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        mapView.onDestroy();
    }
    /**
     * Agreement checkbox state, starting checked; only ivSelect toggles it and only tv_ok reads
     * it, in NTOCC mode.
     */
    boolean isSelected = true;

    /**
     * Updates the badge only for the conversation whose user id equals the customer's IM id, using
     * the same 99+ cap as initOrderView. It stops at the first match and ignores conversations
     * without a user id.
     */
    V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            if(orderBean == null) return;
            // 只更新当前订单客户会话的未读数
            int size = conversationList.size();
            for (int i = 0; i < size; i++) {
                if(conversationList.get(i).getUserID() != null){
                    if(conversationList.get(i).getUserID().equals(orderBean.getCustomerIMUserId())){
                        int num = conversationList.get(i).getUnreadCount();
                        if(num>0){
                            imnum.setVisibility(View.VISIBLE);
                            imnum.setText(num>99?"99+":String.valueOf(num));
                        }else{
                            imnum.setVisibility(View.INVISIBLE);
                        }
                        return;
                    }
                }
            }

        }
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
        }
    };

    /**
     * A true answer removes the blacklist entry from the menu. When no entries remain, or the
     * array is null, the more button is hidden, so ["blacklist"] turns into an empty array and the
     * button disappears. False or null answers change nothing.
     */
    private void isBlack() {
        HashMap<String, String> params = new HashMap<String, String>();
        OkUtil.get("/api/blacklist/isBlack/" + orderBean.getCustomer(), params, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> data) {
                if (data.getData() != null) {
                    if (data.getData()) {
                        if(orderMoreActions!=null){
                            orderMoreActions = doChinFilters(orderMoreActions, "加黑名单");
                            if(orderMoreActions!=null&&orderMoreActions.length<1){
                               genduo.setVisibility(View.GONE);
                            }
                        }else{
                            genduo.setVisibility(View.GONE);
                        }

                    }

                }
            }
        });
    }

    /**
     * Removes every element that contains holderString anywhere, not only exact matches. Filtering
     * {"A", "XB"} by "B" gives {"A"}. An empty input returns null rather than an empty array,
     * which isBlack checks for.
     */
    public String[] doChinFilters(String[] data, String holderString) {
        String[] isdata = null;
        if (data.length > 0) {
            List<String> list1 = Arrays.asList(data);
            List<String> alist = new ArrayList<String>(list1);
            for (Iterator<String> ite = alist.iterator(); ite.hasNext(); ) {
                Object o = ite.next();  //移除包含 holderString 的元素
                if (o.toString().indexOf(holderString) != -1) {
                    ite.remove();
                }
            }
            isdata = new String[alist.size()];
            alist.toArray(isdata);
        }
        return isdata;
    }

    /**
     * isLock "0" shows the share button and loads the order. "1" shows the frozen-account page
     * with a retry and a link to the violations page carrying the app token. "2" and any other
     * value leave the screen unchanged.
     */
    private void getUserInfo() {
        OkUtil.get("/api/user/profileDriver", new HashMap<>(), new JsonCallback<ResponseBean<UserBean>>() {

            @Override
            public void onSuccess(ResponseBean<UserBean> data) {
                if (data.getData() != null) {
                    UserBean userBean = data.getData();
                    if (userBean.getIsLock().equals("0")) {
                        genduo.setVisibility(View.GONE);
                        fenxiang.setVisibility(View.VISIBLE);
                        llEmprty.setVisibility(View.GONE);
                        //0为正常；1为账户冻结
                        getOrderDetail();
                    } else if (userBean.getIsLock().equals("1")) {
                        genduo.setVisibility(View.GONE);
                        fenxiang.setVisibility(View.GONE);
                        mTitleBar.getCenterTextView().setText("订单详情");
                        llEmprty.setVisibility(View.VISIBLE);
                        error_text.setText("账户已冻结");
                        tv_refresh.setVisibility(View.VISIBLE);
                        tv_refresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                        tv_go_to_msg.setVisibility(View.VISIBLE);
                        tv_go_to_msg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Web2.startWebActivity(mContext, "违规中心", HttpConst.HtmlHOST + "/appweb//#/notify?token=" + App.token, "", true);
                            }
                        });
                    } else if (userBean.getIsLock().equals("2")) {
                    }
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Requests a refund of the driver deposit by its earnest id and reloads, so the deposit label
     * moves to the applied state.
     */
    void  driverEarnestApplyRefund(){
        HashMap<String, String> params = new HashMap<>();
        OkUtil.get("/api/driverEarnest/driverEarnestApplyRefund/" + orderBean.getDriverEarnestId(), params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                getData();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Runs after phraseList has filled phraseList, because the phrase for the score is looked up
     * there. The ranges are inclusive and a later match overwrites an earlier one: with ranges
     * 1-2, 3-4 and 5-5, a score of 4 picks the second. Long content scrolls inside the sheet
     * through onTouch.
     */
    private void driverEvaluateInfo(){
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderBean.getOrderno());
        OkUtil.post("/api/order/evaluate/driverEvaluateInfo", params, new JsonCallback<ResponseBean<DriverEvaluateInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<DriverEvaluateInfoBean> data) {
                if(data.getData()!=null){
                    driverEvaluateInfoBean = data.getData();
                    stars.noOnclick(true);
                    int score = data.getData().getScore();
                    stars.setStarMark(score);
                    for (PhraseListBean phraseListBean:phraseList) {
                        if(score>=phraseListBean.getStarStart()&&score<=phraseListBean.getStarEnd()){
                            tvPhrase.setText(phraseListBean.getContent());
                        }
                    }
                    List<DriverEvaluateInfoBean.TagListDTO> tagListDTOS = new ArrayList<>();
                    if(data.getData().getTagList()!=null){
                        tagListDTOS.addAll(data.getData().getTagList());
                    }
                    TagLabelAdapter adapter = new TagLabelAdapter(tagListDTOS);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    if(TextUtils.isEmpty(data.getData().getContent())){
                        tvContext.setVisibility(View.GONE);
                    }else{
                        tvContext.setText(data.getData().getContent());
                        tvContext.setMovementMethod(ScrollingMovementMethod.getInstance());
                        tvContext.setOnTouchListener(OrderDetailActivity.this);
                        tvContext.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The phrase list is replaced on each call and then the existing evaluation is fetched, which
     * keeps the two requests in order.
     */
    private void phraseList(String evalType){
        Map<String, String> params = new HashMap<>();
        params.put("evalType", evalType);
        OkUtil.post("/api/evaluate/phraseList", params, new JsonCallback<ResponseBean<List<PhraseListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<PhraseListBean>> data) {
                phraseList.clear();
                phraseList.addAll(data.getData());
                driverEvaluateInfo();
            }

        });
    }

    List<PhraseListBean> phraseList = new ArrayList<>();
    /**
     * A non-zero deposit flag goes through the deposit payment flow and marks isPayDingjin so
     * event 308 can complete the pickup. Otherwise pickOrder runs directly.
     */
    void  pickOrderDo(){
        if(orderBean.getDriverEarnestFlag()!=0){
            isPayDingjin = true;
            pickOrderV2();
        }else{
            pickOrder();
        }
    }
    /**
     * Opens PayDingJinActivity with the order, the payment data and the driver's position as
     * "longitude,latitude" under request 101. An OK result reloads, and event 308 finishes the
     * pickup.
     */
    void pickOrderV2(){
        HashMap<String, String> params = new HashMap<>();
        OkUtil.post("/api/driverEarnest/pickOrder/V2/" + orderBean.getOrderno(), params, new JsonCallback<ResponseBean<PayDingJinBean>>() {
            @Override
            public void onSuccess(ResponseBean<PayDingJinBean> data) {
                if (data != null) {
                    if (data.getData() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderBean", orderBean);
                        bundle.putSerializable("payFineBean", data.getData());
                        bundle.putString("lola",String.valueOf(lon)+","+String.valueOf(lat));
                        ActivityRouter.startActivityForResult(OrderDetailActivity.this, PayDingJinActivity.class,101, bundle);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Reports where the driver was when picking up the order; without a fix, lon 0, an empty
     * position is sent.
     */
    void pickOrderDriverLocation() {
        if (orderBean == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("driver", UserUtil.getInstance().getUserBean().getUserid());
        if(lon==0){
            params.put("lola", "");
        }else{
            params.put("lola", String.valueOf(lon) + "," + String.valueOf(lat));
        }
        params.put("orderno", orderBean.getOrderno());
        OkUtil.post("/api/order/pickOrderDriverLocation", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {

            }
        });

    }

    /**
     * Face state 1 asks the driver to verify their face before picking up, through XChackFacePopup
     * and checkFace. Any other state, a null answer or a failed request goes straight to
     * pickOrderDo. Nothing happens when the user is not logged in.
     */
    public void driverFaceOcrVerifyState() {
        if(UserUtil.getInstance().isLogin()){
            OkUtil.post("/api/auth/driverFaceOcrVerifyState", new HashMap<>(), new JsonCallback<ResponseBean<DriverFaceOcrVerifyStateBean>>() {
                @Override
                public void onSuccess(ResponseBean<DriverFaceOcrVerifyStateBean> data) {
                    if(data.getData()!=null){
                        if (data.getData().getState() == 1) {
                            new XPopup.Builder(OrderDetailActivity.this).asCustom(new XChackFacePopup(OrderDetailActivity.this, new XChackFacePopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                  checkFace();
                                }

                                @Override
                                public void cancel() {
                                }
                            })).show();
                        } else {
                            pickOrderDo();
                        }
                    }else{
                        pickOrderDo();
                    }
                }
                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }
                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    pickOrderDo();
                }
            });
        }
    }

    /**
     * Tags for the rating popup, replaced on each tagList call.
     */
    List<TagListBean> tagList = new ArrayList<>();
    private void tagList(String evalType){
        Map<String, String> params = new HashMap<>();
        params.put("evalType", evalType);
        OkUtil.post("/api/evaluate/tagList", params, new JsonCallback<ResponseBean<List<TagListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<TagListBean>> data) {
                tagList.clear();
                tagList.addAll(data.getData());
                new XPopup.Builder(mContext)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoFocusEditText(false)
                        .autoOpenSoftInput(false)
                        .asCustom(new PingJiaPopup(mContext,"2",orderno,phraseList, tagList, new PingJiaPopup.SelectListener() {
                            @Override
                            public void cancel() {
                            }

                            @Override
                            public void submit(int star, int tagScore, String content, List<Integer> tagIds) {

                            }
                        }))
                        .show();
            }

        });
    }


    /**
     * Configures the face SDK used by FaceLiveActivity. It is initialized with an app id and the
     * license asset name, and liveness checks use eye and mouth actions. initData calls it once
     * per screen, before any face check can start.
     */
    private void initFace() {
        List<LivenessTypeEnum> livenessList = new ArrayList<>();

        String APP_ID = "YOUR_FACE_LICENSE_ID";
        String LICENSE_KEY = "obnoren-driver";
        String assetsLicenseName = LICENSE_KEY;
        FaceSDKManager.getInstance().initialize(mContext, APP_ID, assetsLicenseName);

        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(true); // 设置活体动作是否随机

        config.setBlurnessValue(0.5f); // 模糊度阈值
        config.setBrightnessValue(40); // 亮度阈值
        config.setCropFaceValue(400); // 截取人脸大小
        config.setHeadPitchValue(10); // 上下俯仰角度
        config.setHeadRollValue(10); // 左右偏头角度
        config.setHeadYawValue(10); // 左右转头角度
        config.setMinFaceSize(200); // 最小检测人脸
        config.setNotFaceValue(0.6f); // 非人脸阈值
        config.setOcclusionValue(0.5f); // 遮挡阈值

        config.setCheckFaceQuality(true); // 设置是否进行人脸图像质量检测
        config.setFaceDecodeNumberOfThreads(2); // 检测线程数
        config.setSound(false); // 设置是否启用活体检测中的声音

        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * Camera and storage permissions are needed before the liveness screen opens with request 1;
     * its base64 image is handled in onActivityResult.
     */
    public void checkFace() {
        requestRuntimePermisssions(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                ActivityRouter.startActivityForResult(OrderDetailActivity.this, FaceLiveActivity.class, 1);
            }

            @Override
            public void onDenied(List<String> permission) {
                ToastUtil.show("请授予相机和存储权限");
            }
        });

    }
    /**
     * Sends the uploaded face image URL and reloads the order on success. The driver then presses
     * the button again, and the verification state is checked anew.
     */
    public void driverFaceOcrVerify(String image) {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> params = new HashMap<>();
            params.put("facePortrait", image);
            OkUtil.post("/api/auth/driverFaceOcrVerify", params, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> data) {
                    getData();
                }
                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                }
            });
        }
    }
    /**
     * Y position of the last ACTION_DOWN on the evaluation text, the reference for judging the
     * swipe direction.
     */
    private float y1=0;

    /**
     * Lets the evaluation text scroll inside the bottom sheet. On down the parent may not
     * intercept. Moving up more than 50 px keeps the gesture while the text can still scroll
     * towards its end, and moving down more than 380 px keeps it while the text is not at its top.
     * Down at 500 and a move to 430 is 70 px up, so canVerticalScroll(v, true) decides. Returning
     * false leaves the TextView's own scrolling active.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // 触摸到了，记录初始坐标
            y1 = event.getY(); // 把y坐标赋值给y1
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            // 移动中记录当前的位置
            if (y1 - event.getY() > 50) // 上滑
            {
                v.getParent().requestDisallowInterceptTouchEvent(canVerticalScroll((TextView) v,true));
            } else if (event.getY() - y1 > 380) // 下滑
            {
                v.getParent().requestDisallowInterceptTouchEvent(canVerticalScroll((TextView) v,false));
            }
        }

        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            // 手指松开，继续传递给其他view
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }

        return false;
    }


    /**
     * Compares the scroll offset with the overflow, which is layout height minus visible height. A
     * layout of 600 px in a 300 px view with 20 px of vertical padding gives 280 px visible and an
     * overflow of 320. For up it returns false only when scrollY equals exactly 320, the end; for
     * down it returns false only at scrollY 0.
     */
    protected boolean canVerticalScroll(TextView listView,boolean up) {
        //滚动的距离
        int scrollY = listView.getScrollY();
        //控件内容的总高度
        int scrollRange = listView.getLayout().getHeight();
        //控件显示的高度
        int scrollExtent = listView.getHeight() - listView.getCompoundPaddingTop() - listView.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (up){
            if(scrollDifference == scrollY) {
                return false;
            }
            return true;
        }else{
            if(0 == scrollY) {
                return false;
            }
            return true;
        }
    }
    private void getGeocoder() {
    }
}
