/*
 * Shows the user's chat conversations in a conversation layout driven by a ConversationPresenter,
 * and shows or hides an empty-state view named not. initView registers an instant-messaging
 * conversation listener that hides not when a callback reports at least one conversation and shows
 * it otherwise; onDestroy removes that listener. initData connects the presenter and an adapter
 * listener: a tap opens either the folded list or the chat, and a long press opens a popup menu
 * built from mConversationPopActions. popWindowConversationId ties the open popup to its
 * conversation, so a change to that conversation closes the popup. Dismissing the popup restores
 * the item's background.
 */
package com.prirovik.driver.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.prirovik.driver.R;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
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
import java.util.List;

public class ImList extends BaseActivity {

    @BindView(R.id.conversation_layout)
    ConversationLayout mConversationLayout;
    private PopDialogAdapter mConversationPopAdapter;
    /**
     * Backs the popup's adapter. showItemPopMenu refills it on every long press, so actions from
     * an earlier menu do not carry over.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private PopupWindow mConversationPopWindow;
    private ListView mConversationPopList;
    /**
     * Id of the conversation whose popup is open. It is reset to an empty string on dismissal, so
     * a later change never matches a closed popup.
     */
    private String popWindowConversationId;
    @BindView(R.id.not)
    LinearLayout not;
    private ConversationPresenter presenter;
    /**
     * Kept so onDestroy removes the same instance that initView registered.
     */
    private V2TIMConversationListener conversationListener;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        // All three callbacks apply one rule: not becomes GONE for a non-null, non-empty list and
        // VISIBLE otherwise. For example, a change callback carrying an empty list shows the empty
        // view.
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                if(conversationList!=null&&conversationList.size()>0){
                    not.setVisibility(View.GONE);
                }else{
                    not.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                if(conversationList!=null&&conversationList.size()>0){
                    not.setVisibility(View.GONE);
                }else{
                    not.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSyncServerFinish() {
                super.onSyncServerFinish();
                // After a server sync, emptiness is checked again by asking for at most one
                // conversation starting at 0; a single result is enough to decide. A failure
                // leaves the visibility as it was.
                V2TIMManager.getConversationManager().getConversationList(0, 1, new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                        List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();
                        if(conversationList!=null&&conversationList.size()>0){
                            not.setVisibility(View.GONE);
                        }else{
                            not.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }
        };
        // The listener is registered here and removed in onDestroy. Without the removal, the
        // manager would keep calling into this activity after it is gone.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);

    }

    @Override
    protected void initData() {
        presenter = new ConversationPresenter();
        presenter.setConversationListener();
        presenter.setShowType(1);
        mConversationLayout.setPresenter(presenter);
        mConversationLayout.initDefault();

        mConversationLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View v, int position, ConversationInfo messageInfo) {
                // A folded entry first clears the unread mark on the fold item and then opens the
                // folded-conversation screen. Any other entry opens its chat.
                if (messageInfo.isMarkFold()) {
                    mConversationLayout.clearUnreadStatusOfFoldItem();
                    startFoldedConversationActivity();
                } else {
                    TUIConversationUtils.startChatActivity(messageInfo);
                }
            }

            @Override
            public void OnItemLongClick(View view, ConversationInfo messageInfo) {
                showItemPopMenu(view, messageInfo);
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> conversations) {
                // Only the first changed conversation is compared. A null or empty list, or a null
                // first item, returns without touching the popup.
                if (conversations == null || conversations.isEmpty()) {
                    return;
                }
                ConversationInfo conversation = conversations.get(0);
                if (conversation == null) {
                    return;
                }
                // The emptiness guard matters because dismissal sets the id to an empty string.
                // The popup closes only when the conversation it was opened for is the one that
                // changed.
                if (!TextUtils.isEmpty(popWindowConversationId) && popWindowConversationId.equals(conversation.getConversationId())) {
                    if (mConversationPopWindow != null) {
                        mConversationPopWindow.dismiss();
                    }
                }
            }
        });
        restoreConversationItemBackground();
    }


    /**
     * Acts only when an adapter exists and its click flag is set. It clears the flag and redraws
     * the row at the adapter's current position, so the long-pressed row loses its pressed look.
     * It is called at the end of initData, after a menu choice and on popup dismissal.
     */
    public void restoreConversationItemBackground() {
        if (mConversationLayout.getConversationList().getAdapter() != null && mConversationLayout.getConversationList().getAdapter().isClick()) {
            mConversationLayout.getConversationList().getAdapter().setClick(false);
            mConversationLayout.getConversationList().getAdapter().notifyItemChanged(mConversationLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }

    /**
     * Replaces the shared action list with one action. On the fold item that action hides the
     * folded entry; on any other conversation it marks that conversation hidden.
     */
    private void initPopMenuAction() {
        List<PopMenuAction> actions = new ArrayList<>();
        PopMenuAction foldAction = new PopMenuAction();
        foldAction.setActionName(getResources().getString(R.string.not_display));
        foldAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationInfo messageInfo = (ConversationInfo) data;
                if (messageInfo.isMarkFold()) {
                    mConversationLayout.hideFoldedItem(true);
                } else {
                    mConversationLayout.markConversationHidden(messageInfo);
                }
            }
        });
        actions.add(foldAction);

        mConversationPopActions.clear();
        mConversationPopActions.addAll(actions);
    }

    /**
     * The action is inserted at index 0 so it appears first. isUnreadMode chooses both the label
     * and the flag passed to markConversationUnread.
     */
    private void addMarkUnreadPopMenuAction(final boolean isUnreadMode) {
        PopMenuAction markUnreadAction = new PopMenuAction();
        markUnreadAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.markConversationUnread((ConversationInfo) data, isUnreadMode);
            }
        });
        if (isUnreadMode) {
            markUnreadAction.setActionName(getResources().getString(R.string.mark_unread));
        } else {
            markUnreadAction.setActionName(getResources().getString(R.string.mark_read));
        }
        mConversationPopActions.add(0, markUnreadAction);

    }

    /**
     * Clears the shared list and leaves only a delete action, so the menu built by showItemPopMenu
     * has exactly that one entry.
     */
    private void addDeletePopMenuAction() {
        PopMenuAction delAction = new PopMenuAction();
        delAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.deleteConversation((ConversationInfo) data);
            }
        });
        delAction.setActionName(getResources().getString(R.string.chat_delete));

        mConversationPopActions.clear();
        mConversationPopActions.add(delAction);
    }

    private void showItemPopMenu(final View itemView, final ConversationInfo messageInfo) {
        // The action list is rebuilt before the adapter below is given it as its data source.
        addDeletePopMenuAction();

        View popView = LayoutInflater.from(this).inflate(R.layout.conversation_pop_menu_layout, null);
        mConversationPopList = (ListView) popView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mConversationPopActions directly, which lines up with the rows
                // because that same list is the adapter's data source.
                PopMenuAction action = mConversationPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, messageInfo);
                }
                // dismiss also runs the dismiss listener set further down, which restores the
                // background and clears popWindowConversationId.
                mConversationPopWindow.dismiss();
                restoreConversationItemBackground();
            }
        });

        // For a pinned conversation, a "pin" label is swapped to "unpin", and the reverse for an
        // unpinned one. Actions whose name matches neither label, such as delete, keep their name.
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (messageInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }

        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        mConversationPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches, enabled next, can close the popup.
        mConversationPopWindow.setBackgroundDrawable(new ColorDrawable());
        mConversationPopWindow.setOutsideTouchable(true);

        // The width is taken from measuring the list's items rather than from the WRAP_CONTENT
        // given at construction.
        int width = ConversationUtils.getListUnspecifiedWidth(mConversationPopAdapter, mConversationPopList);
        mConversationPopWindow.setWidth(width);
        // The id is recorded before the popup is shown so onConversationChanged can match it while
        // the popup is open.
        popWindowConversationId = messageInfo.getConversationId();
        mConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
                popWindowConversationId = "";
            }
        });
        //计算x y轴的偏移量
        int xOffset = itemView.getWidth() / 2;
        // The menu starts at the item's horizontal middle and a third of its height above its
        // bottom edge. popHeight allows for three 45dp rows.
        int yOffset = -itemView.getHeight() / 3;
        int popHeight = ScreenUtil.dip2px(45) * 3;
        // If the menu would run past the layout's bottom, it is moved up by its own height.
        // Example: for an item at y=1500 with height 300, yOffset is -100; if dip2px(45) is 135,
        // popHeight is 405. Then 1500+300-100+405=2105, which exceeds a bottom of 2000, so yOffset
        // becomes -505.
        if (itemView.getY() + itemView.getHeight() + yOffset + popHeight > mConversationLayout.getBottom()) {
            yOffset = yOffset - popHeight;
        }
        mConversationPopWindow.showAsDropDown(itemView, xOffset, yOffset, Gravity.TOP | Gravity.START);
    }

    private void startFoldedConversationActivity(){
        Intent intent = new Intent(this, TUIFoldedConversationActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before super.onDestroy; the null check and reset keep a second
        // pass from removing it again.
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            conversationListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_imlist;
    }
}
