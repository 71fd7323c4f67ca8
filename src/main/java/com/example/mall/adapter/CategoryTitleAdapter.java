/*
 * Renders the category title column and highlights one row at a time. selectItem holds the
 * highlighted position, starting at 0. getView compares each position with it and switches the
 * xian view's visibility, the row background and the text color between two color sets.
 * setSelectItem only stores the value, so the caller must call notifyDataSetChanged afterwards for
 * the highlight to move.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.bean.CategoryBean;

import java.util.List;

public class CategoryTitleAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryBean> list;
    /**
     * Index into list of the highlighted row; a value outside 0 to getCount()-1 leaves every row
     * unhighlighted.
     */
    private int selectItem = 0;

    public CategoryTitleAdapter(Context context, List<CategoryBean> list) {
        this.list = list;
        this.context = context;
    }

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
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
        // Inflates and caches the three child views only when no recycled row is available.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.categorytitle_item, viewGroup, false);
            mHolder.name = (TextView) convertView.findViewById(R.id.name);
            mHolder.item = (RelativeLayout) convertView.findViewById(R.id.item);
            mHolder.xian = convertView.findViewById(R.id.xian);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        final CategoryBean mEntity = list.get(position);
        // Both branches set all three properties, so a recycled row that was highlighted is fully
        // reset. For example, with selectItem 2, rows 0, 1 and 3 get the white background and
        // texts color, and only row 2 gets color_F8FAFD and color_4859FF.
        if (position == selectItem) {
            mHolder.xian.setVisibility(View.VISIBLE);
            mHolder.item.setBackgroundColor(context.getResources().getColor(R.color.color_F8FAFD));
            mHolder.name.setTextColor(context.getResources().getColor(R.color.color_4859FF));
        } else {
            mHolder.xian.setVisibility(View.GONE);
            mHolder.item.setBackgroundColor(context.getResources().getColor(R.color.white));
            mHolder.name.setTextColor(context.getResources().getColor(R.color.texts));
        }

        mHolder.name.setText(mEntity.getCategory_name());


        return convertView;
    }

    /**
     * Holds the row container, the name text and the xian view that the selection logic toggles.
     */
    private class ViewHolder {
        RelativeLayout item;
        private TextView name;
        View xian;
    }

}
