/*
 * Shows a read-only list of coupons for a withdrawal amount, fetched from the driverCoupon not-use
 * endpoint on every resume. The amount comes from the arguments, and each row offers only a rule
 * popup, with no selection and no result returned. Like the selectable variant, initData also
 * loads car states, recommended vehicles and the vehicle tree into lists.
 */
package com.prirovik.driver.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.WithdrawCouponListSelectAdapter1;
import com.prirovik.driver.bean.BanCheNewBean;
import com.prirovik.driver.bean.CarStateBean;
import com.prirovik.driver.bean.CouponBean;
import com.prirovik.driver.bean.RecommendBean;
import com.prirovik.driver.dialog.CouponRulePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawCouponListSelectFragment1 extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Amount from the arguments, sent as the "money" query parameter of the coupon request.
     */
    String money;
    List<CouponBean> dataList = new ArrayList<>();
    /**
     * The adapter wraps dataList directly, so refilling the list and calling notifyDataSetChanged
     * is what updates the rows.
     */
    WithdrawCouponListSelectAdapter1 myCouponListAdapter = new WithdrawCouponListSelectAdapter1(dataList);


    List<BanCheNewBean> banCheNewList = new ArrayList<>();
    List<RecommendBean> recommendBeanList = new ArrayList<>();
    List<CarStateBean> carStateBeanList = new ArrayList<>();
    /**
     * The amount is stored in the argument Bundle so it survives the fragment being recreated.
     */
    public static WithdrawCouponListSelectFragment1 newInstance(String money) {
        WithdrawCouponListSelectFragment1 myCouponListFragment = new WithdrawCouponListSelectFragment1();
        Bundle b = new Bundle();
        b.putString("money", money);
        myCouponListFragment.setArguments(b);
        return myCouponListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_list_withdraw1;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was not built through newInstance.
        money = requireArguments().getString("money");
    }

    @Override
    protected void initData() {
        View emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_coupon_empty2, null);
        // The shared empty layout is reused, with its tip text replaced to fit this list before it
        // is attached to the adapter.
        TextView tv = emptyView.findViewById(R.id.tvEmptyTip);
        tv.setText("暂无不可用优惠券");
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(myCouponListAdapter);
        myCouponListAdapter.setEmptyView(emptyView);
        // Only the rule link is registered, so tapping a coupon card does nothing on this screen.
        myCouponListAdapter.addChildClickViewIds(R.id.llRule);
        myCouponListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CouponBean baseBean = (CouponBean) adapter.getItem(position);
                if (view.getId() == R.id.llRule) {
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(new CouponRulePopup(mContext, "使用规则", baseBean)).show();
                }
            }
        });

        // The three loads run independently and fill separate lists; their callbacks can complete
        // in any order.
        getCarState();
        getCheXing();
        getBanChe();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The coupon list is fetched again on every resume. This fragment does not listen for
        // events, so resuming is the only trigger for a reload.
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("money", money);
        OkUtil.get("/api/driverCoupon/getNotUseDriverCoupon", map, new JsonCallback<ResponseBean<List<CouponBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CouponBean>> result) {
                // The list is cleared first, so a null, empty or data-less response shows the
                // empty view instead of stale rows.
                dataList.clear();
                if (result != null && result.getData() != null && result.getData().size() > 0) {
                    dataList.addAll(result.getData());
                }
                myCouponListAdapter.notifyDataSetChanged();

            }
        });

    }

    private void getCarState() {
        OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarStateBean>> result) {
                // Cleared before the null check, so a response without data leaves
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
                // An empty or null response returns before clearing, so the recommendations from
                // an earlier call are kept.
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
                // A null data field leaves banCheNewList empty, because it has already been
                // cleared.
                banCheNewList.clear();
                if (result.getData() != null) {
                    banCheNewList.addAll(result.getData());
                }
            }
        });
    }
}
