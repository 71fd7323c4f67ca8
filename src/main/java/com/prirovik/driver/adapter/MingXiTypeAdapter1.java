/*
 * Shows a list of module entries as a three-column grid of text chips and keeps one chip selected.
 * The selection is a single position in index, where -1 means nothing is chosen. setSelects sets
 * it from outside, and a tap on a chip sets it from inside. Either change calls
 * notifyDataSetChanged, so every chip is rebound and the highlight moves. getSelectLabels reads
 * the same index to return the chosen entry. The grid layout and its spacing are installed when
 * the adapter is first attached to a RecyclerView, so the host does not configure them itself.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.AllUtils;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.RecordModuleBean;
import com.prirovik.driver.utils.GridSpacingItemDecoration;

import java.util.List;

public class MingXiTypeAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RecordModuleBean.ModuleList> list;
    /**
     * Compared with each bound position in onBindViewHolder, so the default of -1 leaves every
     * chip unhighlighted.
     */
    private int index = -1;//选中

    public MingXiTypeAdapter1(Context context, List<RecordModuleBean.ModuleList> list) {
        this.context = context;
        this.list = list;
    }

    private RecyclerView mRecyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView mRecyclerView) {
        try {
            // Only the first attach configures a view, so a second RecyclerView attached later
            // keeps whatever layout manager it already had.
            if (this.mRecyclerView == null) {
                this.mRecyclerView = mRecyclerView;
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                // Skips adding the spacing decoration when one is already present, so spacing does
                // not stack on a view that was decorated before.
                if (this.mRecyclerView.getItemDecorationCount() == 0) {
                    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AllUtils.dip2px(context, 10.0f), false));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //默认选中项条目
    public void setSelects(int index) {
        if (list != null) {
            // Any index at or beyond the list size is ignored and the current selection stays.
            // setSelects(-1) passes this check and clears the highlight.
            if (list.size() > index) {
                this.index = index;//设置默认
                notifyDataSetChanged();
            }
        }
    }

    public RecordModuleBean.ModuleList getSelectLabels() {
        if (list == null || list.size() == 0) {
            return null;
        } else if (list.size() > index && -1 != index) {
            return list.get(index);
        } else {
            return null;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = View.inflate(context, R.layout.mingxitype_item, null);

        return new MyHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder myHolder = (MyHolder) viewHolder;
        if (position == index) {
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_3268F5));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_lanxian));
        } else {
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_222222));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_f3f3f5));
        }
        myHolder.flow_text.setText(list.get(position).getModuleTitle());
        // The listener captures the position it was bound with. This is safe because every
        // selection change calls notifyDataSetChanged, which rebinds all chips.
        myHolder.flow_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = position;
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView flow_text;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            flow_text = itemView.findViewById(R.id.flow_text);

        }
    }


}
