/*
 * Renders one day's money records in a plain ListView-style adapter. Each row shows an icon, a
 * name, a formatted time and an amount. The amount is coloured by whether the record is type "1",
 * type "2" or neither. getView reuses recycled rows through a ViewHolder kept in the view's tag. A
 * tap on a row opens MingXiV2Detail with the record's id passed in a Bundle.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.MingXiV2Detail;
import com.prirovik.driver.bean.MoneyDetailsBean;

import java.util.List;

public class MingXiV2ItemAdapter extends BaseAdapter {


    private Context context;
    private List<MoneyDetailsBean.RecordList> list;

    public MingXiV2ItemAdapter(Context context, List<MoneyDetailsBean.RecordList> moneyDetailslists) {
        this.context = context;
        this.list = moneyDetailslists;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated, not on
     * every rebind.
     */
    private class ViewHolder {


        private ImageView icon;
        private TextView name;
        private TextView time;

        private TextView money;

        private LinearLayout itemview;
        private View xian;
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
        // Uses the position as the id, so ids are stable only while the list order does not
        // change.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means no row is available to reuse, so a new one is inflated and its holder
        // is stored in the tag. Otherwise the stored holder is read back.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_mingxiv2item, viewGroup, false);
            holder.icon = view.findViewById(R.id.icon);
            holder.name = view.findViewById(R.id.name);
            holder.time = view.findViewById(R.id.time);
            holder.money = view.findViewById(R.id.money);
            holder.xian = view.findViewById(R.id.xian);
            holder.itemview = view.findViewById(R.id.itemview);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MoneyDetailsBean.RecordList bean = list.get(i);

        holder.name.setText(bean.getName());
        holder.time.setText(TimeUtil.settimeYRSF(bean.getTime()));
        holder.money.setText(bean.getMoney());


        GlideUtil.showImg(context, bean.getIcon(), holder.icon);


        // Type "2" turns the amount orange, while type "1" and any other value keep it dark. All
        // three branches set the same amount text.
        if ("1".equals(bean.getRevenueExpenditure())) {
            holder.money.setTextColor(Color.parseColor("#222222"));
                holder.money.setText( bean.getMoney());

        } else if ("2".equals(bean.getRevenueExpenditure())) {
            holder.money.setTextColor(Color.parseColor("#FF6A00"));
                holder.money.setText(bean.getMoney());

        } else {
            holder.money.setTextColor(Color.parseColor("#222222"));
            holder.money.setText(bean.getMoney());
        }
        // Hides the divider under the last row only. Because rows are recycled, it must be set
        // visible again for every other row.
        if (i == list.size() - 1) {
            holder.xian.setVisibility(View.GONE);
        } else {
            holder.xian.setVisibility(View.VISIBLE);
        }
        holder.itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record id travels under the key "id", so the detail screen must read the
                // same key.
                Bundle bundle = new Bundle();
                bundle.putString("id",bean.getId());
                ActivityRouter.startActivity(context, MingXiV2Detail.class,bundle);
            }
        });

        return view;
    }

}
