/*
 * Lists the goods in an order being confirmed as read-only R.layout.confirmorder_item rows, one
 * per ConfirmOrderBean.GoodsBean. Each bind loads the image and fills in the name, the amount with
 * an "x" prefix, the sale price with a currency suffix, and getGoods_money() behind a fixed label.
 * No listeners are attached, so the rows only display data.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.bean.ConfirmOrderBean;
import com.dalriza.common.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ConfirmOrderAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by the caller's reference; its size and contents are read on every getCount and getView
     * call.
     */
    private List<ConfirmOrderBean.GoodsBean> list;


    public ConfirmOrderAdapter(Context context, List<ConfirmOrderBean.GoodsBean> list) {
        this.list = list;
        this.context = context;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder mHolder;
        // A row is inflated and its five child views cached only when no recycled view is
        // available.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.confirmorder_item, viewGroup, false);
            mHolder.imageView = (RoundedImageView) convertView.findViewById(R.id.imageView);
            mHolder.productName = (TextView) convertView.findViewById(R.id.productName);
            mHolder.priceTextView = (TextView) convertView.findViewById(R.id.priceTextView);
            mHolder.descText = (TextView) convertView.findViewById(R.id.descText);
            mHolder.xiaoji = convertView.findViewById(R.id.xiaoji);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        final ConfirmOrderBean.GoodsBean mEntity = list.get(position);
        GlideUtil.showImg(context, mEntity.getImage(), mHolder.imageView);
        mHolder.productName.setText(mEntity.getName());
        // The amount gets an x prefix; for example, amount 3 shows as "x3".
        mHolder.descText.setText("x" + mEntity.getAmount());
        mHolder.priceTextView.setText(mEntity.getSale_price() + "元");
        // The goods money is shown as the bean supplies it, not computed here from price and
        // amount.
        mHolder.xiaoji.setText("小计：¥ " +mEntity.getGoods_money());
        return convertView;
    }

    private class ViewHolder {
        private RoundedImageView imageView;
        private TextView productName;
        private TextView descText;
        private TextView priceTextView;
        private TextView xiaoji;
    }

}
