/*
 * Displays a centered invitation popup. onCreate binds the name and QR-code views, then writes the
 * inviter's nickname into the name line and loads the QR-code image through GlideUtil.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.InviteQrCodeBean;

public class InviteNewUserPopup extends CenterPopupView {
    /**
     * 二维码
     */
    ImageView iv_qr_code;
    /**
     * 名字
     */
    TextView tvName;


    InviteQrCodeBean inviteQrCodeBean;

    public InviteNewUserPopup(Context context, InviteQrCodeBean inviteQrCodeBean) {
        super(context);
        this.inviteQrCodeBean = inviteQrCodeBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvName = findViewById(R.id.tvName);
        iv_qr_code = findViewById(R.id.iv_qr_code);
        // With a null bean, both views are left as the layout defines them.
        if (inviteQrCodeBean != null) {
            tvName.setText("好友" + inviteQrCodeBean.getNickName() + "邀请");
            GlideUtil.showImg(getContext(), inviteQrCodeBean.getQrCode(), iv_qr_code);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_invite_new_user;
    }
}
