/*
 * Shows one tab of the driver's own coupons and acts on them. newInstance stores a status code,
 * and initView reads it back. getData turns that code into expiry and used filters, replaces the
 * list on every resume or pull, and then asks the parent fragment to reload. initData loads three
 * lookup lists, and the rule popup receives them as they stand when it opens. The use button does
 * something only on the status 0 tab. It sends the driver to the wallet screen, to a matching
 * order, or to one-key login.
 */
package com.prirovik.driver.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.MyRecyclerView;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.activity.QianBaoActivity;
import com.prirovik.driver.adapter.MyCouponListAdapter;
import com.prirovik.driver.bean.BanCheNewBean;
import com.prirovik.driver.bean.CarStateBean;
import com.prirovik.driver.bean.CouponBean;
import com.prirovik.driver.bean.GetAvailbleOrderBean;
import com.prirovik.driver.bean.RecommendBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.XCouponRulePopup;
import com.prirovik.driver.widget.XVipTipCenterPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCouponListFragment2 extends BaseFragment {
   
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    MyRecyclerView recycler_view;

    /**
     * The adapter is built over this same list object, so getData clears and refills it in place
     * and then calls notifyDataSetChanged rather than giving the adapter a new list.
     */
    List<CouponBean> dataList = new ArrayList<>();
    MyCouponListAdapter myCouponListAdapter = new MyCouponListAdapter(dataList);
    /**
     * Tab code from the arguments. In getData, 2 selects expired coupons and 3 selects used ones.
     * The use button reacts only when it is 0.
     */
    private int status;

    /**
     * Filled by the requests in initData and passed to XCouponRulePopup. If a request has not
     * finished, the popup gets the list in its current state, which may be empty.
     */
    List<CarStateBean> carStateBeanList = new ArrayList<>();
    List<RecommendBean> recommendBeanList = new ArrayList<>();
    List<BanCheNewBean> banCheNewList = new ArrayList<>();
    
    /**
     * The status goes into the arguments bundle so it survives fragment recreation. initView reads
     * it with getArguments(), which is null unless the fragment was built here.
     */
    public static MyCouponListFragment2 newInstance(int status) {
        MyCouponListFragment2 fragment = new MyCouponListFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon2;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        status = getArguments().getInt("status");
        myCouponListAdapter.setStatus(status);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(myCouponListAdapter);
        myCouponListAdapter.setEmptyView(R.layout.layout_my_coupon_list_emptry);
        // Only taps on these two child views reach the listener below. Taps elsewhere on a row are
        // ignored.
        myCouponListAdapter.addChildClickViewIds(R.id.llRule,R.id.tvBtn);
        myCouponListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CouponBean item = (CouponBean) adapter.getItem(position);
                int id = view.getId();
                // Coupons with useType 1 get a text-only popup showing the rule string. Any other
                // useType gets the full rule popup, which also uses the three lookup lists.
                if(id == R.id.llRule){
                    //规则
                    if(item.getUseType()  == 1){
                        // 全场通用
                        showTipsDialog(item.getCouponRule());
                    }else{
                        // 非全场通用
                        showTipsDialog(item);
                    }
                }else if(id == R.id.tvBtn){
                    // 立即使用
                    if(status == 0){
                        // The behaviour event is logged before the login check, so taps by
                        // logged-out users are counted too.
                        PushEvenUtil.userBehaviorCollectionAllViewCustomData(mContext,"obnoren_coupon_to_use", "click", "");
                        if(UserUtil.getInstance().isLogin()){
                            // useType 1 coupons open QianBaoActivity. Every other type needs a
                            // matching order found on the server.
                            if (item.getUseType() == 1) {
                                ActivityRouter.startActivity(getActivity(), QianBaoActivity.class);

                            } else {
                                UserBean userBean = UserUtil.getInstance().getUserBean();
                                // When the user's msg_type is 2 and type is 3, a toast refuses the
                                // coupon and no request is sent.
                                if(userBean.getMsg_type() == 2  && userBean.getType() == 3){
                                    ToastUtil.show("白银司机无法使用该优惠券");
                                }else{
                                    // The coupon id must be a decimal string, or parseInt throws.
                                    // For example, "125" becomes 125 and requests
                                    // /api/order/getAvailbleOrder/125.
                                    getAvailbleOrder(Integer.parseInt(item.getId()));
                                }
                            }
                        }else{
                            // Logged-out users start one-key login instead of using the coupon.
                            OneKeyLoginUtil.getInstance(requireActivity()).init();
                        }
                    }
                }
            }
        });
        // Both gestures call getData, which replaces the whole list. Load-more therefore fetches
        // the full list again instead of adding a page.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }
    
    @Override
    protected void initData() {
        // The three lookup requests are independent and may complete in any order. Only the rule
        // popup reads their results.
        getCheXing();
        getCarState();
        getBanChe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so changes made on the wallet or order screens
        // show up on return.
        getData();
    }

    /**
     * Builds the filters from status. For example, status 2 sends couponType 0, isExpire 1 and
     * isUsed 0. Status 3 sends isUsed 1 and isExpire 0. Status 0 or any other code sends 0 for
     * both.
     */
    void getData(){
        Map<String, String> map = new HashMap<>();
        String isExpire = "0", isUsed = "0";
        map.put("couponType", "0");
        switch (status) {
            case 2:
                isExpire = "1";
                break;
            case 3:
                isUsed = "1";
                break;

            case 0:
            default:
                break;
        }
        map.put("isExpire", isExpire);
        map.put("isUsed", isUsed);
        OkUtil.post("/api/driverCoupon/myCouponInfo", map, new JsonCallback<ResponseBean<List<CouponBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CouponBean>> responseBean) {
                // The list is cleared before the data check, so a null or empty response leaves an
                // empty list and the adapter shows its empty view.
                dataList.clear();
                if (responseBean != null && responseBean.getData() != null && responseBean.getData().size() > 0) {
                    dataList.addAll(responseBean.getData());
                }
                // After the adapter updates, the parent fragment is cast to
                // MyCouponListAllFragment and told to reload, so this fragment must be hosted by
                // that type.
                myCouponListAdapter.notifyDataSetChanged();
                ((MyCouponListAllFragment) getParentFragment()).getData();
                // Both indicators are finished, because either a refresh or a load-more gesture
                // may have started this request.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    /**
     * A response with a non-empty orderNo opens OrderDetailActivity with that order and tracking
     * extras. A null or empty result shows a toast instead. Errors get only JsonCallback's default
     * handling.
     */
    void getAvailbleOrder(int couponId){
        OkUtil.get("/api/order/getAvailbleOrder/" + couponId, null, new JsonCallback<ResponseBean<GetAvailbleOrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<GetAvailbleOrderBean> responseBean) {
                if(responseBean.getData() != null  && !TextUtils.isEmpty(responseBean.getData().getOrderNo())){
                    Bundle bundle = new Bundle();
                    //具体优惠券 查看订单 有可用订单的
                    //eventname:order_detail_my_coupon_list
                    bundle.putString("orderno", responseBean.getData().getOrderNo());
                    bundle.putString("eventName","order_detail_my_coupon_list");
                    bundle.putString("sourcePage","my_coupon");
                    ActivityRouter.startActivity(mContext,OrderDetailActivity.class,bundle);
                }else{
                    ToastUtil.show("当前没有满足条件的订单");
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }
    
    
    
    /**
     * Used for coupons with useType 1. The popup shows only the rule text, with an empty trailing
     * argument.
     */
    private void showTipsDialog(String useTips) {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new XVipTipCenterPopup(mContext, "使用规则", useTips,""))
                .show();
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
                // Unlike the other two loaders, this one keeps the previous contents when the
                // response is null or empty.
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
    
    /**
     * Passes false for both trailing flags. The selection screen passes true and its isDaijia
     * value here.
     */
    private void showTipsDialog(CouponBean couponBean) {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new XCouponRulePopup(mContext, "使用规则", couponBean, banCheNewList,recommendBeanList,carStateBeanList
                ,false,false))
                .show();
    }
}
