/*
 * Lists categories as R.layout.category_item rows, each showing the category name above a
 * NoScrollGridView of its sub-entries. Every bind builds a fresh CategoryItemAdapter from getSub()
 * and attaches it to that row's grid, so a recycled row never keeps the previous category's items.
 * The row's "not" view is registered as the grid's empty view, which AdapterView shows in place of
 * the grid when the sub-adapter reports no items.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.activity.CategoryItemAdapter;
import com.example.mall.bean.CategoryBean;
import com.dalriza.common.widget.NoScrollGridView;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryBean> list;

    public CategoryAdapter(Context context, List<CategoryBean> list) {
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
        // A new row is inflated only when no recycled view is offered, and its three child views
        // are cached in the holder kept as the tag.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.category_item, viewGroup, false);
            mHolder.gridview = (NoScrollGridView) convertView.findViewById(R.id.gridview);
            mHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            mHolder.notview = convertView.findViewById(R.id.not);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        final CategoryBean mEntity = list.get(position);
        mHolder.tv_title.setText(mEntity.getCategory_name());
        // Built per bind from this entry's sub list, so the grid always reflects the category at
        // this position.
        CategoryItemAdapter adapter = new CategoryItemAdapter(context, mEntity.getSub());
        mHolder.gridview.setAdapter(adapter);

        // Registered on each bind with the same row's notview; it has no effect on which items the
        // grid shows.
        mHolder.gridview.setEmptyView(mHolder.notview);

        return convertView;
    }

    private class ViewHolder {
        private NoScrollGridView gridview;
        private TextView tv_title;
        private View notview;
    }

}
