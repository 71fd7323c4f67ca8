/*
 * Feeds a RecyclerView with goods cards from R.layout.item_goodslist. The adapter owns its own
 * dataList. replaceAll copies a new list into it, addData inserts a batch at a position and
 * removeData drops one entry. Each of these ends with the matching RecyclerView notify call, so
 * the view redraws or animates only what changed. onBindViewHolder fills the image, name, sold
 * count and price, and makes the card open GoodsDetails with the goods id and name.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mall.R;
import com.example.mall.activity.GoodsDetails;
import com.example.mall.bean.GoodsBean;
import com.dalriza.common.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.OneViewHolder> {
    private Context context;
    /**
     * Owned by the adapter; callers' lists are copied in, so later changes to those lists do not
     * reach the view.
     */
    private List<GoodsBean> dataList = new ArrayList<>();

    public GoodsListAdapter(Context context) {
        this.context = context;
    }

    public void replaceAll(List<GoodsBean> list) {
        dataList.clear();
        // A null or empty list leaves dataList cleared, and notifyDataSetChanged still runs, so
        // the view shows no items.
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Position must be within 0 to the current size, or addAll throws IndexOutOfBoundsException.
     * For example, adding 10 items at position 20 of a 20-item list appends them and notifies the
     * range starting at 20 with count 10.
     */
    public void addData(int position, List<GoodsBean> list) {
        dataList.addAll(position, list);
        notifyItemRangeInserted(position, list.size());
    }

    /**
     * Later entries shift down by one; notifyItemRemoved reports the exact slot, so only that item
     * animates out.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public OneViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        OneViewHolder holder = new OneViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goodslist, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final OneViewHolder holder, final int position) {
        final GoodsBean mEntity = dataList.get(position);
        GlideUtil.showImg(context, mEntity.getCover_image(), holder.imageView);
        holder.productName.setText(mEntity.getName());
        holder.descText.setText(mEntity.getSale_amount()+"件已售");
        holder.priceTextView.setText(mEntity.getSale_price()+"元");
        // Set on each bind, so the captured entity matches the item this reused holder now shows.
        holder.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(context, GoodsDetails.class);
                // Passes getId() as the id extra, whereas CartAdapter and CollectionAdapter pass
                // getGoods_id().
                intent2.putExtra("id", mEntity.getId());
                intent2.putExtra("name", mEntity.getName());
                context.startActivity(intent2);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Looks up the card's child views once, in the constructor, so binding only sets values.
     */
    class OneViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView imageView;
        private TextView productName;
        private TextView descText;
        private TextView priceTextView;
        private LinearLayout itemLinearLayout;

        public OneViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            productName = itemView.findViewById(R.id.productName);
            priceTextView = itemView.findViewById(R.id.priceTextView);
            descText = itemView.findViewById(R.id.descText);
            itemLinearLayout = itemView.findViewById(R.id.itemLinearLayout);
        }
    }
}
