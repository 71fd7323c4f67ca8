/*
 * Base share page for an invitation activity; each subclass supplies how its poster is fetched and
 * which phrase sheet opens. initView stores the extras, shows sharePicUrl in ivPoster and the
 * mHtml rules, and wires the share button. initData then calls loadPoster, which may replace the
 * picture. The subclass's sheet calls share with the chosen phrase. share copies the phrase to the
 * clipboard, sends the shareLink page through ShareSDK's WeChat platform and reports the outcome
 * as a toast. extras and ivPoster must be set in initView before loadPoster or share read them.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.WeChatUtils;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Share page of an invitation activity: the activity's poster and rules, and a share button that
 * lets the driver pick an invitation phrase and sends the invitation link to WeChat. Extras:
 * mHtml (rules), activeId, sharePicUrl, shareTitle, shareTitleSecond, shareLink, color.
 */
public abstract class InviteShareActivity extends BaseActivity {
    /**
     * Kept from initView; loadPoster reads activeId from it and share reads the picture, title,
     * text and link.
     */
    protected Bundle extras;
    /**
     * Shows sharePicUrl first; a successful loadPoster overwrites it with the fetched poster.
     */
    protected ImageView ivPoster;

    /** Loads the activity's default poster into ivPoster (and keeps it for the share sheet). */
    protected abstract void loadPoster();

    /** Opens the phrase sheet; its choice goes to share(). */
    protected abstract void showSharePopup();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_share;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        this.extras = extras;
        mTitleBar.getCenterTextView().setText("邀请好友");
        ivPoster = findViewById(R.id.ivPoster);
        GlideUtil.showImg(mContext, extras.getString("sharePicUrl"), ivPoster);
        ((TextView) findViewById(R.id.tvRule)).setText(Html.fromHtml(extras.getString("mHtml", "")));
        findViewById(R.id.tvShare).setOnClickListener(v -> {
            // The sheet opens only when ClickUtils.isFastClick() returns true for this tap.
            if (ClickUtils.isFastClick()) {
                showSharePopup();
            }
        });
    }

    @Override
    protected void initData() {
        // Depends on extras and ivPoster being set already, since both subclasses read them in
        // their callbacks.
        loadPoster();
    }

    /** Copies the phrase for pasting and shares the invitation link as a WeChat web page. */
    protected void share(String phrase) {
        // Returns before the clipboard is touched, so nothing is copied when WeChat is not
        // installed.
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        // A null or empty phrase skips the copy, but the link is still shared.
        if (!TextUtils.isEmpty(phrase)) {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("str", phrase));
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // SHARE_WEBPAGE sends a link card built from the image, title and text set below, pointing
        // to shareLink.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setImageUrl(extras.getString("sharePicUrl"));
        sp.setTitle(extras.getString("shareTitle"));
        sp.setText(extras.getString("shareTitleSecond"));
        sp.setUrl(extras.getString("shareLink"));
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The listener is set before share so that completion, error and cancel each show their
        // toast.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        wechat.share(sp);
    }
}
