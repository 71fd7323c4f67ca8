/*
 * Lists account detail entries that BaseListFragment loads from a URL passed in the arguments, and
 * lets the user copy an entry's order number to the clipboard. newInstance stores the URL under
 * "url"; initData reads it back and starts the first load only for a logged-in user; getURL
 * returns it to the base class. Each row shows the time, the amount in yuan and the source name,
 * and hides the order-number row when there is no order number.
 */
package com.prirovik.driver.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListFragment;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.Divider;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.MingxiBean;
import com.prirovik.driver.utils.UserUtil;

/**
 * 明细
 */
public class MingxiFragment extends BaseListFragment<MingxiBean, BaseViewHolder> {
    String url;

    public static MingxiFragment newInstance(String url) {
        MingxiFragment fragment = new MingxiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mingxi;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // Until this line runs, url is null, and getURL returns null.
            url = getArguments().getString("url");
            // No request is sent for a logged-out user, so the list stays empty.
            if (UserUtil.getInstance().isLogin()) {
                getData(false);
            }
        }
    }

    @Override
    protected void initList() {
        super.initList();
        mRecyclerView.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.colorDivider)).height(1).build());
        // Both the order-number text and the copy view are registered, so a tap on either reaches
        // the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_order, R.id.fuzhi);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    // The two ids fall through to one block, so both copy the same order number.
                    case R.id.tv_order:
                    case R.id.fuzhi: {
                        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the order number of the item at the tapped position as plain
                        // text.
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", ((MingxiBean) adapter.getItem(position)).getOrderno()));
                        ToastUtil.show("成功");
                    }
                    break;
                }

            }
        });
    }

    @Override
    protected String getURL() {
        return url;
    }

    @Override
    protected void onBindData(BaseViewHolder helper, MingxiBean item) {
        // The item time is in seconds and is multiplied by 1000L to get milliseconds; for example,
        // 90 becomes 90000. The long literal makes the multiplication run in long arithmetic, so
        // large second values do not overflow int.
        helper.setText(R.id.tv_time, TimeUtil.millis2String(item.getTime() * 1000L));
        helper.setText(R.id.tv_price, item.getMoney() + "元");
        helper.setText(R.id.tv_from, item.getName());

        // A null or empty order number hides the whole order-number row instead of showing a blank
        // value.
        if (TextUtils.isEmpty(item.getOrderno())) {
            helper.setGone(R.id.dingdanhao, true);
        } else {
            helper.setGone(R.id.dingdanhao, false);
            helper.setText(R.id.tv_order, item.getOrderno());
        }
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_mingxi;
    }
}
