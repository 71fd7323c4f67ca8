/*
 * Shows selectable beans in a RecyclerView. The full data lives in originList, and the rows come
 * from newList, which holds either the first five beans or all of them. setList replaces the data
 * and collapses the view, while setZhanKai and setShouQi switch between the two subsets. A row
 * click finds the matching bean in originList by code, toggles its selected flag, reports every
 * selected bean to the OnNoticeListener and redraws. The selected flag is stored on the beans
 * themselves, so it survives collapsing and expanding.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.driver.R;
import com.prirovik.driver.bean.JieDanSetSbean;

import java.util.ArrayList;
import java.util.List;

public class JieDanSetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<JieDanSetSbean> originList = new ArrayList<>();//原数据
    List<JieDanSetSbean> newList = new ArrayList<>();//显示的数据
    private Context context;
    private OnNoticeListener onNoticeListener;

    public void setList(List<JieDanSetSbean> list){
        originList.clear();
        originList.addAll(list);
        // New data always starts collapsed, even if the previous list was expanded.
        setShouQi();
    }

    /**
     * 收起，最多显示5条
     */
    public void setShouQi(){
        newList.clear();
        // Caps the visible count at five: 3 beans give i = 3, and 8 beans give i = 5.
        int i = originList.size()<=5 ? originList.size() : 5;

        for(int j = 0;j <i;j++){
            newList.add(originList.get(j));
        }
        this.notifyDataSetChanged();
    }
    /**
     * 展开
     */
    public void setZhanKai(){
        newList.clear();
        newList.addAll(originList);
        this.notifyDataSetChanged();
    }



    public interface OnNoticeListener {
        void setNoticeListener(   List<JieDanSetSbean> selectList);
    }
    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public JieDanSetAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getLayout(R.layout.item_jiedanset));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        JieDanSetSbean jieDanSetSbean = newList.get(position);
        viewHolder.tvName.setText(jieDanSetSbean.getName());
        // The background and text color both follow the bean's selected flag, so each rebind shows
        // the bean's current state.
        viewHolder.tvName.setBackgroundResource(jieDanSetSbean.isSelect() ? R.drawable.bg_h_r10_3268f5_e9f2ff : R.drawable.bg_h_r10_c9c9c9_ffffff);
        viewHolder.tvName.setTextColor(jieDanSetSbean.isSelect() ? context.getResources().getColor(R.color.color_3268F5) : context.getResources().getColor(R.color.color_000000));
        viewHolder.llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked bean is looked up again in originList by code, so the toggle and the
                // listener's report both work on the full list.
                setSelectByBean(jieDanSetSbean);
            }
        });

    }

    /**
     * -1 clears every selection and redraws without notifying the listener. An index at or past
     * originList's size is ignored. Any other index toggles that bean rather than setting it.
     */
    public void setSelect(int position){
        if(-1 == position){
            for (int i =0;i< originList.size();i++) {
                originList.get(i).setSelect(false);
            }
            notifyDataSetChanged();
            return;
        }
        if(originList.size() <= position){
            return;
        }
     setSelectUI(position);
    }


    private void setSelectByBean(JieDanSetSbean jieDanSetSbean) {
        int i,j;
        for (i = 0, j = originList.size(); i < j; i++) {
            // Only the first bean with a matching code is toggled before the search stops. If
            // nothing matches, nothing changes and no redraw happens.
            if(originList.get(i).getCode() == jieDanSetSbean.getCode()){
               setSelectUI(i);
                return;
            }
        }
    }


    /**
     * Toggles one bean, then builds a fresh list of every selected bean in originList order and
     * passes it to the listener, even when that list is empty.
     */
    private void setSelectUI(int position) {
        if(originList.size() <= position){
            return;
        }
        // 当前项取反
        originList.get(position).setSelect( !(originList.get(position).isSelect()));
        //存储选中的数组
        List<JieDanSetSbean> list = new ArrayList<>();
        int i, j;
        for (i = 0, j = originList.size(); i < j; i++) {
            if(originList.get(i).isSelect()){
               list.add(originList.get(i));
            }
        }
        if(null != onNoticeListener){
            onNoticeListener.setNoticeListener(list);
        }

        // 通知 Adapter 有数据更新
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return null == newList ? 0 :newList.size();
    }

    //加载视图
    public View getLayout(int layout) {
        // The null parent means the item root's layout attributes are not applied against the
        // RecyclerView.
        return LayoutInflater.from(context).inflate(layout, null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private LinearLayout llBg;

        public ViewHolder(View itemView) {
            super(itemView);
          tvName = (TextView) itemView.findViewById(R.id.tvName);
            llBg = (LinearLayout) itemView.findViewById(R.id.llBg);
        }
    }


}
