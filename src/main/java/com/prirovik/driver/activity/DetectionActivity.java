/*
 * Plays a timed reveal of three groups of check items with a running counter, then shows a
 * summary. initData builds the groups, each with its own child adapter, and startCheck posts the
 * first MSG_WHAT message. Each handled message marks one item visible, updates the counter text
 * and posts the next step after checkTime milliseconds. After the last group, checkResult shows
 * the outcome and the recheck button, which clears every flag and restarts the same sequence. A
 * second message kind, MSG_WHAT_ITEM, instead appends groups from listTotal and their children to
 * the adapters one step at a time.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.implement.call.back.fragment.NotificationPermissionCallBackFragment;
import com.dalriza.common.utils.NetUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.Detection1Adapter;
import com.prirovik.driver.adapter.DetectionChildAdapter;
import com.prirovik.driver.bean.CheckBean;
import com.prirovik.driver.bean.DetectionBean;

import java.util.ArrayList;
import java.util.List;

public class DetectionActivity extends BaseActivity implements Detection1Adapter.ChildClickListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvCheckStatus)
    TextView tvCheckStatus;
    @BindView(R.id.tvCheckResult)
    TextView tvCheckResult;
    @BindView(R.id.tvReCheck)
    TextView tvReCheck;

    /**
     * list backs the outer adapter and is filled by initData; listTotal is read only by
     * startAddItem and the MSG_WHAT_ITEM branch.
     */
    private List<DetectionBean> list = new ArrayList<>();
    private List<DetectionBean> listTotal = new ArrayList<>();
    private Detection1Adapter adapter = new Detection1Adapter(list, this, this);

    /**
     * In initData each of these lists becomes one group's check list.
     */
    List<CheckBean> childList1 = new ArrayList<>();
    List<CheckBean> childList2 = new ArrayList<>();
    List<CheckBean> childList3 = new ArrayList<>();
    @BindView(R.id.vTopBg)
    View vTopBg;
    @BindView(R.id.ivRadar)
    ImageView ivRadar;

    /**
     * Delay in milliseconds before each queued handler step.
     */
    private int checkTime = 800;

    /**
     * The message 'what' codes: MSG_WHAT drives the check sequence and MSG_WHAT_ITEM the
     * step-by-step adding of items.
     */
    private int MSG_WHAT = 1000;
    private int MSG_WHAT_ITEM = 1001;
    /**
     * total_num is only the denominator in the status text and is not counted from the lists.
     * yc_num alone picks the branch in checkResult and stays 2 in this class. checked_num counts
     * the items marked in the current run.
     */
    private int total_num = 9;
    private int yc_num = 2;
    private int checked_num = 0;


    /**
     * Built with no Looper argument, so it binds to the looper of the thread creating the
     * activity, which is the main thread, and every UI update below runs there. In both message
     * kinds, arg1 is the group index and arg2 the child index.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_WHAT_ITEM) {
                int index = msg.arg1;
                int childIndex = msg.arg2;
                // Appends the next child from childList1 to the adapter of group index. It then
                // queues either the next child or, once childList1 is used up, adds the next group
                // to the outer adapter and queues that group's child 0.
                listTotal.get(index).getAdapter().addData(childList1.get(childIndex));

                childIndex = childIndex + 1;
                Message msg1 = new Message();
                if (childIndex < childList1.size()) {
                    msg1.what = MSG_WHAT_ITEM;
                    msg1.arg1 = index;
                    msg1.arg2 = childIndex;
                } else {
                    index = index + 1;
                    if (index < listTotal.size()) {
                        DetectionBean bean = listTotal.get(index);
                        adapter.addData(bean);
                        msg1.what = MSG_WHAT_ITEM;
                        msg1.arg1 = index;
                        msg1.arg2 = 0;
                    }

                }
                // Past the last group, msg1 keeps what 0, which neither branch handles, so the
                // chain ends after one more delay.
                mHandler.sendMessageDelayed(msg1, checkTime);

            }

            if (msg.what == MSG_WHAT) {
                int index = msg.arg1;
                int childIndex = msg.arg2;
                // A group index beyond the list posts nothing further, which ends the chain.
                if (index < list.size()) {
                    // Only an existing child is marked; an empty group skips this and is closed at
                    // once by the else branch below.
                    if (childIndex < list.get(index).getCheckList().size()) {
                        checked_num = checked_num + 1;
                        tvCheckStatus.setText("正在检测中（" + checked_num + "/" + total_num + ")");
                        tvCheckResult.setText("已检测完" + checked_num + "项");
                        adapter.getData().get(index).getCheckList().get(childIndex).setIsVisible(1);
                        adapter.getData().get(index).getAdapter().notifyItemChanged(childIndex);
                    }
                    Message message = new Message();
                    message.what = MSG_WHAT;
                    // If a child is left, the next one is queued. For example, in a group of 3
                    // items the message (0,2) fails 3 <= 2, so group 0's status turns visible and
                    // (1,0) is queued.
                    if ((childIndex + 1) <= list.get(index).getCheckList().size() - 1) {
                        message.arg1 = index;
                        message.arg2 = childIndex + 1;
                        mHandler.sendMessageDelayed(message, checkTime);
                    } else {
                        adapter.getData().get(index).setStatusVisible(1);
                        adapter.notifyItemChanged(index);
                        index = index + 1;
                        // After the last group the sequence stops and the summary appears; with
                        // three groups, index 3 fails 3 <= 2.
                        if (index <= list.size() - 1) {
                            message.arg1 = index;
                            message.arg2 = 0;
                            mHandler.sendMessageDelayed(message, checkTime);
                        } else {
                            checkResult();
                        }
                    }

                }

            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detection;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        tvCheckStatus.setText("正在检测中（" + 0 + "/" + total_num + ")");
        tvCheckResult.setText("已检测完" + 0 + "项");

        // The ycNum values 2, 0 and 0 are stored on the beans, but checkResult reads the yc_num
        // field, not these.
        DetectionBean bean1 = new DetectionBean();
        DetectionBean bean2 = new DetectionBean();
        DetectionBean bean3 = new DetectionBean();

        bean1.setType("账号检测");
        bean1.setFold(true);
        bean1.setCheckList(childList1);
        bean1.setYcNum(2);
        bean1.setStatusVisible(0);
        // Each group gets its own child adapter over its check list; the handler notifies that
        // adapter item by item.
        DetectionChildAdapter adapter1 = new DetectionChildAdapter(bean1.getCheckList());
        bean1.setAdapter(adapter1);

        bean2.setType("系统检测");
        bean2.setFold(true);
        bean2.setCheckList(childList2);
        bean2.setYcNum(0);
        bean2.setStatusVisible(0);
        DetectionChildAdapter adapter2 = new DetectionChildAdapter(bean2.getCheckList());
        bean2.setAdapter(adapter2);

        bean3.setType("接单检测");
        bean3.setFold(true);
        bean3.setCheckList(childList3);
        bean3.setYcNum(0);
        bean3.setStatusVisible(0);
        DetectionChildAdapter adapter3 = new DetectionChildAdapter(bean3.getCheckList());
        bean3.setAdapter(adapter3);

        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        startCheck();
    }

    @OnClick({R.id.ivBack, R.id.tvReCheck})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvReCheck:
                startRecheck();
                break;
        }
    }

    /**
     * Runs the item animation on the children in order, each one starting 6.0 animation durations
     * after the previous; for a 300 ms animation, that is 1800 ms apart.
     */
    private void startRecyclerViewAinm() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.item_anim);
        LayoutAnimationController lac = new LayoutAnimationController(animation);
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        lac.setDelay(6.0f);
        recyclerView.setLayoutAnimation(lac);
    }

    /**
     * Starts the MSG_WHAT_ITEM chain: the first group of listTotal appears now and its first child
     * after checkTime. listTotal must hold at least one group, or get(0) throws.
     */
    private void startAddItem() {
        adapter.addData(listTotal.get(0));
        Message message = new Message();
        message.what = MSG_WHAT_ITEM;
        message.arg1 = 0;
        message.arg2 = 0;
        mHandler.sendMessageDelayed(message, checkTime);
    }

    /**
     * Hiding tvReCheck means the button cannot start a second run until checkResult shows it
     * again, so the button never starts a second chain while one is running.
     */
    private void startCheck() {
        checked_num = 0;
        tvCheckStatus.setText("正在检测中（" + 0 + "/" + total_num + ")");
        tvCheckResult.setText("已检测完" + 0 + "项");
        tvReCheck.setVisibility(View.GONE);

        Message message = new Message();
        message.what = MSG_WHAT;
        message.arg1 = 0;
        message.arg2 = 0;
        mHandler.sendMessageDelayed(message, checkTime);

    }

    /**
     * Clears every group status flag and item flag so the whole list shows as unchecked, redraws
     * it, then restarts from group 0.
     */
    private void startRecheck() {
        for (DetectionBean bean : adapter.getData()) {
            bean.setStatusVisible(0);
            for (CheckBean childBean : bean.getCheckList()) {
                childBean.setIsVisible(0);
            }
        }
        adapter.notifyDataSetChanged();
        startCheck();
    }

    /**
     * Shows the button and picks the colors, radar image, background and texts by yc_num; with 2,
     * the status reads "2项异常问题".
     */
    private void checkResult() {
        tvReCheck.setVisibility(View.VISIBLE);
        if (yc_num > 0) {//有异常项
            tvReCheck.setTextColor(getResources().getColor(R.color.color_ff3f));
            ivRadar.setImageDrawable(getResources().getDrawable(R.mipmap.check_radar2));
            vTopBg.setBackground(getResources().getDrawable(R.mipmap.check_bg2));
            tvCheckStatus.setText(yc_num + "项异常问题");
            tvCheckResult.setText("请及时优化");
        } else {//无异常项
            tvReCheck.setTextColor(getResources().getColor(R.color.color_2c84));
            ivRadar.setImageDrawable(getResources().getDrawable(R.mipmap.check_radar1));
            vTopBg.setBackground(getResources().getDrawable(R.mipmap.check_bg1));
            tvCheckStatus.setText("没有异常哦");
            tvCheckResult.setText("快去接单吧！");
        }
    }

    @Override
    public void onItemChildClick(int index) {
        ToastUtil.show("去处理 " + index);
    }

    /**
     * 系统检测
     */
    private void systemCheck() {
        NetUtil.isNetworkConnected(this);
    }

    /**
     * 听单检测
     */
    private void tingDanCheck() {
        SpUtil.getInstance().getStringValue("KEY_NEW_ORDER_STATUS").equals("unNewOrder");
    }

    /**
     * 位置权限检测
     */
    public void isLocationEnable() {
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务", () -> null, () -> null);
    }

    //通知权限
    private void checkNotification() {
        // Only when notifications are off, shows a confirm dialog. Confirming starts the callback
        // fragment flow with request code 10005 and an empty result callback; cancelling only
        // dismisses the dialog.
        boolean notificationsEnabled = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        if (!notificationsEnabled) {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);

                        }
                    })
                    .asConfirm("", "请在“通知”中打开通知权限",
                            "取消", "去设置",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    NotificationPermissionCallBackFragment.Companion.startActivityCallBack(mContext, 10005, intent -> {
                                    });
                                }
                            }, null, false)
                    .show();

        }
    }
}
