/*
 * Shows PickBean names as a multi-select list with a check image per row, capped at three checked
 * items. setIndex toggles one item's check flag, rebuilds the select list from every checked item,
 * and undoes the toggle if that would make more than three. getSelectItem hands out that list.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PickBean;

import java.util.ArrayList;
import java.util.List;

public class SelectTag3Adapter extends BaseQuickAdapter<PickBean, BaseViewHolder> {
    /**
     * Checked items in list order, rebuilt on each setIndex call. Callers of getSelectItem receive
     * this same list object, which the next setIndex clears.
     */
    List<PickBean> select=new ArrayList<>();

    public SelectTag3Adapter(List<PickBean> data) {
        super(R.layout.item_city1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickBean item) {
        helper.setText(R.id.tv_content, item.getName());
        // The text color and the image are both switched, so recycled rows show the mark that
        // matches their own flag.
        if (item.isCheck()) {
            helper.setTextColorRes(R.id.tv_content, R.color.colorPrimary);
            helper.setImageResource(R.id.img,R.mipmap.c1);
        } else {
            helper.setTextColorRes(R.id.tv_content, R.color.textPrimary);
            helper.setImageResource(R.id.img,R.mipmap.c2);
        }
    }


    public void setIndex(int index) {
        // The list is cleared and then rebuilt from the flags, instead of being edited in place,
        // so it always matches the data after the toggle.
        select.clear();
        getData().get(index).setCheck(!getData().get(index).isCheck());
        int size=getData().size();
        for(int i=0;i<size;i++){
            if(getData().get(i).isCheck()){
                select.add(getData().get(i));
            }
        }
        // Example: with three items already checked, tapping a fourth makes the count 4. The toast
        // then shows, the tapped item's flag flips back, and it is removed, leaving the original
        // three.
        if(select.size()>3){
            ToastUtil.show("最多选择3个区县");
            getData().get(index).setCheck(!getData().get(index).isCheck());
            select.remove(getData().get(index));
        }
            // The whole list is redrawn, because a single toggle or its reversal can change any
            // row.
            notifyDataSetChanged();

    }

    /**
     * May be empty when nothing is checked; it is never null.
     */
    public List<PickBean> getSelectItem() {
            return select;
    }
}
