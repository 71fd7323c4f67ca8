/*
 * A centred dialog that turns the reason list into radio buttons, shows the optional tip above
 * them and posts the chosen reason's dictValue as transferOutCause. isTuoChe picks one of the two
 * deposit endpoints; the three-argument constructor fixes it to true and gives no tip. The dialog
 * stays open while the request runs. onSuccess is the only override here, so only a successful
 * response dismisses the dialog and calls the listener. On failure the dialog stays open for
 * another try.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.SysDictBean;
import com.prirovik.driver.utils.HttpConst;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Deposit transfer-out: the driver picks a reason from the dictionary list and confirms; the
 * request goes to the towing or the designated-driving deposit, and the listener runs once the
 * server accepted it.
 */
public class ZhuanChuPopup extends CenterPopupView {
    private final boolean isTuoChe;
    private final List<SysDictBean> reasons;
    /**
     * May be null or empty; onCreate then hides the tip view.
     */
    private final String tips;
    private final OnConfirmListener listener;

    public ZhuanChuPopup(Context context, List<SysDictBean> reasons, OnConfirmListener listener) {
        this(context, true, reasons, null, listener);
    }

    public ZhuanChuPopup(Context context, boolean isTuoChe, List<SysDictBean> reasons, String tips, OnConfirmListener listener) {
        super(context);
        this.isTuoChe = isTuoChe;
        this.reasons = reasons;
        this.tips = tips;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpo_zhuanchu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTip = findViewById(R.id.tvTip);
        tvTip.setText(tips);
        tvTip.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        RadioGroup rgReason = findViewById(R.id.rgReason);
        for (int i = 0; i < reasons.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            // RadioGroup tracks the checked button by id. Each button gets a fresh generated id so
            // getCheckedRadioButtonId can tell the buttons apart.
            button.setId(View.generateViewId());
            // The bean rides on the tag, so the OK handler gets the chosen reason back without
            // indexing into the list again.
            button.setTag(reasons.get(i));
            button.setText(reasons.get(i).dictLabel);
            rgReason.addView(button);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // With nothing picked, the checked id is View.NO_ID and findViewById returns null. The
            // toast then asks for a reason and nothing is sent.
            View checked = rgReason.findViewById(rgReason.getCheckedRadioButtonId());
            if (checked == null) {
                ToastUtil.show("请选择转出原因");
                return;
            }
            transferOut((SysDictBean) checked.getTag());
        });
    }

    private void transferOut(SysDictBean reason) {
        Map<String, String> params = new HashMap<>();
        params.put("transferOutCause", reason.dictValue);
        OkUtil.post(isTuoChe ? HttpConst.depositTransferOut : HttpConst.valetDepositTransferOut, params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public Context showLoadingDialog() {
                return getContext();
            }

            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("转出申请已提交");
                // Dismisses before notifying, so whatever the listener does next runs with the
                // dialog already closing.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }
}
