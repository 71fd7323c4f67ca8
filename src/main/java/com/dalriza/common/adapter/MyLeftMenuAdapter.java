/*
 * Binds a list of side-menu entries to list-view rows, each showing the entry's name and an image
 * loaded through GlideUtil without caching. getView inflates a row only when no recycled view is
 * offered. It stores the looked-up views in a ViewHolder set as the row's tag, so recycled rows
 * skip the view lookups and only rebind text and image.
 */
package com.dalriza.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.R;
import com.dalriza.common.bean.LeftMenuBean;
import com.dalriza.common.utils.GlideUtil;

import java.util.List;

/*
 * 侧边栏菜单
 */
public class MyLeftMenuAdapter extends BaseAdapter {

    private List<LeftMenuBean> list;
    private Context context;

    public MyLeftMenuAdapter(Context context, List<LeftMenuBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly on every call.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id follows the slot rather than the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            holder = new ViewHolder();
            // Inflating with attachToRoot false lets the list view attach the row itself while
            // still applying the parent's layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.myleftmenu_item, parent, false);
            holder.title = convertView.findViewById(R.id.title);
            holder.img = convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LeftMenuBean leftMenuBean = list.get(position);
        holder.title.setText(leftMenuBean.getName());
        GlideUtil.showImgNoCache(context, leftMenuBean.getImg(), holder.img);
        return convertView;
    }

    private class ViewHolder {
        private TextView title;
        ImageView img;
    }
}
