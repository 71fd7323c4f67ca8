/*
 * Shows a list of orders, each as a card with a status label, creation time, freight, total and a
 * nested list of the order's goods. Every tap on a card, on its nested goods list or on one of its
 * action buttons is passed to the OnNoticeListener as an action code together with the row
 * position and the order id. The listener set through setOnNoticeListener decides what each code
 * does. Which action buttons show depends on the order state string, and all of them are hidden
 * before each bind so that recycled rows start clean.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.bean.OrderBean;
import com.example.mall.interfaces.OnNoticeListener;
import com.dalriza.common.widget.NoScrollListView;

import java.util.List;

public class OrderAdapter extends BaseAdapter {
    private List<OrderBean> list;
    private Context context;
    /**
     * Receives every click from the rows as (action code, position, order id); it is read when a
     * click happens, not when the row is bound.
     */
    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public OrderAdapter(Context context,List<OrderBean> list){
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        // The row count is the size of the order list passed to the constructor.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as row ids.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Child views are looked up only for a newly inflated row; recycled rows take the cached
        // holder from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.order_item, viewGroup, false);
            holder.status = (TextView) view.findViewById(R.id.status);
            holder.btTextView = (TextView) view.findViewById(R.id.btTextView);
            holder.btTextView1 = (TextView) view.findViewById(R.id.btTextView1);
            holder.btTextView2 = (TextView) view.findViewById(R.id.btTextView2);
            holder.btTextView3 = (TextView) view.findViewById(R.id.btTextView3);
            holder.btTextView4 = (TextView) view.findViewById(R.id.btTextView4);
            holder.price = (TextView) view.findViewById(R.id.price);
            holder.pricepay = (TextView) view.findViewById(R.id.pricepay);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.listview = (NoScrollListView) view.findViewById(R.id.listview);
            holder.itemLinearLayout = (LinearLayout) view.findViewById(R.id.itemLinearLayout);
            holder.caozuoview = (LinearLayout) view.findViewById(R.id.caozuoview);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final OrderBean item = list.get(position);
        // All five buttons and the action bar are hidden first, because a recycled row may still
        // show buttons from a different order state; the switch below turns on only the ones the
        // current state needs.
        holder.btTextView.setVisibility(View.GONE);
        holder.btTextView1.setVisibility(View.GONE);
        holder.btTextView2.setVisibility(View.GONE);
        holder.btTextView3.setVisibility(View.GONE);
        holder.btTextView4.setVisibility(View.GONE);
        holder.caozuoview.setVisibility(View.GONE);
        // Action codes sent to the listener: btTextView sends 2, btTextView3 sends 1, btTextView2
        // sends 3, btTextView1 sends 4, btTextView4 sends 5, and a tap on the card or its goods
        // list sends 0.
        holder.btTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNoticeListener.setNoticeListener(2,position,item.getId());
            }
        });
        holder.btTextView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNoticeListener.setNoticeListener(1,position,item.getId());
            }
        });
        holder.btTextView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNoticeListener.setNoticeListener(3,position,item.getId());
            }
        });
        holder.btTextView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNoticeListener.setNoticeListener(4,position,item.getId());
            }
        });
        holder.btTextView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNoticeListener.setNoticeListener(5,position,item.getId());
            }
        });
        // Code 0 stands for a tap on the order itself, as opposed to one of its buttons.
        holder.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNoticeListener.setNoticeListener(0,position,item.getId());
            }
        });
        // Time, freight and total are shown as stored on the order, e.g. a freight of 10 is shown
        // as "商品运费：¥10".
        holder.time.setText(item.getCreate_time());
        holder.price.setText("商品运费：¥" + item.getFreight_money());
        holder.pricepay.setText("总计：¥" + item.getTotal_money());
        // A new ConfirmOrderAdapter is built on every bind, so the nested list always shows this
        // order's goods even when the row is recycled.
        holder.listview.setAdapter(new ConfirmOrderAdapter(context,item.getOrder_goods()));
        // Taps on a goods line inside the order report the same code 0 as a tap on the card, so
        // both lead to the same handling.
        holder.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                onNoticeListener.setNoticeListener(0,position,item.getId());
            }
        });
        // The state is compared as a string code, and each case sets the status label text and
        // color. States not listed here do not touch the status label and leave the action bar
        // hidden.
        switch (item.getState()){
            // State "1" shows btTextView and btTextView3, whose taps send codes 2 and 1.
            case "1":
                holder.status.setText("待付款");
                holder.status.setTextColor(context.getResources().getColor(R.color.color_56A1FF));
                holder.caozuoview.setVisibility(View.VISIBLE);
                holder.btTextView.setVisibility(View.VISIBLE);
                holder.btTextView3.setVisibility(View.VISIBLE);
                break;
            // State "2" shows only btTextView1, which sends code 4.
            case "2":
                holder.status.setText("待发货");
                holder.status.setTextColor(context.getResources().getColor(R.color.color_56A1FF));
                holder.caozuoview.setVisibility(View.VISIBLE);
                holder.btTextView1.setVisibility(View.VISIBLE);
                break;
            // State "3" shows btTextView2 and btTextView4, which send codes 3 and 5.
            case "3":
                holder.status.setText("待收货");
                holder.status.setTextColor(context.getResources().getColor(R.color.color_56A1FF));
                holder.caozuoview.setVisibility(View.VISIBLE);
                holder.btTextView2.setVisibility(View.VISIBLE);
                holder.btTextView4.setVisibility(View.VISIBLE);
                break;
            // The codes from 41 to 48, like 5 and 9, only set the label and its color and show no
            // action buttons.
            case "48":
                holder.status.setText("等待商家退款");
                holder.status.setTextColor(context.getResources().getColor(R.color.color_1883D5));
                break;
            case "47":
                holder.status.setText("等待商家收货");
                holder.status.setTextColor(context.getResources().getColor(R.color.color_1883D5));
                break;
            case "45":
                holder.status.setText("退款退货完成");
                holder.status.setTextColor(context.getResources().getColor(R.color.color_56A1FF));
                break;
            case "44":
                holder.status.setText("退款退货已取消");
                holder.status.setTextColor(context.getResources().getColor(R.color.color_56A1FF));
                break;
            case "41":
                holder.status.setText("退款退货申请中");
                holder.status.setTextColor(context.getResources().getColor(R.color.color_1883D5));
                break;
            case "42":
                holder.status.setText("退款退货中");
                holder.status.setTextColor(context.getResources().getColor(R.color.color_1883D5));
                break;
            case "43":
                holder.status.setText("退款退货已拒绝");
                holder.status.setTextColor(context.getResources().getColor(R.color.color_1883D5));
                break;
            case "5":
                holder.status.setText("已完成");
                holder.status.setTextColor(context.getResources().getColor(R.color.color_56A1FF));
                break;
            case "9":
                holder.status.setText("已关闭");
                holder.status.setTextColor(context.getResources().getColor(R.color.color_56A1FF));
                break;
        }
        return view;
    }
    private class ViewHolder {
        private TextView status;
        private TextView btTextView;
        private TextView btTextView1;
        private TextView btTextView2;
        private TextView btTextView3;
        private TextView btTextView4;
        private TextView price;
        private TextView pricepay;
        private TextView time;
        NoScrollListView listview;
        LinearLayout itemLinearLayout;
        LinearLayout caozuoview;
    }
}
