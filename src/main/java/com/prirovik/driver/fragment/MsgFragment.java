package com.prirovik.driver.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.ClickUtils;
import com.lzy.okgo.OkGo;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.MsgListActivity;
import com.prirovik.driver.activity.Web2;
import com.prirovik.driver.bean.MessageTypeListReadStatusBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.frag_msg;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        titleBar.getLeftImageButton().setVisibility(View.GONE);
        titleBar.getCenterTextView().setTypeface(Typeface.DEFAULT_BOLD);
        titleBar.getCenterTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;

    @BindView(R.id.vTip1)
    View vTip1;
    @BindView(R.id.vTip2)
    View vTip2;
    @BindView(R.id.vTip3)
    View vTip3;
    @BindView(R.id.vTip4)
    View vTip4;
    @BindView(R.id.vTip5)
    View vTip5;

    private ConversationPresenter presenter;

    private String popWindowConversationId;
    private PopupWindow mConversationPopWindow;
    private PopDialogAdapter mConversationPopAdapter;
    private ListView mConversationPopList;
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();

    @BindView(R.id.conversation_layout)
    ConversationLayout mConversationLayout;

    @Override
    protected void initData() {
        presenter = new ConversationPresenter();
        presenter.setConversationListener();
        presenter.setShowType(1);
        mConversationLayout.setPresenter(presenter);
        mConversationLayout.initDefault();
        mConversationLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                if(conversationInfo.isMarkFold()) {
                    // 清除折叠项红点
                    mConversationLayout.clearUnreadStatusOfFoldItem();
                    // 打开折叠列表
                    startFoldedConversationActivity();
                    return;
                }
                TUIConversationUtils.startChatActivity(conversationInfo);
            }

            @Override
            public void OnItemLongClick(View view, ConversationInfo conversationInfo) {
                showItemPopMenu(view, conversationInfo);
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> dataSource) {
                if(dataSource == null) {
                    return;
                }
                ConversationInfo conversationInfo = dataSource.get(0);
                if(conversationInfo == null) {
                    return;
                }
                if(!TextUtils.isEmpty(popWindowConversationId) && popWindowConversationId.equals(conversationInfo.getConversationId())) {
                    if(mConversationPopWindow != null) {
                        mConversationPopWindow.dismiss();
                    }
                }
            }

        });

        restoreConversationItemBackground();

        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onSyncServerFinish() {

            }

            @Override
            public void onSyncServerFailed() {

            }

            @Override
            public void onSyncServerStart() {

            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {

            }

            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {

            }

            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                if (totalUnreadCount>0){
                    EventBus.getDefault().post(new MessageEvent(3022, 1));
                }
            }
        });


    }


    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll1: {
                pushEven("news_announcement");
                Intent intent = new Intent(requireContext(), MsgListActivity.class);
                intent.putExtra("messageType", 1);
                startActivity(intent);
            }
            break;
            case R.id.ll2: {
                pushEven("news_order");
                Intent intent = new Intent(requireContext(), MsgListActivity.class);
                intent.putExtra("messageType", 3);
                startActivity(intent);
            }
            break;
            case R.id.ll3: {
                pushEven("news_service");
                Intent intent = new Intent(requireContext(), MsgListActivity.class);
                intent.putExtra("messageType", 2);
                startActivity(intent);
            }
            break;
            case R.id.ll4: {
                if (ClickUtils.isFastClick()) {
                    ServiceUtil.initYKF();
                }
            }
            break;
            case R.id.ll5: {
                Web2.startWebActivity(mContext, "违规中心", HttpConst.HtmlHOST + "/appweb//#/notify?token=" + App.token, "", true);
            }
            break;
        }
    }


    private void pushEven(String operationPage) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            Map<String, String> pageMap = new HashMap<>();
            pageMap.put("operationPage", operationPage);
            jsonArray.put(new JSONObject(pageMap));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType", "2");
            jsonObject.put("userType", "2");
            jsonObject.put("eventType", "browse");
            jsonObject.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            jsonObject.put("data", jsonArray);


            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection")
                    .tag(operationPage)
                    .upJson(jsonObject)
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> stringResponse) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * "messageType": "1",  1:公告   2：客服   3：订单
     * 底部标题和小红点的设置
     */
    public void getData() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }

        HashMap<String, String> param = new HashMap<>();
        OkUtil.post("/api/message/messageTypeListReadStatus", param, new JsonCallback<ResponseBean<List<MessageTypeListReadStatusBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<MessageTypeListReadStatusBean>> listResponseBean) {

                List<MessageTypeListReadStatusBean> beans = listResponseBean.getData();

                for (MessageTypeListReadStatusBean bean : beans) {
                    switch (bean.getMessageType()) {
                        case 1://公告
                            if (bean.getIsRead().equals("1")) {
                                vTip1.setVisibility(View.GONE);
                            } else {
                                vTip1.setVisibility(View.VISIBLE);
                            }
                            if (bean.getLatestMessageTitle() != null) {
                                tv1.setText(Html.fromHtml(bean.getLatestMessageTitle()));
                            }else {
                                tv1.setText("暂无消息");
                            }
                            break;
                        case 2://客服
                            if (bean.getIsRead().equals("1")) {
                                vTip3.setVisibility(View.GONE);
                            } else {
                                vTip3.setVisibility(View.VISIBLE);
                            }
                            if (bean.getLatestMessageTitle() != null) {
                                tv3.setText(Html.fromHtml(bean.getLatestMessageTitle()));
                            }else {
                                tv3.setText("暂无消息");
                            }
                            break;
                        case 3://订单
                            if (bean.getIsRead().equals("1")) {
                                vTip2.setVisibility(View.GONE);
                            } else {
                                vTip2.setVisibility(View.VISIBLE);
                            }
                            if (bean.getLatestMessageTitle() != null) {
                                tv2.setText(Html.fromHtml(bean.getLatestMessageTitle()));
                            }else {
                                tv2.setText("暂无消息");
                            }
                            break;
                        case 5:
                            if (bean.getIsRead().equals("1")) {
                                vTip4.setVisibility(View.GONE);
                            } else {
                                vTip4.setVisibility(View.VISIBLE);
                            }
                            if (bean.getLatestMessageTitle() != null) {
                                tv4.setText(Html.fromHtml(bean.getLatestMessageTitle()));
                            }else {
                                tv4.setText("暂无消息");
                            }
                            break;

                        case 6:
                            if (bean.getIsRead().equals("1")) {
                                vTip5.setVisibility(View.GONE);
                            } else {
                                vTip5.setVisibility(View.VISIBLE);
                            }
                            if (bean.getLatestMessageTitle() != null) {
                                tv5.setText(Html.fromHtml(bean.getLatestMessageTitle()));
                            }else {
                                tv5.setText("暂无消息");
                            }
                            break;

                    }
                }

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * 恢复会话项背景
     */
    public void restoreConversationItemBackground() {
        if(mConversationLayout.getConversationList().getAdapter() == null
                || !mConversationLayout.getConversationList().getAdapter().isClick()) {
            return;
        }
        // 将点击的会话取消背景置灰
        mConversationLayout.getConversationList().getAdapter().setClick(false);
        mConversationLayout.getConversationList().getAdapter().notifyItemChanged(mConversationLayout.getConversationList().getAdapter().getCurrentPosition());
    }

    private void initPopMenuAction() {

        List<PopMenuAction> conversationPopList = new ArrayList<>();
        // 不显示
        PopMenuAction popAction = new PopMenuAction();
        popAction.setActionName(getResources().getString(R.string.not_display));
        popAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationInfo conversationInfo = (ConversationInfo) data;
                if(conversationInfo.isMarkFold()) {
                    mConversationLayout.hideFoldedItem(true);
                }
                else {
                    mConversationLayout.markConversationHidden(conversationInfo);
                }
            }
        });

        conversationPopList.add(popAction);

        mConversationPopActions.clear();
        mConversationPopActions.addAll(conversationPopList);
    }

    private void addMarkUnreadPopMenuAction(final boolean markUnread) {
        PopMenuAction popAction = new PopMenuAction();
        popAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationInfo conversationInfo = (ConversationInfo) data;
                mConversationLayout.markConversationUnread(conversationInfo, markUnread);
            }
        });
        if(markUnread) {
            popAction.setActionName(getResources().getString(R.string.mark_unread));
        }
        else {
            popAction.setActionName(getResources().getString(R.string.mark_read));
        }
        // 将标记已读 / 未读放到首项
        mConversationPopActions.add(0, popAction);
    }

    private void addDeletePopMenuAction() {
        PopMenuAction popAction = new PopMenuAction();
        popAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.deleteConversation((ConversationInfo) data);
            }
        });
        popAction.setActionName(getResources().getString(R.string.chat_delete));

        mConversationPopActions.clear();
        mConversationPopActions.add(popAction);
    }

    private void showItemPopMenu(View centerPoint, final ConversationInfo conversationInfo) {
        addDeletePopMenuAction();

        View itemPop = LayoutInflater.from(getActivity()).inflate(R.layout.conversation_pop_menu_layout, null);
        mConversationPopList = itemPop.findViewById(R.id.pop_menu_list);


        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopMenuAction action = mConversationPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, conversationInfo);
                }
                mConversationPopWindow.dismiss();
                restoreConversationItemBackground();
            }
        });

        for(int i = 0; i < mConversationPopActions.size(); ++i) {
            PopMenuAction action = mConversationPopActions.get(i);
            if(conversationInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            }
            else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }

        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        mConversationPopWindow = new PopupWindow(itemPop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mConversationPopWindow.setBackgroundDrawable(new ColorDrawable());

        //设置Outside可点击
        mConversationPopWindow.setOutsideTouchable(true);
        int width = ConversationUtils.getListUnspecifiedWidth(mConversationPopAdapter, mConversationPopList);
        mConversationPopWindow.setWidth(width);
        // 保存点击会话的 id
        popWindowConversationId = conversationInfo.getConversationId();
        mConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
                // 清除会话 id
                popWindowConversationId = "";
            }
        });

        int x = centerPoint.getWidth() / 2 ;
        int y = -centerPoint.getHeight() / 3;

        int popViewHeight = ScreenUtil.dip2px(45) * 3;
        if(y + popViewHeight + centerPoint.getY() + centerPoint.getHeight() > mConversationLayout.getBottom()) {
            y = y - popViewHeight;
        }
        mConversationPopWindow.showAsDropDown(centerPoint, x, y, Gravity.TOP | Gravity.START);
    }


    private void startFoldedConversationActivity() {
        Intent intent = new Intent(getActivity(), TUIFoldedConversationActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onEventComing(MessageEvent even) {
        super.onEventComing(even);
        if (even.getCode() == 301) {
            getData();
        }else if (even.getCode() == 309) {
            getData();
        } else if (even.getCode() == 323) {
            getData();
        } else if (even.getCode() == 322) {
            getData();
        } else if (even.getCode() == 302) {
            if (mConversationLayout!=null){
                mConversationLayout.getConversationList().getAdapter().clearAllData();
            }
        }

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
