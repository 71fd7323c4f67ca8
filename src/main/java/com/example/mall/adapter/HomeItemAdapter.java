/*
 * Drives a RecyclerView of goods that may have one header view before the goods and one footer
 * view after them. The header and footer are plain Views handed in through addHeaderView and
 * addFooterView; onCreateViewHolder wraps those same instances instead of inflating. A header
 * shifts each goods position by one, and the footer always sits at the last position. When the
 * RecyclerView uses a GridLayoutManager, a span lookup makes the header and footer fill a whole
 * row. Tapping a goods item opens its detail screen, and tapping the footer opens the goods list
 * tagged "recommend".
 */
package com.example.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mall.R;
import com.example.mall.activity.GoodsDetails;
import com.example.mall.activity.GoodsList;
import com.example.mall.bean.GoodsBean;
import com.dalriza.common.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GoodsBean> list;
    private Context context;
    /**
     * View type codes; getItemViewType tests for the header before the footer, so position 0 is
     * the header whenever one exists.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;
    /**
     * Set on the first attach and needed by ifGridLayoutManager to reach the layout manager; until
     * then span setup is skipped.
     */
    private RecyclerView mRecyclerView;
    /**
     * Non-null means a header occupies position 0. The same View instance is given to each
     * HeaderHolder that gets created.
     */
    private View VIEW_HEADER;
    /**
     * Non-null means a footer occupies the last position, which moves as the goods list grows or
     * shrinks.
     */
    private View VIEW_FOOTER;

    public HomeItemAdapter(Context context,List<GoodsBean> list){
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(VIEW_FOOTER);
        }else if (viewType == TYPE_HEADER) {
            return new HeaderHolder(VIEW_HEADER);
        }else {
            // Goods rows are the only ones inflated here, from home_item.
            return new ViewHolder(getLayout(R.layout.home_item));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The adapter position is turned into a list index: with a header, position 3 maps to
        // goods index 2.
        int pos = i;
        if (haveHeaderView()) {
            pos--;
        }
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final GoodsBean mEntity = list.get(pos);
            GlideUtil.showImg(context, mEntity.getCover_image(), viewHolder.imageView);
            viewHolder.productName.setText(mEntity.getName());
            viewHolder.priceTextView.setText("¥ " + mEntity.getSale_price());
            viewHolder.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GoodsDetails.class);
                    intent.putExtra("id",mEntity.getId());
                    intent.putExtra("name",mEntity.getName());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof FooterHolder) {
            // The footer's inner myitemview is the click target that opens the recommended goods
            // list.
            FooterHolder footHolder = (FooterHolder) holder;
            footHolder.myitemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GoodsList.class);
                    intent.putExtra("tag","recommend");
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. For example, 5 goods plus a header and a footer give 7
        // positions: header at 0, goods at 1 to 5, footer at 6.
        int itemCount = list == null ? 0 : list.size();
        if (VIEW_FOOTER != null) {
            itemCount++;
        }
        if (VIEW_HEADER != null) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Only the first RecyclerView this adapter is attached to is kept; later attaches
            // leave the stored one unchanged.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            // The span lookup is applied at attach time as well, covering headers or footers added
            // before the adapter had a RecyclerView.
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private View getLayout(int layoutId) {
        // Goods rows are inflated without a parent, so their root layout params are not taken from
        // the RecyclerView.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public void addHeaderView(View headerView) {
        // Only one header is supported; a second call throws instead of replacing the first.
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            // -2 is WRAP_CONTENT, so the header wraps its content in both directions.
            headerView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            VIEW_HEADER = headerView;
            ifGridLayoutManager();
            // The header is reported at position 0, which pushes every goods item down by one.
            notifyItemInserted(0);
        }

    }

    public void addFooterView(View footerView) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            // The footer uses WRAP_CONTENT width (-2) and MATCH_PARENT height (-1).
            footerView.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
            VIEW_FOOTER = footerView;
            ifGridLayoutManager();
            // VIEW_FOOTER is assigned first, so getItemCount already includes the footer and the
            // last index is where it now sits.
            notifyItemInserted(getItemCount() - 1);
        }

    }
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) {
            return;
        }
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            // Calling setSpanSizeLookup again replaces any lookup already set on the manager.
            manager.getSpanSizeLookup();
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header and footer take the full span count, e.g. 2 in a two-column grid,
                    // while each goods item takes one column.
                    return (isHeaderView(position) || isFooterView(position)) ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }
    }
    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isHeaderView(int pos) {
        return haveHeaderView() && pos == 0;
    }

    private boolean isFooterView(int pos) {
        // The footer test is tied to the current item count, so the footer position follows the
        // size of the list.
        return haveFooterView() && pos == getItemCount() - 1;
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        private RoundedImageView imageView;
        private TextView productName;
        private TextView priceTextView;
        private LinearLayout itemLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in home_item; onBindViewHolder writes to them on every bind.
            imageView = (RoundedImageView) itemView.findViewById(R.id.imageView);
            productName = (TextView) itemView.findViewById(R.id.productName);
            priceTextView = (TextView) itemView.findViewById(R.id.priceTextView);
            itemLinearLayout = (LinearLayout) itemView.findViewById(R.id.itemLinearLayout);
        }
    }
    public static class FooterHolder extends RecyclerView.ViewHolder {

        private LinearLayout myitemview;

        public FooterHolder(View itemView) {
            super(itemView);
            // The footer layout must contain a LinearLayout with id myitemview, because
            // onBindViewHolder attaches the footer's click listener to it.
            myitemview = (LinearLayout) itemView.findViewById(R.id.myitemview);
        }
    }
    /**
     * 头部ViewHolder
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
