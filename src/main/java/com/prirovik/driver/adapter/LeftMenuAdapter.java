/*
 * Supplies rows of LeftMenuUrlBean entries to an AdapterView, each row showing a name and an icon
 * loaded through GlideUtil. Tapping a row opens its URL in the Web activity along with the entry's
 * name; entries without a URL do nothing when tapped. Row views are recycled through a ViewHolder
 * kept in the view's tag.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.bean.LeftMenuUrlBean;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.Web;

import java.util.List;

public class LeftMenuAdapter extends BaseAdapter {

    private List<LeftMenuUrlBean> list;
    private Context context;


    public LeftMenuAdapter(Context context, List<LeftMenuUrlBean> list) {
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
        // Only a new row inflates leftmenu_item and looks up its views; recycled rows take the
        // cached holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.leftmenu_item, parent, false);
            holder.title = convertView.findViewById(R.id.title);
            holder.img = convertView.findViewById(R.id.img);
            holder.itemview = convertView.findViewById(R.id.itemview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LeftMenuUrlBean mEntity = list.get(position);
        holder.title.setText(mEntity.getName());
        GlideUtil.showImg(context, mEntity.getIcon(), holder.img);
        // The listener is replaced on every bind, so a recycled row always opens the entry it
        // currently shows, not the one it was created for.
        holder.itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty URL ends the click here.
                if (TextUtils.isEmpty(mEntity.getUrl())) {
                    return;
                }
                Web.startWebActivity(context, mEntity.getName(), mEntity.getUrl(), "", true);

            }
        });
        return convertView;
    }

    private class ViewHolder {
        LinearLayout itemview;
        private TextView title;
        ImageView img;
    }
}
