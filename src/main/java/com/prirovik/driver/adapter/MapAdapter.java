/*
 * Supplies rows of PoiBean places to an AdapterView, showing the title, a distance-and-address
 * line and a marker image only on items whose select flag is set. This adapter only reads that
 * flag and never changes it.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirovik.driver.R;
import com.prirovik.driver.bean.PoiBean;

import java.util.List;

public class MapAdapter extends BaseAdapter {

    private List<PoiBean> list;
    private Context context;


    public MapAdapter(Context context, List<PoiBean> list) {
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row inflates map_item and caches its three views in the tag; recycled rows reuse
        // them.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.map_item, parent, false);
            holder.title = convertView.findViewById(R.id.title);
            holder.desc = convertView.findViewById(R.id.desc);
            holder.img = convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PoiBean mEntity = list.get(position);
        holder.title.setText(mEntity.title);
        // Distance comes first with an m suffix and a full-width bar separator, so a distance of
        // 120 and address X Road give 120m｜X Road.
        holder.desc.setText(mEntity._distance + "m｜" + mEntity.address);
        if (mEntity.isSelect()) {
            holder.img.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the image's space, so the text is laid out the same whether or not
            // the row is selected.
            holder.img.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView title, desc;
        ImageView img;
    }
}
