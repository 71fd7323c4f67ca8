/*
 * Shows a list of blacklisted users fetched from a list endpoint through the BaseListActivity
 * parent, which supplies mAdapter and mRefreshLayout. Each row shows an avatar, a name, a masked
 * phone and a creation time. Tapping a row's cancel view asks for confirmation, posts that user's
 * id to a remove endpoint, and on success triggers a refresh so the list reloads from the server.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.BlackBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 黑名单
 */
public class BlackListActivity extends BaseListActivity<BlackBean, BaseViewHolder> {

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_black_list;
    }

    @Override
    protected boolean isPost() {
        return false;
    }

    @Override
    protected String getURL() {
        return "/api/blacklist/list";
    }

    @Override
    protected void initList() {
        super.initList();

        // Only tv_cancel is registered as a child click view, so the listener below fires for taps
        // on that view and not for other parts of the row.
        mAdapter.addChildClickViewIds(R.id.tv_cancel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // isDestroyOnDismiss releases the popup once it closes, since a new popup is built
                // on every tap.
                new XPopup.Builder(BlackListActivity.this).isDestroyOnDismiss(true)
                        .asConfirm("", "是否确认将此人移除出黑名单？", "否", "是",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Map<String,String> map = new HashMap<>();
                                        // Reads the row's user id when the user confirms, using
                                        // the position captured at the time of the tap.
                                        map.put("canceledUserId",""+((BlackBean)adapter.getItem(position)).userId);
                                        OkUtil.post("/api/blacklist/remove", map, new JsonCallback<ResponseBean<Object>>() {

                                            @Override
                                            public Context showLoadingDialog() {
                                                return mContext;
                                            }

                                            @Override
                                            public void onSuccess(ResponseBean<Object> bean) {
                                                ToastUtil.show("已移除");
                                                // autoRefresh reloads the list from the server, so
                                                // the removed entry disappears without being deleted
                                                // from the adapter locally.
                                                mRefreshLayout.autoRefresh();
                                            }
                                        });
                                    }
                                }, new OnCancelListener() {
                                    // Choosing 否 only closes the popup and sends no request.
                                    @Override
                                    public void onCancel() {

                                    }
                                }, false)
                        .show();
            }
        });
    }

    @Override
    protected void onBindData(BaseViewHolder holder, BlackBean bean) {
        GlideUtil.showImgCircle(mContext, bean.pic, (ImageView) holder.getView(R.id.iv_avatar), R.mipmap.tou, R.mipmap.tou);
        // The name falls back to nickname, then to 未知 when both are empty; for example, an empty
        // name with nickname "abc" shows "abc".
        holder.setText(R.id.tv_name, TextUtils.isEmpty(bean.name)?(TextUtils.isEmpty(bean.nickname)?"未知":bean.nickname):bean.name);
        // The phone is passed through PhoneUtil.phoneEncrypt before display rather than shown as
        // stored.
        holder.setText(R.id.tv_phone, PhoneUtil.phoneEncrypt(bean.phone));
        holder.setText(R.id.tv_order,bean.createTime);
    }

}
