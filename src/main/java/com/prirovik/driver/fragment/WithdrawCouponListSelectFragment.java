/*
 * Lists the coupons that apply to a withdrawal amount and lets the driver pick at most one. The
 * chosen coupon goes back to the hosting activity as the result. The amount and any earlier choice
 * arrive as arguments. The list is refetched on every resume and on every event with code 308, and
 * after each fetch the earlier choice is marked again by matching id. Tapping a card toggles it as
 * the only selection, tapping its rule link opens a popup, and submit returns the selected coupon
 * and closes the activity. initData also loads car states, recommended vehicles and the vehicle
 * tree into separate lists.
 */
package com.prirovik.driver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.WithdrawCouponListSelectAdapter;
import com.prirovik.driver.bean.BanCheNewBean;
import com.prirovik.driver.bean.CarStateBean;
import com.prirovik.driver.bean.CouponBean;
import com.prirovik.driver.bean.RecommendBean;
import com.prirovik.driver.bean.VoucherBean;
import com.prirovik.driver.dialog.CouponRulePopup;
import com.prirovik.driver.utils.PushEven;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawCouponListSelectFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Withdrawal amount as passed to newInstance, sent unchanged as the "money" query parameter of
     * every coupon fetch.
     */
    String money;
    /**
     * Coupon chosen before this screen opened, possibly null. After each reload its id decides
     * which fetched entry starts out selected.
     */
    CouponBean oldCoupon;

    List<BanCheNewBean> banCheNewList = new ArrayList<>();
    List<RecommendBean> recommendBeanList = new ArrayList<>();
    List<CarStateBean> carStateBeanList = new ArrayList<>();
    List<CouponBean> dataList = new ArrayList<>();
    /**
     * The adapter is built over dataList itself, so clearing or refilling that list followed by a
     * notify call is how the screen refreshes.
     */
    WithdrawCouponListSelectAdapter myCouponListAdapter = new WithdrawCouponListSelectAdapter(dataList);
    @BindView(R.id.llSubmit)
    LinearLayout llSubmit;

    /**
     * Values go into the argument Bundle, not fields, so they are restored if the system recreates
     * the fragment. couponBean may be null when nothing was chosen before.
     */
    public static WithdrawCouponListSelectFragment newInstance(CouponBean couponBean, String money) {
        WithdrawCouponListSelectFragment myCouponListFragment = new WithdrawCouponListSelectFragment();
        Bundle b = new Bundle();
        b.putSerializable("oldCoupon", couponBean);
        b.putString("money", money);
        myCouponListFragment.setArguments(b);
        return myCouponListFragment;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        switch (event.getCode()) {
            // Event 308 reloads the list without waiting for the next resume. Events arrive only
            // because useEventBus returns true.
            case 308:
                getData();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_list_withdraw;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without newInstance, so both values
        // are expected to be present here.
        oldCoupon = (CouponBean) requireArguments().getSerializable("oldCoupon");
        money = requireArguments().getString("money");
    }

    @Override
    protected void initData() {
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(myCouponListAdapter);
        View emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_coupon_empty2, null);
        myCouponListAdapter.setEmptyView(emptyView);
        // Only clicks on these two child ids reach the listener below. Taps elsewhere in a row are
        // ignored.
        myCouponListAdapter.addChildClickViewIds(R.id.clBg, R.id.llRule);
        myCouponListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CouponBean baseBean = (CouponBean) adapter.getItem(position);
                if (view.getId() == R.id.clBg) {
                    // The old state is read before every flag is cleared, which makes the tap a
                    // toggle. With A selected, tapping A clears all and sets A to false, leaving
                    // nothing selected. Tapping B instead clears A and sets B to true.
                    boolean select = baseBean.isSelect();
                    List<CouponBean> data = adapter.getData();
                    for (CouponBean couponBean : data) {
                        couponBean.setSelect(false);
                    }
                    baseBean.setSelect(!select);
                    // A full refresh is used because two rows can change at once: the old
                    // selection and the new one.
                    myCouponListAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.llRule) {
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(new CouponRulePopup(mContext, "使用规则", baseBean)).show();
                }
            }
        });
        // These three requests run independently, so their callbacks may arrive in any order.
        getCheXing();
        getCarState();
        getBanChe();
    }

    @OnClick({R.id.tvSubmit})
    public void onClick(View view) {
        if (view.getId() == R.id.tvSubmit) {
            PushEven.getInstance().userBehaviorCollection("use_coupon", "");
            // Takes the first selected entry. The click handler keeps at most one selected, but a
            // reload that marks oldCoupon can add another. If nothing is selected, the result
            // extra is null.
            CouponBean selectBean = null;
            for (CouponBean couponBean : dataList) {
                if (couponBean.isSelect()) {
                    selectBean = couponBean;
                    break;
                }
            }

            Intent intent = new Intent();
            intent.putExtra("couponBean", selectBean);
            // RESULT_OK is returned even when no coupon is selected, so the caller reads a null
            // couponBean as "no coupon".
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("money", money);
        OkUtil.get("/api/driverCoupon/getWithdrawFees", map, new JsonCallback<ResponseBean<VoucherBean>>() {
            @Override
            public void onSuccess(ResponseBean<VoucherBean> result) {
                // The list is cleared before the check, so an empty response leaves the screen
                // empty instead of showing stale coupons.
                dataList.clear();
                if (result != null && result.getData().getCouponList().size() > 0) {
                    dataList.addAll(result.getData().getCouponList());
                    // Every entry whose id equals oldCoupon's id is marked selected. If two
                    // entries share that id, both end up selected.
                    if (oldCoupon != null) {
                        for (CouponBean couponBean : dataList) {
                            if (couponBean.getId().equals(oldCoupon.getId())) {
                                couponBean.setSelect(true);
                            }
                        }
                    }
                }
                myCouponListAdapter.notifyDataSetChanged();
                // The submit bar is shown only while there is at least one coupon to choose from.
                if (myCouponListAdapter.getData().isEmpty()) {
                    llSubmit.setVisibility(View.GONE);
                } else {
                    llSubmit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // On a failed request, only the submit bar is hidden. dataList and the rows
                // already shown are left as they were.
                llSubmit.setVisibility(View.GONE);
            }
        });

    }


    private void getCarState() {
        OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarStateBean>> result) {
                // The list is emptied before the null check, so a response without data leaves
                // carStateBeanList empty.
                carStateBeanList.clear();
                if (result.getData() != null) {
                    carStateBeanList.addAll(result.getData());
                }
            }
        });
    }


    /**
     * 获取推荐车型
     */
    private void getCheXing() {
        OkUtil.get("/order/vehicleCombine/listRecommend", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> result) {
                // Unlike the car-state and tree loaders, an empty or null response returns before
                // clearing, so the previous recommendations are kept.
                if (result == null || result.getData() == null || result.getData().size() == 0) {
                    return;
                }

                recommendBeanList.clear();
                recommendBeanList.addAll(result.getData());
            }
        });
    }

    private void getBanChe() {
        OkUtil.get("/order/vehicleCombine/listTree", null, new JsonCallback<ResponseBean<List<BanCheNewBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<BanCheNewBean>> result) {
                // A null data field leaves banCheNewList empty, because it was cleared just above.
                banCheNewList.clear();
                if (result.getData() != null) {
                    banCheNewList.addAll(result.getData());
                }
            }
        });
    }
}
