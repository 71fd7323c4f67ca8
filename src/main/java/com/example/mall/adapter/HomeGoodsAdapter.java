/*
 * Fills a list of goods rows for the home screen and opens the goods detail screen when a row is
 * tapped. The row layout is homegoods_item. Its child views are looked up once per inflated row
 * and kept in a ViewHolder stored as the view's tag, so recycled rows skip the lookup. Each bind
 * sets the cover image, name, sub description and a "¥ "-prefixed price from the GoodsBean at that
 * position.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.activity.GoodsDetails;
import com.example.mall.bean.GoodsBean;
import com.dalriza.common.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomeGoodsAdapter extends BaseAdapter{
    private List<GoodsBean> list;
    private Context context;

    public HomeGoodsAdapter(Context context, List<GoodsBean> list){
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        // The row count is the size of the list passed in, which is read live rather than copied
        // here.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions and carry no identity of the goods.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only when no recycled view is given does the row get inflated with the parent for layout
        // params, without being attached to it.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.homegoods_item, viewGroup, false);
            holder.imageView = (RoundedImageView) view.findViewById(R.id.imageView);
            holder.productName = (TextView) view.findViewById(R.id.productName);
            holder.priceTextView = (TextView) view.findViewById(R.id.priceTextView);
            holder.descText = (TextView) view.findViewById(R.id.descText);
            holder.itemLinearLayout = (LinearLayout) view.findViewById(R.id.itemLinearLayout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final GoodsBean mEntity = list.get(i);
        GlideUtil.showImg(context, mEntity.getCover_image(), holder.imageView);
        holder.productName.setText(mEntity.getName());
        // Unlike the grid cards, the description line shows the goods' sub description and not a
        // sold count.
        holder.descText.setText(mEntity.getSub_desc());
        // The price gets a currency prefix and a space, e.g. 25 is shown as "¥ 25".
        holder.priceTextView.setText("¥ " + mEntity.getSale_price());
        // The click target is rebound on every call so that recycled rows launch the goods
        // currently bound to them.
        holder.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodsDetails.class);
                // The id and name are passed as "id" and "name" extras to GoodsDetails.
                intent.putExtra("id",mEntity.getId());
                intent.putExtra("name",mEntity.getName());
                context.startActivity(intent);
            }
        });
        return view;
    }
    private class ViewHolder {
        private RoundedImageView imageView;
        private TextView productName;
        private TextView priceTextView;
        private TextView descText;
        private LinearLayout itemLinearLayout;
    }
}
