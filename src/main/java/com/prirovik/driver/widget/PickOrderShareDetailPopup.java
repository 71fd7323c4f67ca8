/*
 * Bottom sheet that shows the image of one share item and lets the user pick where to share it.
 * The constructor only stores the item and a CallBack; onCreate binds the views through initView
 * and then loads the item's image into ivBg. Close and cancel just dismiss, while the two share
 * rows pass ivBg and a target code to the CallBack before dismissing.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.SharePushBean;

public class PickOrderShareDetailPopup extends BottomPopupView {

    Context context;
    CallBack callBack;
    ImageView ivBg;
    /**
     * Read in onCreate, so it must be non-null when the sheet is shown.
     */
    SharePushBean sharePushBean;

    public PickOrderShareDetailPopup(Context context, SharePushBean sharePushBean, CallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        this.sharePushBean = sharePushBean;
    }

    void initView() {
        ivBg = findViewById(R.id.ivBg);

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.llWeChat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null CallBack is allowed; the sheet still closes, but nothing is shared.
                if (callBack != null) {
                    // ivBg is passed so the caller can use the image that was loaded into it; code
                    // 1 is the chat target.
                    callBack.onCallback(ivBg, 1);
                }
                dismiss();
            }
        });

        findViewById(R.id.llWechatQuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    // Code 2 is the Moments target, matching the CallBack comment below.
                    callBack.onCallback(ivBg, 2);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the image load, because it binds ivBg.
        initView();
        // For shareType 1 the shareContent value is loaded as the image; any other type loads
        // sharePic instead.
        if (sharePushBean.getShareType() == 1) {
            GlideUtil.showImg(context, sharePushBean.getShareContent(), ivBg);
        } else {
            GlideUtil.showImg(context, sharePushBean.getSharePic(), ivBg);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pick_order_share_detail;
    }

    public interface CallBack {
        // Callback: 1 = WeChat chat, 2 = WeChat Moments
        void onCallback(View view, int Callback);
    }
}
