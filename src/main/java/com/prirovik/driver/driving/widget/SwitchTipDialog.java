/*
 * XPopup centered dialog that warns before a mode switch and reports the user's choice through
 * SelectListener. onCreate picks the tip text from AppSwitchUtil.getAppTypeIsTuoChe. It shows tv1
 * with a highlighted unfinished-order count when that count is positive, and tv2 with a
 * highlighted notice when autoAcceptOrder is 1. It then wires the submit and close buttons to
 * listeners that dismiss the dialog before calling selectOK or cancel.
 */
package com.prirovik.driver.driving.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.SpannableStringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

import java.util.ArrayList;
import java.util.List;

public class SwitchTipDialog extends CenterPopupView {
    /**
     * Package-private so the dismiss runnables can read it; when it is null, both buttons only
     * dismiss the dialog.
     */
    SelectListener listener;
    TextView tv1, tv2;
    TextView tvTip;

    /**
     * Boxed from the int constructor arguments, so they are never null and the comparisons in
     * onCreate can unbox them.
     */
    private Integer autoAcceptOrder;
    private Integer unfinishedOrder;

    public SwitchTipDialog(Context context, int autoAcceptOrder, int unfinishedOrder, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.autoAcceptOrder = autoAcceptOrder;
        this.unfinishedOrder = unfinishedOrder;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tvTip = findViewById(R.id.tvTip);

        // The two texts name the switch in opposite directions, depending on the current app type.
        if (AppSwitchUtil.getAppTypeIsTuoChe()) {
            tvTip.setText("当前为拖车模式，即将切换到代驾模式");
        } else {
            tvTip.setText("当前为代驾模式，即将切换到拖车模式");
        }

        // For example, unfinishedOrder 3 shows the sentence with "3单未完成订单" highlighted in blue,
        // while 0 or a negative count hides tv1.
        if (unfinishedOrder > 0) {
            List<String> strings = new ArrayList<>();
            strings.add(unfinishedOrder + "单未完成订单");
            // The highlighted piece is built from the same count as the full sentence, so the
            // highlight can find it.
            SpannableStringUtils.setHighLineText("当前有" + unfinishedOrder + "单未完成订单,请注意后续完成", strings, tv1, "#ff006eff");
            tv1.setVisibility(View.VISIBLE);
        } else {
            tv1.setVisibility(View.GONE);
        }

        List<String> strings = new ArrayList<>();
        // Only a value of exactly 1 shows the notice; any other value hides tv2.
        if (autoAcceptOrder == 1) {
            tv2.setVisibility(View.VISIBLE);
            strings.add("切换后功能将自动关闭");
            SpannableStringUtils.setHighLineText("当前接单设置开启中,切换后功能将自动关闭", strings, tv2, "#ff006eff");
        } else {
            tv2.setVisibility(View.GONE);
        }

        this.findViewById(R.id.tvSubmit).setOnClickListener(new SwitchTipDialog$1(this));

        this.findViewById(R.id.ivClose).setOnClickListener(new SwitchTipDialog$2(this));
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain tv1, tv2, tvTip, tvSubmit and ivClose, because onCreate looks
        // each one up and calls methods on it.
        return R.layout.view_popup_switch_tip;
    }

    /**
     * Implemented by the caller; each callback runs from the dismiss runnable, so it fires after
     * the dialog has closed.
     */
    public interface SelectListener {
        void selectOK();

        void cancel();
    }
}
