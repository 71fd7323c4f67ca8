/*
 * Supplies a ListView-style list of EnergyTypeBean labels, and a tap on a label hands that bean to
 * the OnNoticeListener. setList replaces the contents and addList appends to them; both ignore
 * null and refresh the views. Row views are reused through convertView, with a ViewHolder kept in
 * each view's tag.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirovik.driver.R;
import com.prirovik.driver.bean.EnergyTypeBean;

import java.util.ArrayList;
import java.util.List;

public class EnergyTypeAdapter extends BaseAdapter {

    private List<EnergyTypeBean> list;
    private Context context;

    public EnergyTypeAdapter(Context context) {
        // The adapter owns this list, and callers' entries are copied into it, so later changes to
        // a caller's list are not seen here.
        list = new ArrayList<>();
        this.context = context;
    }

    /**
     * The click handler calls this listener without a null check, so it has to be set before any
     * label can be tapped.
     */
    public void setOnNoticeListener(OnNoticeListener listener) {
        noticeListener = listener;
    }

    public void setList(List<EnergyTypeBean> orderList) {
        if (orderList != null) {
            list.clear();
            list.addAll(orderList);
            notifyDataSetChanged();
        }
    }

    public void addList(List<EnergyTypeBean> orderList) {
        if (orderList != null) {
            list.addAll(orderList);
            notifyDataSetChanged();
        }
    }

    private OnNoticeListener noticeListener;

    public interface OnNoticeListener {
        void setNoticeListener(EnergyTypeBean bean);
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
        // The id is just the position, so it changes whenever items are inserted or removed before
        // this one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is no recycled view. Otherwise its holder is taken
        // back from the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.energytype_item, parent, false);
            holder.dictLabel = convertView.findViewById(R.id.dictLabel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final EnergyTypeBean mEntity = list.get(position);
        holder.dictLabel.setText(mEntity.getDictLabel());
        // A new listener is attached on every bind, so a reused row always reports the bean now at
        // this position.
        holder.dictLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeListener.setNoticeListener(mEntity);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private TextView dictLabel;

    }
}
