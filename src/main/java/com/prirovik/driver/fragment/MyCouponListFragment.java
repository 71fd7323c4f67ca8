/*
 * Shows one page of the driver's coupons or membership cards as a paged list built on
 * BaseListFragment. The integer status from the arguments picks the request URL, the query
 * parameters, the item layout and how each row is bound. The status 1 page loads cards from a
 * separate endpoint, and when that list comes back empty it loads recommended cards into a second
 * RecyclerView. Row buttons open rule or benefit popups, go to QianBaoActivity or the login flow,
 * or log an event and call WgtLaunchUtils. The list reloads on every resume.
 */
package com.prirovik.driver.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.QianBaoActivity;
import com.prirovik.driver.adapter.MyCouponAdapter;
import com.prirovik.driver.bean.CouponBean;
import com.prirovik.driver.bean.CouponBenefitBean;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.wgt.WgtLaunchUtils;
import com.prirovik.driver.widget.XVipEquityCenterPopup;
import com.prirovik.driver.widget.XVipTipCenterPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyCouponListFragment extends BaseListFragment<CouponBean, BaseViewHolder> {
    /**
     * Copied from the arguments in initData, and again in getItemLayoutID. Every other
     * status-dependent method reads this field rather than the arguments.
     */
    private int status;
    private LinearLayout llNoData;
    /**
     * Backing data for the recommendation list. Only getRecommendVip fills it, and it is edited in
     * place, never reassigned.
     */
    private List<CouponBean> listRecommend = new ArrayList<>();
    private MyCouponAdapter recommendAdapter;
    private TextView tvRecommend;
    private RecyclerView vipRcv;

    public static MyCouponListFragment newInstance(int status) {
        MyCouponListFragment fragment = new MyCouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        llNoData = view.findViewById(R.id.llNoData);
        vipRcv = view.findViewById(R.id.vipRcv);
        tvRecommend = view.findViewById(R.id.tvRecommend);
        recommendAdapter = new MyCouponAdapter(listRecommend,1);
        vipRcv.setLayoutManager(new LinearLayoutManager(mContext));
        vipRcv.setAdapter(recommendAdapter);

        // Recommendation rows react to the same two card buttons as the main list, with the same
        // actions, so keep this handler and the one in initList in step when changing either.
        recommendAdapter.addChildClickViewIds(R.id.tvLook, R.id.tvToImprove);
        recommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CouponBean item = (CouponBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tvLook:
                        showVipTipsDialog(item.getCardLevel(), item.getBenefitMap(), item.getCardTitle());
                        break;
                    case R.id.tvToImprove:
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "my_card_now_receive");
                        WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "__UNI__A40BFD7", false, "");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        status = getArguments().getInt("status");
    }

    @Override
    protected int getItemLayoutID() {
        // Reads status from the arguments again instead of using the field, so the layout choice
        // does not depend on whether initData has run yet. For example, status 3 reaches the last
        // branch and gets item_coupon_other, while an unknown status keeps item_coupon.
        status = getArguments().getInt("status");
        int layoutId = R.layout.item_coupon;
        if (status == 0) {
            layoutId = R.layout.item_coupon;
        } else if (status == 1) {
            layoutId = R.layout.item_card;
        } else if (status == 2 || status == 3) {
            layoutId = R.layout.item_coupon_other;
        }
        return layoutId;
    }

    @Override
    protected void initList() {
        super.initList();

        // All four button ids are registered whatever the status; which of them exist in a row
        // depends on the layout chosen in getItemLayoutID.
        mAdapter.addChildClickViewIds(R.id.tvRule, R.id.tvToUse, R.id.tvLook, R.id.tvToImprove);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CouponBean item = (CouponBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tvRule:
                        showTipsDialog(item.getCouponRule());
                        break;
                    case R.id.tvToUse:
                        // Without a logged-in user, the tap only starts the one-key login flow.
                        if (UserUtil.getInstance().isLogin()) {
                            ActivityRouter.startActivity(getActivity(), QianBaoActivity.class);
                        } else {
                            OneKeyLoginUtil.getInstance(requireActivity()).init();
                        }
                        break;
                    case R.id.tvLook:
                        showVipTipsDialog(item.getCardLevel(), item.getBenefitMap(), item.getCardTitle());
                        break;
                    case R.id.tvToImprove:
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "my_card_now_receive");
                        WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "__UNI__A40BFD7", false, "");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads through the base class's getData each time the page resumes.
        getData(false);
    }

    /**
     * Branches on the status field rather than on the item, so the same CouponBean is shown
     * differently per page. For example, tvTitle shows getCardTitle on the card page but
     * getCouponName everywhere else.
     */
    @Override
    protected void onBindData(@NonNull BaseViewHolder helper, CouponBean item) {
        /**
         * 下面为优惠券功能做的标识
         * 0 可使用
         * 1 VIP
         * 2 已失效
         * 3 已使用 */
        if (status == 0) {
            helper.setText(R.id.tvTitle, item.getCouponName());
            helper.setText(R.id.tvMoney, item.getMoney() + "");
            helper.setText(R.id.tvDate, item.getExpiresTime() + "到期");
        } else if (status == 1) {
            helper.setText(R.id.tvTitle, item.getCardTitle());
            ConstraintLayout clMain = helper.findView(R.id.clMain);
            ImageView ivIcon = helper.findView(R.id.ivIcon);
            TextView tvToImprove = helper.findView(R.id.tvToImprove);
            TextView tvLook = helper.findView(R.id.tvLook);
            // INVISIBLE rather than GONE keeps the hidden button's space, so level 2 rows keep the
            // same layout as the other levels.
            tvLook.setVisibility(item.getCardLevel() == 2 ? View.INVISIBLE : View.VISIBLE);
            // Card levels 2 to 5 each set their own date, background, icon and button text colour.
            // This method sets none of those for any other level.
            switch (item.getCardLevel()) {
                case 2:
                    helper.setText(R.id.tvDate, item.getExpiresTimeFormat());
                    clMain.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r10_e8e8e8));
                    ivIcon.setImageDrawable(mContext.getDrawable(R.mipmap.ic_baiyin_vip));
                    tvToImprove.setTextColor(mContext.getResources().getColor(R.color.c_2222));
                    break;
                case 3:
                    helper.setText(R.id.tvDate, item.getExpiresTimeFormat());
                    clMain.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r10_ff8e8));
                    ivIcon.setImageDrawable(mContext.getDrawable(R.mipmap.ic_huangjin_vip));
                    tvToImprove.setTextColor(mContext.getResources().getColor(R.color.c_2222));
                    break;
                case 4:
                    helper.setText(R.id.tvDate, item.getExpiresTimeFormat());
                    clMain.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r10_ffaeb));
                    ivIcon.setImageDrawable(mContext.getDrawable(R.mipmap.ic_zuanshi_vip));
                    tvToImprove.setTextColor(mContext.getResources().getColor(R.color.c_b1b1));
                    break;
                case 5:
                    helper.setText(R.id.tvDate, item.getExpiresTimeFormat());
                    clMain.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r10_e0e8fd));
                    ivIcon.setImageDrawable(mContext.getDrawable(R.mipmap.ic_bojin_vip));
                    tvToImprove.setTextColor(mContext.getResources().getColor(R.color.c_b1b1));
                    break;
                default:
                    break;
            }
            // The upgrade button is enabled only for levels 2 and 3; levels 4, 5 and any other
            // level show it disabled.
            tvToImprove.setEnabled(item.getCardLevel() == 3 || item.getCardLevel() == 2);
        } else if (status == 2) {
            helper.setText(R.id.tvTitle, item.getCouponName());
            helper.setText(R.id.tvMoney, item.getMoney() + "");
            helper.setText(R.id.tvDate, item.getExpiresTime() + "到期");
            // Status 2 and 3 rows share a layout and differ only in which stamp image shows: ivSx
            // for status 2, ivUse for status 3. The use button is disabled in both.
            TextView tvToUse = helper.findView(R.id.tvToUse);
            ImageView ivSx = helper.findView(R.id.ivSx);
            ImageView ivUse = helper.findView(R.id.ivUse);
            tvToUse.setEnabled(false);
            ivSx.setVisibility(View.VISIBLE);
            ivUse.setVisibility(View.GONE);
        } else if (status == 3) {
            helper.setText(R.id.tvTitle, item.getCouponName());
            helper.setText(R.id.tvMoney, item.getMoney() + "");
            helper.setText(R.id.tvDate, item.getExpiresTime() + "到期");
            TextView tvToUse = helper.findView(R.id.tvToUse);
            ImageView ivSx = helper.findView(R.id.ivSx);
            ImageView ivUse = helper.findView(R.id.ivUse);
            tvToUse.setEnabled(false);
            ivSx.setVisibility(View.GONE);
            ivUse.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRefreshFinish(List<CouponBean> data) {
        super.onRefreshFinish(data);
        // Passes the size of the list just loaded, so an empty refresh counts as no data.
        getTotal(data.size());
    }

    /**
     * Only statuses 0 and 1 change anything here. Both toggle the empty view based on total,
     * status 0 also hides the recommendation block, and status 1 fetches recommendations when
     * total is 0. For status 2 or 3 nothing changes; for example, a total of 0 on the expired page
     * shows no empty view.
     */
    protected void getTotal(int total) {
        if (status == 0) {
            llNoData.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
        }
        if (status == 1) {
            llNoData.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
        }
        if (status == 0 || status == 1) {
            if (status == 0) {
                tvRecommend.setVisibility(View.GONE);
                vipRcv.setVisibility(View.GONE);
            }
            if (total == 0 && status == 1) {
                getRecommendVip();
            }
        }
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> paramsMap) {
        /**
         * 下面为优惠券功能做的标识
         * 0 可使用
         * 1 vip
         * 2 已失效
         * 3 已使用 */
        if (status == 0) {
            // Coupon pages 0, 2 and 3 all add useType=1, while the card page sends only
            // isExpire=0. The expired page does not filter on isUsed, and the used page does not
            // filter on isExpire.
            paramsMap.put("isExpire", "0");
            paramsMap.put("isUsed", "0");
            paramsMap.put("useType", "1");
        } else if (status == 1) {
            paramsMap.put("isExpire", "0");
        } else if (status == 2) {
            paramsMap.put("isExpire", "1");
            paramsMap.put("useType", "1");
        } else if (status == 3) {
            paramsMap.put("isUsed", "1");
            paramsMap.put("useType", "1");
        }
        return super.getParamsMap(paramsMap);
    }

    @Override
    protected String getURL() {
        // Three coupon statuses share one endpoint and differ only by the parameters from
        // getParamsMap. Any status outside 0 to 3 returns an empty string.
        String url = "";
        if (status == 0) {
            url = "/api/driverCoupon/myCouponInfo";
        } else if (status == 1) {
            url = "/api/userCard/getDriverCard";
        } else if (status == 2) {
            url = "/api/driverCoupon/myCouponInfo";
        } else if (status == 3) {
            url = "/api/driverCoupon/myCouponInfo";
        }
        return url;
    }

    /**
     * Both popups close on an outside touch or the back key. The rule popup uses the fixed heading
     * 使用规则 with the coupon's rule text as its body.
     */
    private void showTipsDialog(String ruleTitle) {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new XVipTipCenterPopup(mContext, "使用规则", ruleTitle, ""))
                .show();
    }

    private void showVipTipsDialog(int cardLevel, CouponBenefitBean map, String cardTitle) {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new XVipEquityCenterPopup(mContext, cardLevel, map, cardTitle))
                .show();
    }

    private void getRecommendVip() {
        // Posts with no parameters to a fixed path. It runs only from getTotal, when the card page
        // loads empty.
        OkUtil.post("/api/userCard/getRecommendDriverCard/1/10", null,
                new JsonCallback<ResponseBean<List<CouponBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<CouponBean>> model) {
                        // Replaces the contents in place and then notifies recommendAdapter, which
                        // was built from this list. The tvRecommend heading is shown only when at
                        // least one card came back.
                        listRecommend.clear();
                        listRecommend.addAll(model.getData());
                        tvRecommend.setVisibility(listRecommend.isEmpty() ? View.GONE : View.VISIBLE);
                        recommendAdapter.notifyDataSetChanged();
                    }
                });
    }
}
