/*
 * Lists mall spending records from the fixed endpoint /api/mall/costRecords; BaseListFragment
 * handles loading, and this class handles row binding and clipboard copy. Each row shows the
 * creation time, a signed amount, the goods name and the order number. A tap on the order number
 * or the copy view copies that order number.
 */
package com.prirovik.driver.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListFragment;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.Divider;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.MingxiMallBean;

public class MingxiFragment1 extends BaseListFragment<MingxiMallBean, BaseViewHolder> {

    /**
     * Sets no arguments, because the URL is fixed in getURL.
     */
    public static MingxiFragment1 newInstance() {
        MingxiFragment1 fragment = new MingxiFragment1();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mingxi1;
    }

    @Override
    protected String getURL() {
        return "/api/mall/costRecords";
    }

    @Override
    protected void onBindData(BaseViewHolder holder, MingxiMallBean item) {
        holder.setText(R.id.tv_time, item.getCreate_time());
        // Type 1 gets a "-" sign and every other type gets "+"; for example, type 1 with money
        // "12.50" shows "-12.50元".
        holder.setText(R.id.tv_price, (item.getType() == 1 ? "-" : "+") + item.getMoney() + "元");
        holder.setText(R.id.tv_from, item.getGoods_name());
        holder.setText(R.id.tv_order, item.getOrder_no());
    }

    @Override
    protected void initList() {
        super.initList();
        mRecyclerView.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.colorDivider)).height(1).build());
        // Both views are registered, so a tap on either is delivered to the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_order,R.id.fuzhi);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.tv_order:
                    case R.id.fuzhi:{
                        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the order number of the row at the tapped position as plain text.
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", ((MingxiMallBean) adapter.getItem(position)).getOrder_no()));
                        ToastUtil.show("成功");
                    }
                        break;
                }

            }
        });
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_mingximall;
    }
}
