/*
 * Shows a bottom popup where the user picks or edits the invite text to share. On creation the
 * text box takes the selected banner's description, or a random entry from bannerStrList when
 * there is none. The switch row draws a new random entry. The cancel and ok buttons both hand a
 * string to the listener and then dismiss: cancel passes an empty string, and ok passes the edited
 * text. The close icon only dismisses.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.inviteNewUser.CustomViewsInfo;
import com.prirovik.driver.utils.PushEvenUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteNewUserSharePopup extends BottomPopupView {
    private Context context;
    List<CustomViewsInfo> bannerList = new ArrayList<>();
    SelectListener listener;
    int positionIndex;
    TextView tvText,editTextTextMultiLine;
    String str="";
    List<String> bannerStrList=new ArrayList<>();
    /**
     * When bannerList is non-empty, positionIndex must be a valid index into it, or onCreate
     * throws.
     */
    public InviteNewUserSharePopup(@NonNull Context context,List<CustomViewsInfo> bannerList,List<String> bannerStrList,int positionIndex,SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context=context;
        this.bannerList=bannerList;
        this.bannerStrList=bannerStrList;
        this.positionIndex=positionIndex;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_invite_new_user_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        editTextTextMultiLine=findViewById(R.id.editTextTextMultiLine);
        tvText=findViewById(R.id.tvText);
        // An empty banner list and an empty description both fall back to a random text.
        if (bannerList.size()>0){
            if (TextUtils.isEmpty(bannerList.get(positionIndex).getDescribe())){
                changeStr();
            }else {
                editTextTextMultiLine.setText(bannerList.get(positionIndex).getDescribe());
            }
        }else {
            changeStr();
        }
        findViewById(R.id.llSwitch).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PushEvenUtil.userBehaviorCollectionAll(getContext(),"invite_customer_swap");
                changeStr();
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no listener or no banners, a toast is shown instead, but the popup still
                // dismisses.
                if (listener != null && bannerList.size() > 0) {
                    listener.selectOK("");
                }else {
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
            
            public void onClick(View v) {
                if (listener != null && bannerList.size() > 0) {
                    listener.selectOK(editTextTextMultiLine.getText().toString());
                }else {
                    ToastUtil.show("无法分享海报");
                }
                dismiss();
            }
        });
        initStr(tvText);
    }
    /**
     * Fills the text box with a random entry, so it must only run after onCreate has found
     * editTextTextMultiLine. Math.random() is in [0,1), so the index stays below size. For
     * example, with size 3 and a draw of 0.7 the index is 2. An empty list clears the box.
     */
    public void changeStr(){
        int size=bannerStrList.size();
        if(bannerStrList.size()>0){//随机文本
            int zuix = 0;
            zuix = (int) (zuix + Math.random() * (size - 0));
            str=bannerStrList.get(zuix);
        }else {
            str="";
        }
        editTextTextMultiLine.setText(str);
    }
    /**
     * The first appended piece is 13 characters long, so the span range 13–16 covers exactly
     * "95%". That range is drawn in red at 15dp; the true flag makes the size dip rather than
     * pixels.
     */
    private void initStr(TextView tv){
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("分享邀请语到朋友圈，能提高");
        spannableStringBuilder.append("95%");
        spannableStringBuilder.append("的获奖几率");
        ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.RED);
        AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(15, true);
        spannableStringBuilder.setSpan(greySpan,13, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(textSizeSpan, 13, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(spannableStringBuilder);
    }

    /**
     * Receives the text to share, or an empty string from the cancel button.
     */
    public interface SelectListener {
        void selectOK(String editTextTextMultiLine);
    }
}
