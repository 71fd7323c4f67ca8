/*
 * Lets a driver choose which order kinds to listen for (valet, pickup-and-delivery, pure valet)
 * and, for each kind, the accepted licenses, a time window, reservation orders and a range, or for
 * pickup a route list. initData fetches the licenses, then the feature config, then either
 * listenQuery loads the saved listenQueryBean or setDefaultData builds one; both fill the views.
 * The range and route screens return their updates through onActivityResult. Submit validates the
 * input, posts editValet, editPickup and editPure in sequence, and then getUserInfo finishes with
 * RESULT_OK. listenQueryBean, the biz-type flags, the time strings and the range labels are the
 * shared state these steps read and write.
 */
package com.prirovik.driver.driving;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.JieDanLuXian;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.bean.DrivingLicenseBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.driving.adapter.DjCertificateAdapter;
import com.prirovik.driver.driving.adapter.DjOrderTypeAdapter;
import com.prirovik.driver.driving.bean.CertificateBean;
import com.prirovik.driver.driving.bean.CurrentLocationDTO;
import com.prirovik.driver.driving.bean.ListenQueryBean;
import com.prirovik.driver.driving.bean.OrderReverseDTO;
import com.prirovik.driver.driving.bean.OrderTypeBean;
import com.prirovik.driver.driving.bean.PickOriginDTO;
import com.prirovik.driver.driving.bean.PickUpOriginDTO;
import com.prirovik.driver.driving.bean.PureValetOriginDTO;
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean;
import com.prirovik.driver.driving.bean.ValetOriginDTO;
import com.prirovik.driver.driving.range.PickOrderRangeActivity;
import com.prirovik.driver.driving.widget.DjSelectTimePopup;
import com.prirovik.driver.jpush.JPushUtil;
import com.prirovik.driver.utils.GridSpacingItemDecoration;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.UserUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen holds three parallel sets of controls, one card per order kind. Each set has a
 * license grid, a time row, a range row and a reservation switch, and each card is shown or hidden
 * by its own biz-type flag.
 */
@TrackPage(pageId = "DJ_5_202603201030229726249")
public class DjJieDanSetActivity extends BaseActivity {
    /**
     * Card around the order-type grid. setUIData and setDefaultData hide it when the config
     * enables no order kind.
     */
    @BindView(R.id.sl)
    ShadowLayout sl;
    /**
     * Pure valet card. pureValet() shows it only while pureValetBizType is 1.
     */
    @BindView(R.id.slPure)
    ShadowLayout slPure;
    @BindView(R.id.recyclerViewPure)
    RecyclerView recyclerViewPure;
    @BindView(R.id.tvTimePure)
    TextView tvTimePure;
    @BindView(R.id.llRangePure)
    LinearLayout llRangePure;
    @BindView(R.id.tvRangePureStr)
    TextView tvRangePureStr;
    /**
     * Reservation-order switch for pure valet. editPure sends it as 1 when checked and 0
     * otherwise.
     */
    @BindView(R.id.switchPure)
    Switch switchPure;
    @BindView(R.id.slValet)
    ShadowLayout slValet;
    @BindView(R.id.recyclerViewValet)
    RecyclerView recyclerViewValet;
    @BindView(R.id.tvTimeValet)
    TextView tvTimeValet;
    @BindView(R.id.llRangeValet)
    LinearLayout llRangeValet;
    @BindView(R.id.switchValet)
    Switch switchValet;
    @BindView(R.id.slPickup)
    ShadowLayout slPickup;
    @BindView(R.id.recyclerViewPickup)
    RecyclerView recyclerViewPickup;
    /**
     * The two pickup match-mode tabs. fanWei selects range mode (1) and luXian selects route mode
     * (2), and each restyles both tabs.
     */
    @BindView(R.id.tvFanWei)
    TextView tvFanWei;
    @BindView(R.id.rvOrderType)
    RecyclerView rvOrderType;
    @BindView(R.id.tvTimePickup)
    TextView tvTimePickup;
    @BindView(R.id.llRangePickup)
    LinearLayout llRangePickup;
    @BindView(R.id.tvLuXian)
    TextView tvLuXian;
    @BindView(R.id.switchPickup)
    Switch switchPickup;
    /**
     * The text of the three range labels doubles as state. Submit treats a label that still equals
     * isUnCheckedStr as "no range set".
     */
    @BindView(R.id.tvRangeValetStr)
    TextView tvRangeValetStr;
    @BindView(R.id.tvRangePickupStr)
    TextView tvRangePickupStr;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Route row, visible only in route mode. In range mode llRangePickup is shown in its place.
     */
    @BindView(R.id.llLuXian)
    LinearLayout llLuXian;
    @BindView(R.id.tvLuXianText)
    TextView tvLuXianText;

