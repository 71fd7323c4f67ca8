/*
 * Builds each spec group row in code, as a name over a wrapping flow of value chips. It keeps
 * exactly one picked value per group by changing the select flags of the shared beans. A tap
 * redraws only that group and then notifies the listener, whose owner can read the new selection
 * from the same list. Because the flags live on the beans, the picks survive rebinding and
 * scrolling without any copy held by the adapter.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.AllUtils;
import com.example.mall.R;
import com.example.mall.bean.GoodsDetailsBean;
import com.example.mall.interfaces.OnNoticeListener;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * Spec groups of the add-to-cart popup: the group name over its values. Picking a value selects
 * it alone in its group and reports (0, group position, value id) to the listener.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.GroupHolder> {
    private final Context context;
    /**
     * Shared with the caller, so select flags set here are visible there.
     */
    private final List<GoodsDetailsBean.SkuBean> list;
    private final OnNoticeListener listener;

    public ProductAdapter(Context context, List<GoodsDetailsBean.SkuBean> list, OnNoticeListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Padding is 10dp on the top and sides and none at the bottom, so the next group's top
        // padding separates the rows.
        int pad = AllUtils.dip2px(context, 10);
        row.setPadding(pad, pad, pad, 0);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GroupHolder(row);
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        final GoodsDetailsBean.SkuBean group = list.get(position);
        holder.name.setText(group.getName());
        // Holders are recycled, so without this the chips from the group bound last would stay.
        holder.values.removeAllViews();
        // Chips get 12dp side and 6dp vertical padding, plus 6dp top and 12dp right margins.
        int pad = AllUtils.dip2px(context, 6);
        // Each group needs a non-null value list; the loop does not check for one.
        for (final GoodsDetailsBean.ValueBean value : group.getValue()) {
            TextView chip = new TextView(context);
            chip.setText(value.getName());
            chip.setPadding(pad * 2, pad, pad * 2, pad);
            if (value.isSelect()) {
                chip.setBackgroundResource(R.drawable.r_hong40);
                chip.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                chip.setBackgroundColor(context.getResources().getColor(R.color.color_F8FAFD));
                chip.setTextColor(context.getResources().getColor(R.color.text));
            }
            chip.setOnClickListener(v -> {
                // Tapping the value that is already picked changes nothing and sends no notice.
                if (value.isSelect()) {
                    return;
                }
                for (GoodsDetailsBean.ValueBean other : group.getValue()) {
                    // Identity, not id, decides the pick, so values with equal ids still stay
                    // distinct.
                    other.setSelect(other == value);
                }
                // The position is read at tap time rather than captured at bind, so it is still
                // right if rows have moved since.
                notifyItemChanged(holder.getAdapterPosition());
                listener.setNoticeListener(0, holder.getAdapterPosition(), value.getId());
            });
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, pad, pad * 2, 0);
            holder.values.addView(chip, lp);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final FlexboxLayout values;

        GroupHolder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            name.setTextColor(row.getResources().getColor(R.color.texts));
            values = new FlexboxLayout(row.getContext());
            // WRAP lets chips flow onto more lines when a group has many values.
            values.setFlexWrap(FlexWrap.WRAP);
            row.addView(name);
            row.addView(values);
        }
    }
}
