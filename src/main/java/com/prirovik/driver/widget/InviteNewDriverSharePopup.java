/*
 * Shows a bottom popup for sharing an invitation text. The text box starts with the chosen
 * banner's description, or with a random phrase from bannerStrList. A switch control draws a new
 * random phrase. The two action buttons pass either an empty string or the edited text to
 * SelectListener and then dismiss the popup, while the close icon only dismisses it.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.inviteNewDriver.CustomViewsInfoDriver;
import com.prirovik.driver.utils.PushEvenUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteNewDriverSharePopup extends BottomPopupView {
    private Context context;
    TextView editTextTextMultiLine;
    TextView tvText;
    SelectListener listener;
    /**
     * The constructor overwrites this empty list with its argument.
     */
    List<CustomViewsInfoDriver> bannerList = new ArrayList<>();
    List<String> bannerStrList;
    /**
     * Index into bannerList of the banner being shared. onCreate reads it only when bannerList is
     * non-empty, and it must then lie within the list's range.
     */
    int positionIndex;
    String str = "";

    public InviteNewDriverSharePopup(Context context, List<CustomViewsInfoDriver> bannerList, List<String> bannerStrList, int positionIndex, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.bannerList = bannerList;
        this.bannerStrList = bannerStrList;
        this.positionIndex = positionIndex;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        editTextTextMultiLine = findViewById(R.id.editTextTextMultiLine);
        tvText = findViewById(R.id.tvText);
        // A banner with its own description shows that description unchanged. An empty
        // description, or an empty banner list, falls back to a random phrase.
        if (bannerList.size() > 0) {
            if (TextUtils.isEmpty(bannerList.get(positionIndex).getDescription())) {
                changeStr();
            } else {
                editTextTextMultiLine.setText(bannerList.get(positionIndex).getDescription());
            }
        } else {
            changeStr();
        }


        findViewById(R.id.llSwitch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the swap as a behaviour event before drawing. Each draw is independent, so
                // the same phrase can come up again.
                PushEvenUtil.userBehaviorCollectionAll(getContext(), "invite_driver_swap");
                changeStr();
            }

        });


        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both action buttons need a listener and at least one banner. This one reports an
                // empty share text, while tv_ok reports the edited text, and either way the popup
                // closes.
                if (listener != null && bannerList.size() > 0) {
                    listener.selectOK("");
                } else {
                    ToastUtil.show("无法分享海报");
                }
                dismiss();
            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && bannerList.size() > 0) {
                    listener.selectOK(editTextTextMultiLine.getText().toString());
                } else {
                    ToastUtil.show("无法分享海报");
                }
                dismiss();
            }
        });
        initStr(tvText);
    }

    /**
     * Writes into editTextTextMultiLine, so it can only run after onCreate has bound that view. An
     * empty phrase list clears the text box.
     */
    public void changeStr() {

        int size = bannerStrList.size();
        if (bannerStrList.size() > 0) {
            int startNum = 0;
            // Math.random() is in [0, 1), so x runs from 0 to size-1. With size 3, a draw of 0.9
            // gives 2.7, which truncates to index 2.
            int x = (int) (startNum + Math.random() * size);
            str = bannerStrList.get(x);
        } else {
            str = "";
        }
        editTextTextMultiLine.setText(str);
    }

    private void initStr(TextView tvText) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("分享邀请语到朋友圈，能提高");
        spannableStringBuilder.append("95%");
        spannableStringBuilder.append("的获奖几率");

        // 突出显示 "95%"
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
        // The first appended part is 13 characters, so indices 13 to 16 cover exactly "95%".
        // Editing that text means moving these indices. The size of 15 is in dp because the second
        // argument is true.
        spannableStringBuilder.setSpan(colorSpan, 13, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(sizeSpan, 13, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvText.setText(spannableStringBuilder);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_invite_new_user_share;
    }

    public interface SelectListener {
        void selectOK(String shareTxt);
    }
}
