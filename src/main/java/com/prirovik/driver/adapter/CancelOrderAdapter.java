/*
 * Shows cancel-order categories, each with its own nested list of reasons. Every bind builds a
 * fresh CancelOrderReasonAdapter over the category's reason list and expands or collapses it from
 * isE(). Reason taps go to the SelectListener as a pair of category and reason positions.
 */
package com.prirovik.driver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CancelOrderBeanCopy;

import java.util.List;

public class CancelOrderAdapter extends BaseQuickAdapter<CancelOrderBeanCopy, BaseViewHolder> {

    /**
     * Optional; taps on reasons are dropped while it is null.
     */
    SelectListener selectListener;
    public CancelOrderAdapter(@Nullable List<CancelOrderBeanCopy> data) {
        super(R.layout.item_cancel_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelOrderBeanCopy item) {
        helper.setText(R.id.tvText,item.getOrderCancelTypeValue());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayout llBg = helper.getView(R.id.llBg);
        ImageView ivImg = helper.getView(R.id.ivImg);
        // A new child adapter on each bind keeps the nested list tied to this item's reasons, even
        // when the row view is recycled.
        CancelOrderReasonAdapter cancelOrderReasonAdapter = new CancelOrderReasonAdapter(item.getOrderCancelReasonList());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(cancelOrderReasonAdapter);
        // isE() true shows the expanded icon and the reason list; false shows the collapsed icon
        // and hides the list.
        if(item.isE()){
            ivImg.setImageResource(R.mipmap.ic_cancel_order_s);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            ivImg.setImageResource(R.mipmap.ic_cancel_order_n);
            recyclerView.setVisibility(View.GONE);
        }

        cancelOrderReasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(selectListener!=null){
                    // getItemPosition(item) finds the category in the current data at click time,
                    // so the index stays right after rows shift.
                    selectListener.onClick(getItemPosition(item),position);
                }
            }
        });

    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener{
        /**
         * position is the category index in this adapter; pChildition is the reason index within
         * that category's nested list.
         */
        void onClick(int position,int pChildition);
    }
}
