/*
 * Reuses ConfirmOrderAdapter's rows for the goods lines of an order while taking its own goods
 * type.
 */
package com.example.mall.adapter;

import android.content.Context;

import com.example.mall.bean.ConfirmOrderBean;
import com.example.mall.bean.OrderDetailsBean;

import java.util.List;

/** Goods lines of the order details page; the rows are those of the confirmation page. */
public class OrderDetailsAdapter extends ConfirmOrderAdapter {
    /**
     * The cast through List<?> is needed because generic lists are invariant; it is what the
     * unchecked warning covers.
     */
    @SuppressWarnings("unchecked")
    public OrderDetailsAdapter(Context context, List<OrderDetailsBean.GoodsBean> list) {
        // OrderDetailsBean.GoodsBean extends ConfirmOrderBean.GoodsBean and the list is only read.
        super(context, (List<ConfirmOrderBean.GoodsBean>) (List<?>) list);
    }
}
