/*
 * Shows a centered tip dialog with an optional title, body and confirm label, plus a tick box
 * shown only for forward type 3. Null or empty strings hide their views rather than showing them
 * blank. Both the confirm and close buttons first call the listener. Then, if the box is ticked,
 * they save the current day under the "csDate" key in SpUtil, and finally they dismiss. The tick
 * state lives in isSelected, which starts false for each new popup and is flipped by taps on
 * ll_img.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

import java.text.SimpleDateFormat;

public class XCsTipCenterPopup extends CenterPopupView {
    TextView tv_ok, tvTitle, tvText;
    ImageView iv_cancel, iv_img;
    SelectListener listener;
    String title;
    String text;
    String cancelStr;
    String submitStr;
    int forwardType;
    /**
     * Tick-box state, toggled by ll_img and read by both buttons to decide whether to save the
     * date. It starts unticked, so dismissing without tapping the box saves nothing.
     */
    boolean isSelected = false;
    LinearLayout ll_img;
    private Context context;

    public XCsTipCenterPopup(Context context, String title, String text, String cancelStr, String submitStr, int forwardType, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.cancelStr = cancelStr;
        this.submitStr = submitStr;
        this.forwardType = forwardType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_cs_tip_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_ok = findViewById(R.id.tv_ok);
        iv_cancel = findViewById(R.id.iv_cancel);
        tvTitle = findViewById(R.id.tvTitle);
        tvText = findViewById(R.id.tvText);
        ll_img = findViewById(R.id.ll_img);
        iv_img = findViewById(R.id.iv_img);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title. The same rule
        // applies to text and submitStr.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(text)) {
            tvText.setVisibility(View.GONE);
        } else {
            tvText.setVisibility(View.VISIBLE);
            tvText.setText(text);
        }
        // With submitStr empty, the confirm button is hidden and its listener path cannot be
        // reached.
        if (TextUtils.isEmpty(submitStr)) {
            tv_ok.setVisibility(View.GONE);
        } else {
            tv_ok.setVisibility(View.VISIBLE);
            tv_ok.setText(submitStr);
        }
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the date is stored and before dismiss, so the callback
                // sees the popup still showing.
                if (listener != null) {
                    listener.selectOK();
                }
                // when the checkbox is ticked, store today's date
                if (isSelected) {
                    // The date is formatted as yyyy-MM-dd, so every tap on the same day writes the
                    // same string. The stored value is a day, not a time.
                    SpUtil.getInstance().setStringValue("csDate", TimeUtil.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd")));
                }
                dismiss();
            }
        });
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                // Cancel follows the same order as confirm: notify cancel, save the date if
                // ticked, then dismiss.
                if (isSelected) {
                    SpUtil.getInstance().setStringValue("csDate", TimeUtil.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd")));
                }
                dismiss();
            }
        });
        // Only forwardType 3 shows the tick box. For any other type ll_img is gone, isSelected
        // stays false, and no date is ever saved.
        if (forwardType == 3) {
            ll_img.setVisibility(View.VISIBLE);
        } else {
            ll_img.setVisibility(View.GONE);
        }
        findViewById(R.id.ll_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips isSelected and swaps the icon to match: ic_cs_s when ticked,
                // ic_cs_n when not.
                if (isSelected) {
                    isSelected = false;
                    iv_img.setImageResource(R.mipmap.ic_cs_n);
                } else {
                    isSelected = true;
                    iv_img.setImageResource(R.mipmap.ic_cs_s);
                }
            }
        });
    }

    /**
     * selectOK follows the confirm button and cancel follows the close icon. Each is called before
     * the popup dismisses.
     */
    public interface SelectListener {
        public void selectOK();

        public void cancel();
    }
}
