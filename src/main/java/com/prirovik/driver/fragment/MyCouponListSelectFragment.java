/*
 * Lets the driver pick at most one coupon for an order and return it to the calling activity.
 * newInstance packs the order filters, an earlier choice and a daijia flag into arguments, and
 * initView copies them into fields. initData sets up the adapter and loads lookup lists for the
 * rule popup. getData runs on every resume and on event 308. It fetches usable coupons from an
 * endpoint chosen by isDaijia, pre-marks the earlier choice and shows the submit bar only when the
 * list has items. Submitting logs a behaviour event. It then finishes with the chosen coupon, or
 * with null. A non-daijia coupon must first pass a server pre-check.
 */
package com.prirovik.driver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.MyCouponListSelectAdapter;
import com.prirovik.driver.bean.BanCheNewBean;
import com.prirovik.driver.bean.CarStateBean;
import com.prirovik.driver.bean.ChooseCouponBean;
import com.prirovik.driver.bean.CouponBean;
import com.prirovik.driver.bean.RecommendBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.XCouponRulePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponListSelectFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.llSubmit)
    LinearLayout llSubmit;

    /**
     * These request filters are overwritten in initView with the argument values. getData sends
     * them unchanged as form fields.
     */
    int status = 0;
    String carstate = "", cartypeCode = "", couponType = "", destinationCity = ""
            , destinationProvince = "", fee = "", orderNo = "", originCity = ""
            , originProvince = "", vehicle = "";
    /**
     * The coupon chosen earlier, if any. Each getData call marks the list entry with the same id
     * as selected, and the value may be null.
     */
    CouponBean oldCoupon;
    /**
     * Chooses the list endpoint, the adapter mode and the popup flag, and on submit skips the
     * server pre-check.
     */
    boolean isDaijia;

    List<CouponBean> dataList = new ArrayList<>();
    MyCouponListSelectAdapter myCouponListAdapter = new MyCouponListSelectAdapter(dataList);
    List<CarStateBean> carStateBeanList = new ArrayList<>();
    List<RecommendBean> recommendBeanList = new ArrayList<>();
    List<BanCheNewBean> banCheNewList = new ArrayList<>();

    /**
     * Every value goes into the arguments bundle. oldCoupon is stored with putSerializable, so
     * CouponBean must be Serializable.
     */
    public static MyCouponListSelectFragment newInstance(
            int status, String carstate, String cartypeCode, String couponType, String destinationCity
            , String destinationProvince, String fee, String orderNo
            , String originCity, String originProvince, String vehicle, CouponBean oldCoupon,boolean isDaijia) {
        MyCouponListSelectFragment fragment = new MyCouponListSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putBoolean("isDaijia", isDaijia);
        bundle.putString("carstate", carstate);
        bundle.putString("cartypeCode", cartypeCode);
        bundle.putString("couponType", couponType);
        bundle.putString("destinationCity", destinationCity);
        bundle.putString("destinationProvince", destinationProvince);
        bundle.putString("fee", fee);
        bundle.putString("orderNo", orderNo);
        bundle.putString("originCity", originCity);
        bundle.putString("originProvince", originProvince);
        bundle.putString("vehicle", vehicle);
        bundle.putSerializable("oldCoupon", oldCoupon);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Event code 308 reloads the coupon list.
        if (event.getCode() == 308) {
            //刷新
            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // requireArguments throws if the fragment has no arguments. initData and getData read
        // these fields, so this must run first.
        status = requireArguments().getInt("status");
        carstate = requireArguments().getString("carstate");
        cartypeCode = requireArguments().getString("cartypeCode");
        couponType = requireArguments().getString("couponType");
        destinationCity = requireArguments().getString("destinationCity");
        destinationProvince = requireArguments().getString("destinationProvince");
        fee = requireArguments().getString("fee");
        orderNo = requireArguments().getString("orderNo");
        originCity = requireArguments().getString("originCity");
        originProvince = requireArguments().getString("originProvince");
        vehicle = requireArguments().getString("vehicle");
        oldCoupon = (CouponBean) requireArguments().getSerializable("oldCoupon");
        isDaijia = requireArguments().getBoolean("isDaijia");
    }

    @Override
    protected void initData() {
        View emptryView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_coupon_empty2, null);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        myCouponListAdapter.setStatus(status);
        myCouponListAdapter.setDaijia(isDaijia);
        recycler_view.setAdapter(myCouponListAdapter);
        myCouponListAdapter.setEmptyView(emptryView);
        // Only the row background and the rule link are routed to the listener.
        myCouponListAdapter.addChildClickViewIds(R.id.clBg, R.id.llRule);
        myCouponListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CouponBean item = (CouponBean) adapter.getItem(position);
                if (view.getId() == R.id.clBg) {
                    // Keeps at most one selected coupon. All rows are cleared, and the tapped row
                    // takes the opposite of its earlier state. For example, tapping A while B is
                    // selected selects only A, and tapping A again leaves nothing selected.
                    boolean select = item.isSelect();
                    for (CouponBean bean : (List<CouponBean>) adapter.getData()) {
                        bean.setSelect(false);
                    }
                    item.setSelect(!select);
                    myCouponListAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.llRule) {
                    showTipsDialog(item);
                }
            }
        });
        // Loads the lookup lists that showTipsDialog passes to the rule popup. They are not needed
        // to display the list itself.
        getCheXing();
        getCarState();
        getBanChe();
    }

    /**
     * Passes true and the daijia flag. MyCouponListFragment2 passes false for both.
     */
    private void showTipsDialog(CouponBean couponBean) {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new XCouponRulePopup(mContext, "使用规则", couponBean, banCheNewList, recommendBeanList, carStateBeanList
                        , true, isDaijia))
                .show();
    }

    private void pushEven() {
        // Logged-out users send nothing, because the payload needs the user id from the stored
        // user bean.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            // The body is appType "2", userType "1", eventType "operation", the userId, and data
            // holding one object with eventType "use_coupon".
            JSONArray mJsonArray = new JSONArray();
            Map<String, String> m = new HashMap<>();
            m.put("eventType", "use_coupon");
            JSONObject jsonObject = new JSONObject(m);
            mJsonArray.put(jsonObject);

            JSONObject jsonObjectParms = new JSONObject();
            jsonObjectParms.put("appType", "2");
            jsonObjectParms.put("userType", "1");
            jsonObjectParms.put("eventType", "operation");
            jsonObjectParms.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            jsonObjectParms.put("data", mJsonArray);


            // Sent to the separate event host under the tag "operation". The reply is ignored and
            // does not block submission.
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection")
                    .tag("operation")
                    .upJson(jsonObjectParms)
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> responseBean) {

                        }
                    });
        } catch (JSONException e) {
            // A JSON building failure is only printed, and submission goes on.
            e.printStackTrace();
        }

    }

    @OnClick({R.id.tvSubmit})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tvSubmit) {
            // The event is sent before the selection is read, so every submit tap is logged, even
            // when nothing is selected.
            pushEven();
            //调用接口,关闭此界面回传数据
            CouponBean couponBean = null;
            // Takes the first selected entry. The toggle keeps at most one selected, but the id
            // match in getData could mark more than one, and then the first wins.
            for (CouponBean e : dataList) {
                if (e.isSelect()) {
                    couponBean = e;
                    break;
                }
            }
            // In daijia mode the selection, possibly null, is returned at once with RESULT_OK and
            // no server check.
            if (isDaijia) {
                Intent intent = new Intent();
                intent.putExtra("couponBean", couponBean);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                // With no selection the caller still gets RESULT_OK, with a null couponBean extra,
                // meaning no coupon is used.
                if (couponBean == null) {
                    //不使用
                    Intent intent = new Intent();
                    intent.putExtra("couponBean", couponBean);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    // A non-daijia coupon is returned only after the server accepts the pre-check.
                    driverUseCouponPreCheck(couponBean.getId(), couponBean);
                }
            }

        }
    }

    /**
     * Posts the coupon id and order number. Success returns the coupon with RESULT_OK and closes
     * the screen. A failure keeps the screen open.
     */
    public void driverUseCouponPreCheck(String couponId, CouponBean couponBean) {
        Map<String, String> map = new HashMap<>();
        map.put("couponId", couponId);
        map.put("orderNo", orderNo);
        OkUtil.post("/api/order/driverUseCouponPreCheck", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> responseBean) {
                Intent intent = new Intent();
                intent.putExtra("couponBean", couponBean);
                Activity activity = getActivity();
                // getActivity() is null once the fragment is detached, so a late response is
                // dropped instead of finishing.
                if (activity == null) {
                    return;
                }
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt from new objects on each resume, so a selection not yet submitted is
        // lost and the mark goes back to oldCoupon.
        getData();
    }

    /**
     * Sends every filter field as a form field. isDaijia picks HttpConst.driverCouponChooseList,
     * otherwise /api/coupon/chooseCoupon. Only the usable part of the response is shown.
     */
    void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("carstate", carstate);
        map.put("cartypeCode", cartypeCode);
        map.put("couponType", couponType);
        map.put("destinationCity", destinationCity);
        map.put("destinationProvince", destinationProvince);
        map.put("fee", fee);
        map.put("orderNo", orderNo);
        map.put("originCity", originCity);
        map.put("originProvince", originProvince);
        map.put("vehicle", vehicle);
        OkUtil.post(isDaijia ? HttpConst.driverCouponChooseList : "/api/coupon/chooseCoupon", map, new JsonCallback<ResponseBean<ChooseCouponBean>>() {
            @Override
            public void onSuccess(ResponseBean<ChooseCouponBean> responseBean) {
                dataList.clear();
                // A null response, null data, a null usable list or an empty one each leave the
                // list empty.
                if (responseBean != null && responseBean.getData() != null && responseBean.getData().getUsable() != null && responseBean.getData().getUsable().size() > 0) {
                    dataList.addAll(responseBean.getData().getUsable());
                    if (oldCoupon != null) {
                        for (CouponBean couponBean : dataList) {
                            // Each entry must have a non-null id, because equals is called on it.
                            if (couponBean.getId().equals(oldCoupon.getId())) {
                                couponBean.setSelect(true);
                            }
                        }
                    }
                }
                myCouponListAdapter.notifyDataSetChanged();

                // The submit bar is visible only while at least one coupon is listed.
                if (myCouponListAdapter.getData().isEmpty()) {
                    llSubmit.setVisibility(View.GONE);
                } else {
                    llSubmit.setVisibility(View.VISIBLE);
                }

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // The bar is also hidden on error, so the user cannot submit from a list that
                // failed to load.
                llSubmit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Clears before refilling, so a response with null data leaves the list empty.
     */
    private void getCarState() {
        OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarStateBean>> responseBean) {

                carStateBeanList.clear();
                if (responseBean.getData() != null) {
                    carStateBeanList.addAll(responseBean.getData());
                }
            }
        });
    }

    private void getCheXing() {
        OkUtil.get("/order/vehicleCombine/listRecommend", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> responseBean) {
                // This loader keeps the previous contents when the response is empty. The other
                // two clear first.
                if (responseBean != null && responseBean.getData() != null && responseBean.getData().size() != 0) {
                    recommendBeanList.clear();
                    recommendBeanList.addAll(responseBean.getData());
                }

            }
        });
    }

    private void getBanChe() {
        OkUtil.get("/order/vehicleCombine/listTree", null, new JsonCallback<ResponseBean<List<BanCheNewBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<BanCheNewBean>> responseBean) {
                banCheNewList.clear();
                if (responseBean.getData() != null) {
                    banCheNewList.addAll(responseBean.getData());
                }
            }
        });
    }

}
