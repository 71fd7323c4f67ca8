/*
 * Adapts a list of LeftMenuBean entries into menu rows, each showing a title and an image. getView
 * inflates mallmenu_item once per row, caches the title and image views in a ViewHolder stored as
 * the row's tag, and on every call sets the entry's name and loads its image through GlideUtil.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mall.R;
import com.dalriza.common.bean.LeftMenuBean;
import com.dalriza.common.utils.GlideUtil;

import java.util.List;

public class MallMenuAdapter extends BaseAdapter {
    private List<LeftMenuBean> list;
    private Context context;

    public MallMenuAdapter(Context context,List<LeftMenuBean> list){
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        // The number of rows follows the size of the list passed to the constructor.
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.mallmenu_item, viewGroup, false);
            // The view ids come from the common library's R class, so mallmenu_item has to use
            // that library's title and img ids.
            holder.title = (TextView) view.findViewById(com.dalriza.common.R.id.title);
            holder.img = (ImageView) view.findViewById(com.dalriza.common.R.id.img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Each bind overwrites both the text and the image, so a recycled row shows nothing from
        // the entry it held before.
        LeftMenuBean bean = list.get(i);
        holder.title.setText(bean.getName());
        GlideUtil.showImg(context, bean.getImg(), holder.img);
        return view;
    }
    private class ViewHolder {
        private TextView title;
        ImageView img;
    }
}
