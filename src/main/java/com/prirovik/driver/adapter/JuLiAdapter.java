/*
 * Backs a list view of JuLiBean entries through BaseAdapter. Each row shows the bean's name, using
 * the highlight color when the bean is selected and the default text color otherwise. A row is
 * inflated only when convertView is null. Its TextView is cached in a ViewHolder stored as the
 * view's tag, and recycled rows read the holder back. The list is kept by reference, so outside
 * changes show on the next refresh.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirovik.driver.R;
import com.prirovik.driver.bean.JuLiBean;

import java.util.List;

public class JuLiAdapter extends BaseAdapter {
    private List<JuLiBean> list;
    private Context context;

    public JuLiAdapter(Context context, List<JuLiBean> list) {
        this.list = list;
        this.context = context;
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
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder entity;
        if (convertView == null) {
            entity = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.julimenu_item, parent, false);
            entity.title = (TextView) convertView
                    .findViewById(R.id.title);
            convertView.setTag(entity);
        } else {
            entity = (ViewHolder) convertView.getTag();
        }
        JuLiBean entity1 = list.get(position);
        entity.title.setText(entity1.getName());
        // Both branches set a color because a recycled row still carries the previous row's color.
        if (entity1.isSelect()) {
            entity.title.setTextColor(context.getResources().getColor(R.color.color_3268F5));
        } else {
            entity.title.setTextColor(context.getResources().getColor(R.color.text_default));
        }

        return convertView;
    }

    private class ViewHolder {
        private TextView title;
    }
}
