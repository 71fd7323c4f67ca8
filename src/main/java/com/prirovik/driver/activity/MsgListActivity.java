/*
 * Shows a paged list of messages for one category chosen by the messageType extra, with the
 * category number appearing in the list URL, the request parameters and both read endpoints.
 * Loading, paging and the adapter come from BaseListActivity, which calls getURL, getParamsMap and
 * getItemLayoutID, and onBindData fills each row. Tapping a row's llLook marks that message read
 * and opens a screen chosen by the item's category and type. The options are a web page when the
 * item has a URL, the message detail screen, a suggestion detail, an order detail, or an activity
 * named by the server. The title bar's right text marks the whole category read and reloads the
 * list. Both read calls post an EventBus MessageEvent, code 322 for the whole category and 323 for
 * one message.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.MsgListBean;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MsgListActivity extends BaseListActivity<MsgListBean, BaseViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    /**
     * Stays 0 when the extra is missing, and 0 is still sent to the list and read endpoints.
     */
    int messageType = 0;

    //请求码
    private final static int REQ_SCOREGOODS = 101;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
        // Values outside 1 to 4 match no case, so the title keeps whatever the layout set.
        if (getIntent().hasExtra("messageType"))
            messageType = getIntent().getIntExtra("messageType", 0);
        switch (messageType) {
            case 1:
                titleBar.getCenterTextView().setText("系统公告");
                break;
            case 2:
                titleBar.getCenterTextView().setText("服务通知");
                break;
            case 3:
                titleBar.getCenterTextView().setText("订单通知");
                break;
            case 4:
                titleBar.getCenterTextView().setText("营销活动");
                break;
        }

        // Turns the title bar's right text into a mark-all-read button for the current category.
        titleBar.getRightTextView().setVisibility(View.VISIBLE);
        titleBar.getRightTextView().setText("全部已读");
        titleBar.getRightTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        titleBar.getRightTextView().setTextColor(Color.parseColor("#898989"));
        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageTypeReadStatus();
            }
        });

        // The adapter fires onItemChildClick only for ids registered here, so this must come
        // before the listener can see llLook taps.
        mAdapter.addChildClickViewIds(R.id.llLook);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter,
                                         View view, int i) {
                MsgListBean mList = (MsgListBean) baseQuickAdapter.getItem(i);
                // Called for every child tap before the branch, so it sends a read request even
                // for messages that are already read.
                setMessageRead(mList);
                if (view.getId() == R.id.llLook) {
                    // The branch follows the item's own messageType, not the screen's field. Items
                    // of any category other than 1 to 3 do nothing beyond the read request.
                    switch (mList.getMessageType()) {
                        case 1:
                            if (!TextUtils.isEmpty(mList.getUrl())) {
                                Intent intent = new Intent(MsgListActivity.this, Web2.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("url", mList.getUrl());
                                bundle.putString("title", "");
                                bundle.putString("html", "");
                                bundle.putBoolean("showTitleBar", true);
                                intent.putExtras(bundle);
                                // NEW_TASK with CLEAR_TOP brings an existing Web2 to the front and
                                // clears the activities above it instead of stacking another copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(MsgListActivity.this,
                                        MsgSysDetailActivity.class);
                                intent.putExtra("MsgListBean", mList);
                                startActivity(intent);
                            }
                            break;
                        case 2:
                            if (mList.getType() == 39 || mList.getType() == 40 || mList.getType() == 41) {
                                // The class name is built from the package and the server's value.
                                // For example, a gopageAndroid of X targets <package>.activity.X.
                                ActivityRouter.toPointForResult(MsgListActivity.this,
                                        getPackageName() + ".activity." + mList.getGopageAndroid(), REQ_SCOREGOODS);
                            } else {
                                if (!TextUtils.isEmpty(mList.getUrl())) {
                                    Intent intent = new Intent(MsgListActivity.this, Web2.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", mList.getUrl());
                                    bundle.putString("title", "");
                                    bundle.putString("html", "");
                                    bundle.putBoolean("showTitleBar", true);
                                    intent.putExtras(bundle);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else if (mList.getType() == 36 || mList.getType() == 37 || mList.getType() == 38) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", mList.getBusinessCode());
                                    // Types 36 and 37 open the suggestion detail with jumpType 0
                                    // and type 38 with jumpType 1. The businessCode is passed as
                                    // id in both cases.
                                    if (mList.getType() == 36 || mList.getType() == 37) {
                                        bundle.putInt("jumpType", 0);
                                    } else if (mList.getType() == 38) {
                                        bundle.putInt("jumpType", 1);
                                    }
                                    ActivityRouter.startActivity(MsgListActivity.this,
                                            ServiceSuggestListDetail.class, bundle);
                                } else {
                                    Intent intent = new Intent(MsgListActivity.this,
                                            MsgSysDetailActivity.class);
                                    intent.putExtra("MsgListBean", mList);
                                    startActivity(intent);
                                }
                            }
                            break;
                        case 3:
                            if (!TextUtils.isEmpty(mList.getUrl())) {
                                Intent intent = new Intent(MsgListActivity.this, Web2.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("url", mList.getUrl());
                                bundle.putString("title", "");
                                bundle.putString("html", "");
                                bundle.putBoolean("showTitleBar", true);
                                intent.putExtras(bundle);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else if (mList.getType() == 52 || mList.getType() == 53) {
                                Intent intent = new Intent(MsgListActivity.this,
                                        MsgSysDetailActivity.class);
                                intent.putExtra("MsgListBean", mList);
                                startActivity(intent);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderno", mList.getOrderno());
                                ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
                            }
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onBindData(BaseViewHolder helper, MsgListBean item) {
        View vTip = helper.getView(R.id.vTip);
        TextView tvShortContent1 = helper.getView(R.id.tvShortContent1);
        TextView tvShortContent2 = helper.getView(R.id.tvShortContent2);
        LinearLayout llLook = helper.getView(R.id.llLook);
        tvShortContent1.setVisibility(View.GONE);
        tvShortContent2.setVisibility(View.GONE);
        llLook.setVisibility(View.GONE);
        helper.setText(R.id.tvTime, item.getMessageTime())
                .setText(R.id.tvTitle, item.getTitle());
        switch (item.getMessageType()) {
            case 1:
                tvShortContent1.setVisibility(View.VISIBLE);
                llLook.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvShortContent1, item.getShortContent());
                break;
            case 2:
                tvShortContent2.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvShortContent2, item.getShortContent());
                if (item.getType() == 39 || item.getType() == 40 || item.getType() == 41) {
                    llLook.setVisibility(View.VISIBLE);
                } else {
                    llLook.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                tvShortContent2.setVisibility(View.VISIBLE);
                llLook.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvShortContent2, item.getShortContent());
                break;
        }
        // The unread dot is hidden only for isRead equal to 1, so any other value counts as
        // unread.
        if (item.getIsRead() == 1) {
            vTip.setVisibility(View.GONE);
        } else {
            vTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onListItemClick(BaseQuickAdapter<MsgListBean, BaseViewHolder> adapter, View view,
                                   int position) {
        super.onListItemClick(adapter, view, position);
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        // messageType is added before the base class adds its own entries to the same map.
        map.put("messageType", String.valueOf(messageType));
        return super.getParamsMap(map);
    }

    @Override
    protected String getURL() {
        // For example, messageType 3 gives /api/message/messageList/v2/3.
        return "/api/message/messageList/v2/" + messageType;
    }

    public void getNewData() {
        // Reloads the list through the base class's getData, passing false.
        getData(false);
    }

    /**
     * Marks every message in this screen's category read, then reloads the list and posts event
     * 322. The empty onError skips super, so a failure shows nothing and the list stays as it was.
     */
    public void messageTypeReadStatus() {
        Map<String, String> params = new HashMap<>();
        OkUtil.post("/api/message/setMessageTypeRead/" + messageType, params, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> data) {
                getNewData();
                EventBus.getDefault().post(new MessageEvent<>(322));
            }

            @Override
            protected void onError(Exception e) {
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });


    }

    /**
     * Does nothing when the user is not logged in. The path joins the screen's messageType with
     * the item's id. On success it sets isRead to 1 on the local item and refreshes the adapter,
     * so the dot disappears without reloading, and then posts event 323.
     */
    public void setMessageRead(MsgListBean item) {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> params = new HashMap<>();
            OkUtil.post("/api/message/setMessageRead/" + messageType + "/" + item.getId(), params, new JsonCallback<ResponseBean<Void>>() {
                @Override
                public void onSuccess(ResponseBean<Void> data) {
                    item.setIsRead(1);
                    EventBus.getDefault().post(new MessageEvent<>(323));
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                }
            });
        }
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_msg_list;
    }
}
