/*
 * Supplies rows to an AdapterView of VIP purchase options, each showing a per-day average, a title
 * and a price. Selection lives in each bean's select flag, not in the adapter. A row click clears
 * the flag on every item, sets it on the clicked one, redraws the list and hands the chosen bean
 * to the OnNoticeListener. setOnNoticeListener must be called before any row can be clicked,
 * because the click calls the listener without a check.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirovik.driver.R;
import com.prirovik.driver.bean.BuyVipBean;

import java.util.List;

public class BuyVipAdapter extends BaseAdapter {

    private List<BuyVipBean.VipBuyListBean> list;
    private Context context;
    private OnNoticeListener noticeListener;
    private boolean isSVIP = false;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.noticeListener = onNoticeListener;
    }

    public BuyVipAdapter(Context context, List<BuyVipBean.VipBuyListBean> list, boolean isSVIP) {
        this.list = list;
        this.context = context;
        this.isSVIP = isSVIP;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row inflates buyvip_item and looks up its views. Recycled rows reuse the
        // holder stored in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.buyvip_item, parent, false);
            holder.title = convertView.findViewById(R.id.title);
            holder.itemview = convertView.findViewById(R.id.itemview);
            holder.name = convertView.findViewById(R.id.name);
            holder.money = convertView.findViewById(R.id.money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BuyVipBean.VipBuyListBean mEntity = list.get(position);
        // Both branches set both backgrounds, so a recycled row never keeps the look of the item
        // it showed before.
        if (mEntity.isSelect()) {
            holder.title.setBackgroundResource(R.drawable.viptag);
            holder.itemview.setBackgroundResource(R.drawable.r_huangxians30);
        } else {
            holder.title.setBackgroundResource(R.drawable.viptag1);
            holder.itemview.setBackgroundResource(R.drawable.r_hui30);
        }
        // The average gets a yuan-per-day suffix, so an average of 3 shows as 3元/天.
        holder.title.setText(mEntity.getAverage() + "元/天");
        holder.name.setText(mEntity.getTitle());
        holder.money.setText(mEntity.getPrice());
        holder.itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = list.size();
                // Clearing every flag first keeps at most one option selected at a time.
                for (int i = 0; i < count; i++) {
                    list.get(i).setSelect(false);
                }
                mEntity.setSelect(true);
                // Redraws all rows so the previously selected one returns to the viptag1 and
                // r_hui30 backgrounds.
                notifyDataSetChanged();
                noticeListener.setNoticeListener(mEntity);

            }
        });
        return convertView;
    }

    private class ViewHolder {
        LinearLayout itemview;
        private TextView title, name, money;
    }

    public interface OnNoticeListener {
        void setNoticeListener(BuyVipBean.VipBuyListBean bean);
    }
}
