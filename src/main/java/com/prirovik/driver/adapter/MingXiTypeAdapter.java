/*
 * Shows payment-type entries as a three-column single-choice grid. On first attach it installs a
 * GridLayoutManager and a spacing decoration, so the hosting RecyclerView needs no layout setup of
 * its own. The selected index starts at -1. Clicking a cell or calling setSelects moves it, and
 * getSelectLabels returns the entry at that index. Each bind styles the cell at the index as
 * selected and every other cell as unselected.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.AllUtils;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.RecordModuleBean;
import com.prirovik.driver.utils.GridSpacingItemDecoration;

import java.util.List;

public class MingXiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecordModuleBean.PayMentTypeList> list;

    private Context context;
    private int index = -1;//默认是-1，即未选中
    private RecyclerView mRecyclerView;

    public MingXiTypeAdapter(Context context,List<RecordModuleBean.PayMentTypeList> lists) {
        this.context = context;
        this.list = lists;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Only the first RecyclerView this adapter attaches to is configured, and later
            // attaches leave everything unchanged.
            if(mRecyclerView == null){
                mRecyclerView = recyclerView;
                mRecyclerView.setLayoutManager(new GridLayoutManager(context,3));
                // Any existing decoration, of any kind, skips adding the 10dp spacing, so
                // re-attaching never stacks spacing.
                if(mRecyclerView.getItemDecorationCount() == 0){
                    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AllUtils.dip2px(context,10.0F),false));//设置间隔
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setSelects(int position){

        // A position at or past the list size keeps the current index. setSelects(-1) passes this
        // check and clears the highlight.
        if(null != list && list.size() > position){
            this.index = position;
            this.notifyDataSetChanged();
        }
    }

    /***
     * 获取选中的元素
     */
    public RecordModuleBean.PayMentTypeList getSelectLabels(){
        // Returns null for a null or empty list, an index past the end, or -1. For example, with 4
        // entries and index 2 it returns the third entry.
        if(null == list || list.size() == 0 || list.size() <=index){
            return null;
        }

        if(index == -1){
            return null;
        }
        return list.get(index);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the item root's layout attributes, so the grid
        // manager's default sizing applies.
        View view = View.inflate(context, R.layout.mingxitype_item, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyHolder myHolder = (MyHolder)holder;

        if(position == index){
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_3268F5));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_lanxian));
        }else {
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_222222));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_f3f3f5));
        }
        myHolder.flow_text.setText(list.get(position).getName());

        myHolder.flow_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time becomes the index. The full refresh rebinds
                // every cell so the old highlight clears. No listener is told, so callers read the
                // choice through getSelectLabels.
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

        public MyHolder(View itemView) {
            super(itemView);
            flow_text = (TextView) itemView.findViewById(R.id.flow_text);
        }
    }

}