    /**
     * After the config loads, true sends the flow to listenQuery and false sends it to
     * setDefaultData. A missing key reads as false.
     */
    boolean querySave;//是否已保存过听单配置（否则使用默认值）

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        querySave = bundle.getBoolean("querySave");
        // May be null. listenQuery then fetches the bean from the server, and setDefaultData
        // builds a fresh one.
        listenQueryBean = (ListenQueryBean) bundle.getSerializable("listenQueryBean");
        //右标题
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intro page opens only when ClickUtils.isFastClick returns true for this tap.
                if (ClickUtils.isFastClick()) {
                    Web.startWebActivity(mContext, "功能介绍", HttpConst.HtmlHOSTNew + "/dj-intro/", "", true);
                }
            }
        });
        //纯代驾
        recyclerViewPure.setLayoutManager(new GridLayoutManager(mContext, 5));
        // addItemDecoration stacks, so without this check a second pass over the same RecyclerView
        // would double the grid spacing.
        if (recyclerViewPure.getItemDecorationCount() == 0) {
            recyclerViewPure.addItemDecoration(new GridSpacingItemDecoration(5, 15, false));
        }
        // The adapter shares certificateBeanListPure. The grid stays empty until drivingLicense
        // fills that list and notifies.
        recyclerViewPure.setAdapter(djCertificateAdapterPure);
        djCertificateAdapterPure.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Selection is toggled in place on the bean. Submit later collects the names of
                // the selected beans into pureValetPickDriverLicense.
                certificateBeanListPure.get(position).setSelect(!certificateBeanListPure.get(position).isSelect());
                djCertificateAdapterPure.notifyDataSetChanged();
            }
        });

        //代驾
        recyclerViewValet.setLayoutManager(new GridLayoutManager(mContext, 5));
        if (recyclerViewValet.getItemDecorationCount() == 0) {
            recyclerViewValet.addItemDecoration(new GridSpacingItemDecoration(5, 15, false));
        }
        recyclerViewValet.setAdapter(djCertificateAdapterValet);
        djCertificateAdapterValet.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                certificateBeanListValet.get(position).setSelect(!certificateBeanListValet.get(position).isSelect());
                djCertificateAdapterValet.notifyDataSetChanged();
            }
        });

        //取送车司机
        recyclerViewPickup.setLayoutManager(new GridLayoutManager(mContext, 5));
        if (recyclerViewPickup.getItemDecorationCount() == 0) {
            recyclerViewPickup.addItemDecoration(new GridSpacingItemDecoration(5, 15, false));
        }
        recyclerViewPickup.setAdapter(djCertificateAdapterPickup);
        djCertificateAdapterPickup.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                certificateBeanListPickup.get(position).setSelect(!certificateBeanListPickup.get(position).isSelect());
                djCertificateAdapterPickup.notifyDataSetChanged();
            }
        });

        // Only changes the submit button label, based on the user's auto-pick rights. It is
        // independent of the load chain started in initData.
        getUserInfo2();

        //订单类型
        rvOrderType.setLayoutManager(new GridLayoutManager(mContext, 2));
        if (rvOrderType.getItemDecorationCount() == 0) {
            // This grid converts its 10dp spacing to pixels, while the three license grids pass a
            // raw 15.
            rvOrderType.addItemDecoration(new GridSpacingItemDecoration(2, AllUtils.dip2px(this, 10.0F), false));
        }
        rvOrderType.setAdapter(djOrderTypeAdapter);
        djOrderTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taps are ignored until a listenQueryBean exists, because every branch below
                // writes into it.
                if (listenQueryBean == null) {
                    return;
                }

                // The position indexes orderTypeList, which holds only the kinds the config
                // enables, so the kind is identified by id and not by position. For example, with
                // only pickup and pure enabled, position 0 has id 2.
                OrderTypeBean bean = orderTypeList.get(position);
                bean.setSelect(!bean.isSelect());

                // Each case copies the new selection into its biz-type flag and into
                // listenQueryBean, then shows or hides the matching card.
                switch (bean.getId()) {
                    case 1://代驾订单
                        if (bean.isSelect()) {
                            valetBizType = 1;
                        } else {
                            valetBizType = 0;
                        }
                        listenQueryBean.setValetBizType(valetBizType);
                        valet();
                        break;
                    case 2://取送车
                        if (bean.isSelect()) {
                            pickupBizType = 1;
                        } else {
                            pickupBizType = 0;
                        }
                        listenQueryBean.setPickupBizType(pickupBizType);
                        pickup();
                        break;
                    case 3://纯代驾
                        if (bean.isSelect()) {
                            pureValetBizType = 1;
                        } else {
                            pureValetBizType = 0;
                        }
                        listenQueryBean.setPureValetBizType(pureValetBizType);
                        pureValet();
                        break;
                    default:
                        break;
                }
                djOrderTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shared listening model. It is replaced by listenQuery, setDefaultData and onActivityResult;
     * it is read by the range labels, the range screens and the three edit requests.
     */
    ListenQueryBean listenQueryBean;
    /**
     * Null until valetAppConfigGetByKey succeeds. The valet and pickup range rows do nothing while
     * it is null.
     */
    ValetAppConfigGetByKeyBean valetAppConfigGetByKeyBean;

    //纯代驾 - 设置范围
    public void setPureOriginView() {
        // The label reads "set" only when the pure origin exists and either its current-location
        // or its pick-origin enable is above 0. Otherwise it shows the unset hint, which blocks
        // submit when pure valet is enabled.
        if (listenQueryBean == null) {
            return;
        }
        if (listenQueryBean.getPureValetOrigin() != null && (listenQueryBean.getPureValetOrigin().getCurrentLocation().getEnable() > 0 || listenQueryBean.getPureValetOrigin().getPickOrigin().getEnable() > 0)) {
            tvRangePureStr.setText(isCheckedStr);
            tvRangePureStr.setTextColor(Color.parseColor("#006EFF"));
        } else {
            tvRangePureStr.setText(isUnCheckedStr);
            tvRangePureStr.setTextColor(Color.parseColor("#757575"));
        }
    }

    //代驾 - 设置范围
    public void setValetOriginView() {
        // Same rule as setPureOriginView, applied to the valet origin and its label.
        if (listenQueryBean == null) {
            return;
        }
        if (listenQueryBean.getValetOrigin() != null && (listenQueryBean.getValetOrigin().getCurrentLocation().getEnable() > 0 || listenQueryBean.getValetOrigin().getPickOrigin().getEnable() > 0)) {
            tvRangeValetStr.setText(isCheckedStr);
            tvRangeValetStr.setTextColor(Color.parseColor("#006EFF"));
        } else {
            tvRangeValetStr.setText(isUnCheckedStr);
            tvRangeValetStr.setTextColor(Color.parseColor("#757575"));
        }
    }

    //取送车 - 设置范围
    public void setPickUpOriginView() {
        // Same rule, applied to the pickup origin. Submit checks this label only in range mode.
        if (listenQueryBean == null) {
            return;
        }
        if (listenQueryBean.getPickUpOrigin() != null && (listenQueryBean.getPickUpOrigin().getCurrentLocation().getEnable() > 0 || listenQueryBean.getPickUpOrigin().getPickOrigin().getEnable() > 0)) {
            tvRangePickupStr.setText(isCheckedStr);
            tvRangePickupStr.setTextColor(Color.parseColor("#006EFF"));
        } else {
            tvRangePickupStr.setText(isUnCheckedStr);
            tvRangePickupStr.setTextColor(Color.parseColor("#757575"));
        }
    }

    /**
     * Each kind gets its own list and adapter, and drivingLicense creates separate CertificateBean
     * objects for each, so a selection in one kind never changes another.
     */
    List<CertificateBean> certificateBeanListPure = new ArrayList<>();
    DjCertificateAdapter djCertificateAdapterPure = new DjCertificateAdapter(certificateBeanListPure);
    List<CertificateBean> certificateBeanListValet = new ArrayList<>();
    DjCertificateAdapter djCertificateAdapterValet = new DjCertificateAdapter(certificateBeanListValet);
    List<CertificateBean> certificateBeanListPickup = new ArrayList<>();
    DjCertificateAdapter djCertificateAdapterPickup = new DjCertificateAdapter(certificateBeanListPickup);

    List<OrderTypeBean> orderTypeList = new ArrayList<>();
    /**
     * Holds between zero and three chips (ids 1 valet, 2 pickup, 3 pure), rebuilt by setUIData and
     * setDefaultData.
     */
    DjOrderTypeAdapter djOrderTypeAdapter = new DjOrderTypeAdapter(orderTypeList);

    @Override
    protected void initData() {
        // Starts the load chain drivingLicense → valetAppConfigGetByKey → listenQuery or
        // setDefaultData. The order matters: setUIData reads getConfigDetail and marks saved
        // licenses in lists that must already be filled.
        drivingLicense();
    }

    /**
     * Compared by equality in submit, so changing either text also changes validation.
     */
    String isCheckedStr = "已设置“按范围听单”，点击修改";
    String isUnCheckedStr = "设置后，为您推荐“听单范围”的订单";

    @OnClick({R.id.tvFanWei, R.id.tvLuXian, R.id.tvLuXianText, R.id.tvSubmit, R.id.llTimeValet, R.id.llTimePickup, R.id.llTimePure, R.id.llRangeValet, R.id.llRangePickup, R.id.llRangePure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvFanWei:
                fanWei();
                break;
            case R.id.tvLuXian:
                // If routes already exist, the label is only updated. With no routes yet, the
                // route picker opens straight away with request code 2, whose result
                // onActivityResult stores in pickupLines.
                luXian();
                if (!pickupLines.isEmpty()) {
                    tvLuXianText.setText("已设置" + pickupLines.size() + "条接单路线，点击修改");
                    tvLuXianText.setTextColor(getResources().getColor(R.color.color_3268F5));
                } else {
                    tvLuXianText.setText("设置后，为您推荐“听单路线”的订单");
                    tvLuXianText.setTextColor(getResources().getColor(R.color.color_757575));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) pickupLines);
                    bundle.putBoolean("isJieDan", false);
                    bundle.putString("strFlog", "听");
                    ActivityRouter.startActivityForResult(this, JieDanLuXian.class, 2, bundle);
                }
                break;
            case R.id.tvLuXianText:
                // Re-opens the route picker with the current routes so they can be edited. The
                // result returns under request code 2.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) pickupLines);
                bundle.putBoolean("isJieDan", false);
                bundle.putString("strFlog", "听");
                ActivityRouter.startActivityForResult(this, JieDanLuXian.class, 2, bundle);
                break;
            case R.id.tvSubmit:
                // Validation stops at the first failed check with a toast, and nothing is posted.
                // Only the kinds whose flag is 1 are checked.
                if (pureValetBizType == 0 && valetBizType == 0 && pickupBizType == 0) {
                    ToastUtil.show("请选择听单类型");
                    return;
                }

                if (valetBizType == 1) {
                    // The list is rebuilt from the current grid on each submit, so names that were
                    // deselected since the last attempt are dropped.
                    valetPickDriverLicense.clear();
                    for (CertificateBean bean : certificateBeanListValet) {
                        if (bean.isSelect()) {
                            valetPickDriverLicense.add(bean.getName());
                        }
                    }

                    if (valetPickDriverLicense.isEmpty()) {
                        ToastUtil.show("请选择代驾听单证件");
                        return;
                    }

                    // The range check relies on the label text set by setValetOriginView.
                    if (tvRangeValetStr.getText().toString().equals(isUnCheckedStr)) {
                        ToastUtil.show("请设置代驾听单范围");
                        return;
                    }
                }

                if (pickupBizType == 1) {
                    pickupDriverLicense.clear();
                    for (CertificateBean bean : certificateBeanListPickup) {
                        if (bean.isSelect()) {
                            pickupDriverLicense.add(bean.getName());
                        }
                    }

                    // Route mode needs at least one route. Any other mode, including 0, needs a
                    // set range. Pickup checks licenses after the range, while the other two kinds
                    // check them first.
                    if (pickupDriverMatchType == 2) {
                        if (pickupLines.isEmpty()) {
                            ToastUtil.show("请设置听单路线");
                            return;
                        }
                    } else {
                        if (tvRangePickupStr.getText().toString().equals(isUnCheckedStr)) {
                            ToastUtil.show("请设置取送车听单范围");
                            return;
                        }
                    }
                    if (pickupDriverLicense.isEmpty()) {
                        ToastUtil.show("请选择取送车听单证件");
                        return;
                    }
                }

                if (pureValetBizType == 1) {
                    pureValetPickDriverLicense.clear();
                    for (CertificateBean bean : certificateBeanListPure) {
                        if (bean.isSelect()) {
                            pureValetPickDriverLicense.add(bean.getName());
                        }
                    }

                    if (pureValetPickDriverLicense.isEmpty()) {
                        ToastUtil.show("请选择纯代驾听单证件");
                        return;
                    }

                    if (tvRangePureStr.getText().toString().equals(isUnCheckedStr)) {
                        ToastUtil.show("请设置纯代驾听单范围");
                        return;
                    }
                }

                // Starts the chained save. It runs only after every enabled kind has passed
                // validation.
                editValet();
                break;
            //代驾
            case R.id.llTimeValet:
                // The popup starts from the current valet times. selectOK overwrites all four
                // strings, while cancel leaves them unchanged.
                new XPopup.Builder(mContext).asCustom(new DjSelectTimePopup(mContext, startHourValet, startMinuteValet, endHourValet, endMinuteValet, new DjSelectTimePopup.SelectListener() {
                    @Override
                    public void selectOK(String startHourValet1, String startMinuteValet1, String endHourValet1, String endMinuteValet1) {
                        startHourValet = startHourValet1;
                        startMinuteValet = startMinuteValet1;
                        endHourValet = endHourValet1;
                        endMinuteValet = endMinuteValet1;
                        // Label format, for example "08:30-22:00". editValet later appends seconds
                        // to these strings.
                        tvTimeValet.setText(startHourValet+":"+startMinuteValet+"-"+endHourValet+":"+endMinuteValet);
                    }

                    @Override
                    public void cancel() {

                    }
                })).show();
                break;
            //纯代驾
            case R.id.llTimePure:
                new XPopup.Builder(mContext).asCustom(new DjSelectTimePopup(mContext, startHourPure, startMinutePure, endHourPure, endMinutePure, new DjSelectTimePopup.SelectListener() {
                    @Override
                    public void selectOK(String startHourPure1, String startMinutePure1, String endHourPure1, String endMinutePure1) {
                        startHourPure = startHourPure1;
                        startMinutePure = startMinutePure1;
                        endHourPure = endHourPure1;
                        endMinutePure = endMinutePure1;
                        tvTimePure.setText(startHourPure+":"+startMinutePure+"-"+endHourPure+":"+endMinutePure);
                    }

                    @Override
                    public void cancel() {

                    }
                })).show();
                break;
            //取送车
            case R.id.llTimePickup:
                new XPopup.Builder(mContext).asCustom(new DjSelectTimePopup(mContext, startHourPickUp, startMinutePickup, endHourPickup, endMinutePickup, new DjSelectTimePopup.SelectListener() {
                    @Override
                    public void selectOK(String startHourPickUp1, String startMinutePickup1, String endHourPickup1, String endMinutePickup1) {
                        startHourPickUp = startHourPickUp1;
                        startMinutePickup = startMinutePickup1;
                        endHourPickup = endHourPickup1;
                        endMinutePickup = endMinutePickup1;
                        tvTimePickup.setText(startHourPickUp+":"+startMinutePickup+"-"+endHourPickup+":"+endMinutePickup);
                    }

                    @Override
                    public void cancel() {

                    }
                })).show();
                break;
            case R.id.llRangeValet:
                // Request code 1 sends the result to the valet branch of onActivityResult.
                if (valetAppConfigGetByKeyBean == null) return;
                PickOrderRangeActivity.start(this, valetAppConfigGetByKeyBean, listenQueryBean, "valet", 1);
                break;
            case R.id.llRangePickup:
                if (valetAppConfigGetByKeyBean == null) return;
                // Request code 3 sends the result to the pickup branch of onActivityResult.
                PickOrderRangeActivity.start(this, valetAppConfigGetByKeyBean, listenQueryBean, "pickup", 3);
                break;
            case R.id.llRangePure:
                // Request code 4 sends the result to the pure branch of onActivityResult. This row
                // is started without checking the config bean.
                PickOrderRangeActivity.start(this, valetAppConfigGetByKeyBean, listenQueryBean, "pure", 4);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_jiedan_set;
    }

    void drivingLicense() {
        // GETs the license catalogue. On success all three lists are refilled with unselected
        // copies, or left empty when the data is null. The config request is made only from this
        // success path.
        OkUtil.get(HttpConst.drivingLicense, null, new JsonCallback<ResponseBean<List<DrivingLicenseBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<DrivingLicenseBean>> bean) {
                certificateBeanListPure.clear();
                certificateBeanListValet.clear();
                certificateBeanListPickup.clear();

                if (bean.getData() != null) {
                    for (DrivingLicenseBean bean1 : bean.getData()) {
                        certificateBeanListPure.add(new CertificateBean(bean1.getName(), bean1.getDesc(), false));
                        certificateBeanListValet.add(new CertificateBean(bean1.getName(), bean1.getDesc(), false));
                        certificateBeanListPickup.add(new CertificateBean(bean1.getName(), bean1.getDesc(), false));
                    }
                }

                djCertificateAdapterPure.notifyDataSetChanged();
                djCertificateAdapterValet.notifyDataSetChanged();
                djCertificateAdapterPickup.notifyDataSetChanged();

                // Fetches the feature config under this fixed key. Its callback continues the load
                // chain.
                valetAppConfigGetByKey("D_PICK_ORDER_SETTING_CONFIG");
            }
        });
    }

    //1-开启代驾，0-不开启
    int pureValetBizType = 0, valetBizType = 0, pickupBizType = 0;
    //听单时间
    String startHourPure = "00", startMinutePure = "00", endHourPure = "00", endMinutePure = "00";
    /**
     * Time parts are kept as strings such as "08" and are joined with ":" for labels and requests.
     * They start at "00" until they are loaded, defaulted or picked.
     */
    String startHourValet = "00", startMinuteValet = "00", endHourValet = "00", endMinuteValet = "00";
    String startHourPickUp = "00", startMinutePickup = "00", endHourPickup = "00", endMinutePickup = "00";

    //代驾
    List<String> valetPickDriverLicense = new ArrayList<>();
    //取送车司机
    List<String> pickupDriverLicense = new ArrayList<>();
    //取送派单方式：1-范围派单，2-线路派单
    int pickupDriverMatchType = 0;
    //已选接单路线
    List<String> pickupLines = new ArrayList<>();
    //纯代驾
    List<String> pureValetPickDriverLicense = new ArrayList<>();

    //显示 - 代驾
    void valet() {
        // Visibility follows valetBizType, which is 1 when valet is enabled and selected, and 0
        // otherwise.
        if (valetBizType == 0) {
            slValet.setVisibility(View.GONE);
        } else {
            slValet.setVisibility(View.VISIBLE);
        }
    }

    //显示 - 取送车
    void pickup() {
        if (pickupBizType == 0) {
            slPickup.setVisibility(View.GONE);
        } else {
            slPickup.setVisibility(View.VISIBLE);
        }
    }

    //显示 - 纯代驾
    void pureValet() {
        if (pureValetBizType == 0) {
            slPure.setVisibility(View.GONE);
        } else {
            slPure.setVisibility(View.VISIBLE);
        }
    }

    //按范围
    void fanWei() {
        // Switches pickup to range mode. If neither pickup-origin mode is enabled, current
        // location is enabled, so the range label reads "set". This requires listenQueryBean and
        // its pickup origin to be non-null.
        pickupDriverMatchType = 1;
        if (listenQueryBean.getPickUpOrigin().getPickOrigin().getEnable() != 1
                && listenQueryBean.getPickUpOrigin().getCurrentLocation().getEnable() != 1) {
            listenQueryBean.getPickUpOrigin().getCurrentLocation().setEnable(1);//默认
        }
        listenQueryBean.setPickupDriverMatchType(pickupDriverMatchType);

        tvFanWei.setTextColor(Color.parseColor("#ff3268f5"));
        tvFanWei.setBackgroundResource(R.drawable.bg_h_r10_3268f5_e9f2ff);
        tvLuXian.setTextColor(Color.parseColor("#ff757575"));
        tvLuXian.setBackgroundResource(R.drawable.bg_r10_f7f9fa);

        llLuXian.setVisibility(View.GONE);
        llRangePickup.setVisibility(View.VISIBLE);
    }

    //按路线
    void luXian() {
        // Switches pickup to route mode and records it in listenQueryBean. Route validity is
        // checked only at submit.
        pickupDriverMatchType = 2;
        listenQueryBean.setPickupDriverMatchType(pickupDriverMatchType);

        tvFanWei.setTextColor(Color.parseColor("#ff757575"));
        tvFanWei.setBackgroundResource(R.drawable.bg_r10_f7f9fa);
        tvLuXian.setTextColor(Color.parseColor("#ff3268f5"));
        tvLuXian.setBackgroundResource(R.drawable.bg_h_r10_3268f5_e9f2ff);

        llLuXian.setVisibility(View.VISIBLE);
        llRangePickup.setVisibility(View.GONE);
    }

    //查询已保存听单数据-后设置UI显示
    void listenQuery() {
        // Reuses the bean passed in the bundle when there is one; otherwise it GETs the saved
        // settings. Null data or an error leaves the views unfilled.
        if (listenQueryBean == null) {
            OkUtil.get(HttpConst.listenQuery, null, new JsonCallback<ResponseBean<ListenQueryBean>>() {
                @Override
                public void onSuccess(ResponseBean<ListenQueryBean> listenQueryBeanResponseBean) {
                    if (listenQueryBeanResponseBean.getData() != null) {
                        listenQueryBean = listenQueryBeanResponseBean.getData();
                        //设置页面数据
                        setUIData();
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                }
            });
        } else {
            setUIData();
        }
    }

    /**
     * Needs non-null listenQueryBean and config, with the license lists already filled. For each
     * kind, the config flag decides whether the chip is added and whether the saved biz type is
     * used or forced to 0; then the time, licenses and reservation switch are restored.
     */
    void setUIData() {
        // Cleared because setUIData also runs again from onActivityResult.
        orderTypeList.clear();

        //代驾- 设置范围
        setValetOriginView();
        //功能配置开启代驾
        if (valetAppConfigGetByKeyBean.getConfigDetail().getDesignatedDriving()) {
            // The chip is preselected when the saved valet biz type is 1.
            orderTypeList.add(new OrderTypeBean(1, "代驾订单", listenQueryBean.getValetBizType() == 1));
            valetBizType = listenQueryBean.getValetBizType();
        } else {
            slValet.setVisibility(View.GONE);
            valetBizType = 0;
        }
        valet();
        //听单时间
        if (!TextUtils.isEmpty(listenQueryBean.getValetOrderTimeStart())) {
            // The saved time is split on ":". For example, "08:30:00" gives ["08","30","00"], so
            // the hour is "08" and the minute "30". The end time is read whenever a start time
            // exists.
            startHourValet = listenQueryBean.getValetOrderTimeStart().split(":")[0];
            startMinuteValet = listenQueryBean.getValetOrderTimeStart().split(":")[1];
            endHourValet = listenQueryBean.getValetOrderTimeEnd().split(":")[0];
            endMinuteValet = listenQueryBean.getValetOrderTimeEnd().split(":")[1];
            tvTimeValet.setText(startHourValet + ":" + startMinuteValet + "-" + endHourValet + ":" + endMinuteValet);
        }
        //代驾听单证件
        if (listenQueryBean.getValetPickDriverLicense() != null && listenQueryBean.getValetPickDriverLicense().size() > 0) {
            // Marks each license whose name matches a saved one. Existing selections are never
            // cleared, so repeated calls only add to them.
            for (CertificateBean bean : certificateBeanListValet) {
                for (String str : listenQueryBean.getValetPickDriverLicense()) {
                    if (str.equals(bean.getName())) {
                        bean.setSelect(true);
                        break;
                    }
                }
            }
            djCertificateAdapterValet.notifyDataSetChanged();
        }

        //是否开启预约单
        switchValet.setChecked(listenQueryBean.getValetOrderTimeTypeReservation() == 1);

        //取送车订单-范围
        setPickUpOriginView();
        //功能配置开启取送车
        if (valetAppConfigGetByKeyBean.getConfigDetail().getPickupAndDelivery()) {
            orderTypeList.add(new OrderTypeBean(2, "取送车订单", listenQueryBean.getPickupBizType() == 1));
            pickupBizType = listenQueryBean.getPickupBizType();
        } else {
            slPickup.setVisibility(View.GONE);
            pickupBizType = 0;
        }
        pickup();
        if (!TextUtils.isEmpty(listenQueryBean.getPickupOrderTimeStart())) {
            startHourPickUp = listenQueryBean.getPickupOrderTimeStart().split(":")[0];
            startMinutePickup = listenQueryBean.getPickupOrderTimeStart().split(":")[1];
            endHourPickup = listenQueryBean.getPickupOrderTimeEnd().split(":")[0];
            endMinutePickup = listenQueryBean.getPickupOrderTimeEnd().split(":")[1];
            tvTimePickup.setText(startHourPickUp + ":" + startMinutePickup + "-" + endHourPickup + ":" + endMinutePickup);
        }

        // Any match type other than 1, including 0, is shown as route mode, with pickupLines
        // copied from the bean.
        if (listenQueryBean.getPickupDriverMatchType() == 1) {//范围派单
            fanWei();
        } else {//路线派单
            luXian();
            pickupLines.clear();
            pickupLines.addAll(listenQueryBean.getPickupLines());
            if (!pickupLines.isEmpty()) {
                tvLuXianText.setText("已设置" + pickupLines.size() + "条接单路线，点击修改");
                tvLuXianText.setTextColor(getResources().getColor(R.color.color_3268F5));
            } else {
                tvLuXianText.setText("设置后，为您推荐“听单路线”的订单");
                tvLuXianText.setTextColor(getResources().getColor(R.color.color_757575));
            }
        }

        if (listenQueryBean.getPickupDriverLicense() != null && listenQueryBean.getPickupDriverLicense().size() > 0) {
            for (CertificateBean bean : certificateBeanListPickup) {
                for (String str : listenQueryBean.getPickupDriverLicense()) {
                    if (str.equals(bean.getName())) {
                        bean.setSelect(true);
                        break;
                    }
                }
            }
            djCertificateAdapterPickup.notifyDataSetChanged();
        }
        //是否开启预约单
        switchPickup.setChecked(listenQueryBean.getPickupOrderTimeTypeReservation() == 1);

        //纯代驾订单-范围
        setPureOriginView();
        if (valetAppConfigGetByKeyBean.getConfigDetail().getPureValet()) {
            orderTypeList.add(new OrderTypeBean(3, "纯代驾订单", listenQueryBean.getPureValetBizType() == 1));
            pureValetBizType = listenQueryBean.getPureValetBizType();
        } else {
            slPure.setVisibility(View.GONE);
            pureValetBizType = 0;
        }
        pureValet();
        if (!TextUtils.isEmpty(listenQueryBean.getPureValetOrderTimeStart())) {
            startHourPure = listenQueryBean.getPureValetOrderTimeStart().split(":")[0];
            startMinutePure = listenQueryBean.getPureValetOrderTimeStart().split(":")[1];
            endHourPure = listenQueryBean.getPureValetOrderTimeEnd().split(":")[0];
            endMinutePure = listenQueryBean.getPureValetOrderTimeEnd().split(":")[1];
            tvTimePure.setText(startHourPure + ":" + startMinutePure + "-" + endHourPure + ":" + endMinutePure);
        }

        if (listenQueryBean.getPureValetPickDriverLicense() != null && listenQueryBean.getPureValetPickDriverLicense().size() > 0) {
            for (CertificateBean bean : certificateBeanListPure) {
                for (String str : listenQueryBean.getPureValetPickDriverLicense()) {
                    if (str.equals(bean.getName())) {
                        bean.setSelect(true);
                        break;
                    }
                }
            }
            djCertificateAdapterPure.notifyDataSetChanged();
        }
        //是否开启预约单
        switchPure.setChecked(listenQueryBean.getPureValetOrderTimeTypeReservation() == 1);

        // Hides the chip card when the config enabled none of the three kinds.
        if (orderTypeList.isEmpty()) {
            sl.setVisibility(View.GONE);
        } else {
            sl.setVisibility(View.VISIBLE);
        }
        djOrderTypeAdapter.notifyDataSetChanged();
    }

    void valetAppConfigGetByKey(String key) {
        // The URL is the base path, then "/", then the key.
        OkUtil.get(HttpConst.valetAppConfigGetByKey + "/" + key, null, new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
            @Override
            public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> bean) {
                if (bean.getData() != null) {
                    valetAppConfigGetByKeyBean = bean.getData();
                    // The querySave flag from the bundle decides whether saved settings are loaded
                    // or defaults are built.
                    if (querySave) {
                        //接口已保存过听单配置
                        listenQuery();
                    } else {
                        //接口没有保存过听单配置(需要设置一些默认值)
                        setDefaultData();
                    }
                }
            }
        });
    }

    /**
     * A disabled kind is still posted, with a biz type of 0. The end time gets ":59" and the start
     * ":00", so the whole end minute counts: 00:00-23:59 becomes "00:00:00" to "23:59:59".
     */
    void editValet() {
        try {
            JSONObject jsonObject = new JSONObject();
            // 代驾听单类型：0-关闭代驾，1-开启代驾
            jsonObject.put("valetBizType", valetBizType);
            // 听单结束时间, 小时:分钟:秒
            jsonObject.put("valetOrderTimeEnd", endHourValet + ":" + endMinuteValet + ":59");
            // 听单开始时间, 小时:分钟:秒
            jsonObject.put("valetOrderTimeStart", startHourValet + ":" + startMinuteValet + ":00");
            // 1-即时单
            jsonObject.put("valetOrderTimeTypeNow", 1);
            // 1-开启预约单，0-关闭预约单
            jsonObject.put("valetOrderTimeTypeReservation", switchValet.isChecked() ? 1 : 0);

            // 代驾听单范围
            JSONObject jsonObjectValetOrigin = new JSONObject(new Gson().toJson(listenQueryBean.getValetOrigin()));
            // The origin is serialized with Gson and re-parsed into an org.json object, so it
            // nests as an object and not as a string.
            jsonObject.put("valetOrigin", jsonObjectValetOrigin);

            JSONArray jsonArray = new JSONArray(new Gson().toJson(valetPickDriverLicense));
            jsonObject.put("valetPickDriverLicense", jsonArray);

            // Success and error both move on to editPickup, as does a JSONException, so one failed
            // kind does not stop the others from being posted.
            OkGo.<ResponseBean<Object>>post(HttpConst.editValet).upJson(jsonObject)
                    .execute(new JsonCallback<ResponseBean<Object>>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> response) {
                            editPickup();
                        }

                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                            editPickup();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
            editPickup();
        }
    }

    /**
     * Posts the pickup settings. Routes and the pickup origin are both sent whatever the match
     * mode.
     */
    void editPickup() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pickupBizType", pickupBizType);//取送车听单类型
            JSONArray jsonArray = new JSONArray(new Gson().toJson(pickupDriverLicense));
            jsonObject.put("pickupDriverLicense", jsonArray);//取送车司机证件限制
            jsonObject.put("pickupDriverMatchType", pickupDriverMatchType);//取送派单方式
            jsonObject.put("pickupLines", new JSONArray(new Gson().toJson(pickupLines)));//已选接单路线
            JSONObject origin = new JSONObject(new Gson().toJson(listenQueryBean.getPickUpOrigin()));
            jsonObject.put("pickUpOrigin", origin);//取送车听单范围
            jsonObject.put("pickupOrderTimeEnd", endHourPickup + ":" + endMinutePickup + ":59");//听单结束时间, 小时:分钟:秒
            jsonObject.put("pickupOrderTimeStart", startHourPickUp + ":" + startMinutePickup + ":00");//听单开始时间, 小时:分钟:秒
            jsonObject.put("pickupOrderTimeTypeNow", 1);//1-即时单
            jsonObject.put("pickupOrderTimeTypeReservation", switchPickup.isChecked() ? 1 : 0);//1-开启预约单，0-关闭预约单

            // As in editValet, success and error both continue to editPure.
            OkGo.<ResponseBean<Object>>post(HttpConst.editPickup).upJson(jsonObject)
                    .execute(new JsonCallback<ResponseBean<Object>>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> response) {
                            editPure();
                        }

                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                            editPure();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
            editPure();
        }
    }

    /**
     * The last step of the chain. Only success continues to getUserInfo; an error or a
     * JSONException stops here and the screen stays open.
     */
    void editPure() {
        try {
            JSONObject jsonObject = new JSONObject();

            // 纯代驾听单类型：0-关闭，1-开启
            jsonObject.put("pureValetBizType", pureValetBizType);
            // 听单结束时间, 小时:分钟:秒
            jsonObject.put("pureValetOrderTimeEnd", endHourPure + ":" + endMinutePure + ":59");
            // 听单开始时间, 小时:分钟:秒
            jsonObject.put("pureValetOrderTimeStart", startHourPure + ":" + startMinutePure + ":00");
            // 1-即时单
            jsonObject.put("pureValetOrderTimeTypeNow", 1);
            // 1-开启预约单，0-关闭预约单
            jsonObject.put("pureValetOrderTimeTypeReservation", switchPure.isChecked() ? 1 : 0);

            // 纯代驾听单范围
            JSONObject jsonObjectPureValetOrigin = new JSONObject(new Gson().toJson(listenQueryBean.getPureValetOrigin()));
            jsonObject.put("pureValetOrigin", jsonObjectPureValetOrigin);

            JSONArray jsonArray2 = new JSONArray(new Gson().toJson(pureValetPickDriverLicense));
            jsonObject.put("pureValetPickDriverLicense", jsonArray2);

            OkGo.<ResponseBean<Object>>post(HttpConst.editPureValet).upJson(jsonObject)
                    .execute(new JsonCallback<ResponseBean<Object>>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> response) {
                            getUserInfo();
                        }

                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the cached user after the save. With non-null data it stores the user, shows a
     * toast, sets the new-order flag, posts a MessageEvent, updates push alias and tags, and
     * finishes with RESULT_OK. Null data leaves the screen open.
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.get(HttpConst.USER_INFO_valet, map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> response) {
                if (response.getData() != null) {
                    UserUtil.getInstance().updateUserBean(response.getData());
                    ToastUtil.show("成功");
                    SpUtil.getInstance().setStringValue("KEY_NEW_ORDER_STATUS", "newOrder");
                    EventBus.getDefault().post(new MessageEvent<>(311, 2));
                    //极光设置
                    JPushUtil.getInstance().setAliasTagsData(true, true);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * Sets the submit label by rights: autoPickRights 1 adds the auto-grab wording, and any other
     * value shows the plain label.
     */
    private void getUserInfo2() {
        OkUtil.get(HttpConst.USER_INFO_valet, null, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> response) {
                if (response.getData() != null) {
                    if (response.getData().getAutoPickRights() == 1) {
                        tvSubmit.setText("修改听单，并按此设置自动抢单");
                    } else {
                        tvSubmit.setText("修改听单");
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 comes from the route picker; codes 1, 3 and 4 come from the valet, pickup
        // and pure range screens. Other codes, and results that are not RESULT_OK, are ignored.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            pickupLines.clear();
            // A missing list leaves pickupLines empty, which shows the unset hint.
            List<String> list = (List<String>) data.getSerializableExtra("data");
            if (list != null) {
                pickupLines.addAll(list);
            }
            if (!pickupLines.isEmpty()) {
                tvLuXianText.setText("已设置" + pickupLines.size() + "条接单路线，点击修改");
                tvLuXianText.setTextColor(getResources().getColor(R.color.color_3268F5));
            } else {
                tvLuXianText.setText("设置后，为您推荐“听单路线”的订单");
                tvLuXianText.setTextColor(getResources().getColor(R.color.color_757575));
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // The returned bean replaces the shared one. A non-empty id means a saved record, so
            // the whole screen is rebuilt through setUIData; otherwise only the valet range label
            // is refreshed.
            listenQueryBean = (ListenQueryBean) data.getExtras().getSerializable("listenQueryBean");
            if (!TextUtils.isEmpty(listenQueryBean.getId())) {
                setUIData();
            } else {
                //代驾- 设置范围
                setValetOriginView();
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // Same handling as request code 1, but the fallback refreshes the pickup range label.
            listenQueryBean = (ListenQueryBean) data.getExtras().getSerializable("listenQueryBean");
            if (!TextUtils.isEmpty(listenQueryBean.getId())) {
                setUIData();
            } else {
                //取送车订单-范围
                setPickUpOriginView();
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            // Same handling again, with the pure range label as the fallback.
            listenQueryBean = (ListenQueryBean) data.getExtras().getSerializable("listenQueryBean");
            if (!TextUtils.isEmpty(listenQueryBean.getId())) {
                setUIData();
            } else {
                setPureOriginView();
            }
        }
    }

    //默认设置
    void setDefaultData() {
        // Used when nothing was saved before. A bean is built only if none was passed; each origin
        // starts in current-location mode (enable 1) with its config default, and reverse and
        // pick-origin values are zeroed. Then every enabled kind is preselected and given
        // 00:00–23:59, reservation on, and range mode for pickup.
        orderTypeList.clear();

        if (listenQueryBean == null) {
            listenQueryBean = new ListenQueryBean();

            //纯代驾范围默认值
            listenQueryBean.setPureValetOrigin(new PureValetOriginDTO(
                    new CurrentLocationDTO(valetAppConfigGetByKeyBean.getConfigDetail().getPureValetCurrentDefaultVal(), 1),
                    new OrderReverseDTO(0, 0),
                    new PickOriginDTO(0, 0, "", "", "", "", "", "")));

            //代驾范围默认值
            listenQueryBean.setValetOrigin(new ValetOriginDTO(
                    new CurrentLocationDTO(valetAppConfigGetByKeyBean.getConfigDetail().getValetCurrentDefaultVal(), 1),
                    new OrderReverseDTO(0, 0),
                    new PickOriginDTO(0, 0, "", "", "", "", "", "")));


            //取送车范围默认值
            listenQueryBean.setPickUpOrigin(new PickUpOriginDTO(
                    new CurrentLocationDTO(valetAppConfigGetByKeyBean.getConfigDetail().getPickupCurrentDefaultVal(), 1),
                    new OrderReverseDTO(0, 0),
                    new PickOriginDTO(0, 0, "", "", "", "", "", "")));

            //已选接单路线
            listenQueryBean.setPickupLines(new ArrayList<String>());
        }

        //功能配置开启代驾
        if (valetAppConfigGetByKeyBean.getConfigDetail().getDesignatedDriving()) {
            orderTypeList.add(new OrderTypeBean(1, "代驾订单", true));//默认 - 选中
            valetBizType = 1;
        } else {
            slValet.setVisibility(View.GONE);
            valetBizType = 0;
        }
        valet();
        //听单时间
        startHourValet = "00";
        startMinuteValet = "00";
        endHourValet = "23";
        endMinuteValet = "59";
        tvTimeValet.setText(startHourValet + ":" + startMinuteValet + "-" + endHourValet + ":" + endMinuteValet);

        //是否开启预约单
        switchValet.setChecked(true);//默认 - 选中

        //功能配置开启取送车
        if (valetAppConfigGetByKeyBean.getConfigDetail().getPickupAndDelivery()) {
            orderTypeList.add(new OrderTypeBean(2, "取送车订单", true));//默认 - 选中
            pickupBizType = 1;
        } else {
            slPickup.setVisibility(View.GONE);
            pickupBizType = 0;
        }
        pickup();

        startHourPickUp = "00";
        startMinutePickup = "00";
        endHourPickup = "23";
        endMinutePickup = "59";
        tvTimePickup.setText(startHourPickUp + ":" + startMinutePickup + "-" + endHourPickup + ":" + endMinutePickup);

        //取送车-默认 - 范围
        fanWei();

        //是否开启预约单
        switchPickup.setChecked(true);//默认 - 选中

        //功能配置开启纯代驾
        if (valetAppConfigGetByKeyBean.getConfigDetail().getPureValet()) {
            orderTypeList.add(new OrderTypeBean(3, "纯代驾订单", true));//默认 - 选中
            pureValetBizType = 1;
        } else {
            slPure.setVisibility(View.GONE);
            pureValetBizType = 0;
        }
        pureValet();

        startHourPure = "00";
        startMinutePure = "00";
        endHourPure = "23";
        endMinutePure = "59";
        tvTimePure.setText(startHourPure + ":" + startMinutePure + "-" + endHourPure + ":" + endMinutePure);

        //是否开启预约单
        switchPure.setChecked(true);//默认 - 选中

        // As in setUIData, the chip card is hidden when the config enables no kind.
        if (orderTypeList.isEmpty()) {
            sl.setVisibility(View.GONE);
        } else {
            sl.setVisibility(View.VISIBLE);
        }
        djOrderTypeAdapter.notifyDataSetChanged();
    }
}
