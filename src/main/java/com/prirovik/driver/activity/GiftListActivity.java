/*
 * Lists exchangeable gifts that BaseListActivity loads from /api/good/goodslist, drawing each row
 * from item_gift with an image, the name, the good_duct text and the price. Tapping a row's tv_buy
 * opens GiftDetailActivity with that gift's product_no. Rows are separated by 10 dp dividers in
 * colorBackground.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.widget.Divider;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.GiftBean;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GiftListActivity extends BaseListActivity<GiftBean, BaseViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_list;
    }


    @Override
    protected int getItemLayoutID() {
        return R.layout.item_gift;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);
    }

    @Override
    protected void initList() {
        super.initList();

        // Only tv_buy is registered, so the child-click listener below fires only for taps on that
        // view.
        mAdapter.addChildClickViewIds(R.id.tv_buy);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The adapter item at the tapped position is cast to GiftBean, and its product_no
                // is the key GiftDetailActivity reads from its extras.
                bundle.putString("product_no", ((GiftBean) adapter.getItem(position)).getProduct_no());
                ActivityRouter.startActivity(mContext, GiftDetailActivity.class, bundle);
            }
        });

        mRecyclerView.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.colorBackground)).height(AutoSizeUtils.dp2px(mContext, 10)).build());
    }


    @Override
    protected void onBindData(BaseViewHolder helper, GiftBean item) {
        GlideUtil.showImg(mContext, item.getMain_img(), (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_detail, item.getGood_duct());
        helper.setText(R.id.tv_price, item.getPrice() + "积分");

    }

    @Override
    protected String getURL() {
        // Relative path handed to the list base class as the source of the list data.
        return "/api/good/goodslist";
    }
}
