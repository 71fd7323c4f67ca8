/*
 * Shows the user's current avatar and lets them pick and crop a new one. initView loads the stored
 * picture from the user bean held by the UserUtil singleton. The confirm button opens a crop
 * selector, and its result string is posted to the picture endpoint. Only after that request
 * succeeds is the local file shown and a toast raised.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.UserUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 头像
 */
public class AvatarActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_avatar;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        userBean = UserUtil.getInstance().getUserBean();
        String str = userBean.getPic();
        // A null or empty picture string skips loading, leaving the layout's default image in
        // place.
        if (str != null && !str.equals("")) {
            GlideUtil.showImg(this, str, iv_avatar);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // The selector opens only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    // The "face" tag and the listener go to UpdateImageUtil. onSuccess hands back
                    // a string, which is sent as the new picture, and the local file.
                    UpdateImageUtil.getInstance().startSelectorWithCrop((Activity) mContext,
                            "face", new OnUpdateImgListener() {
                                @Override
                                public void onSuccess(String str, File file) {
                                    changeAvatar(str, file);
                                }
                            });
                }
                break;
        }
    }

    private void changeAvatar(String str, File file) {
        Map<String, String> map = new HashMap<>();
        map.put("pic", str);
        OkUtil.post("/api/user/picSubmit", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Object> response) {
                // The local cropped file is shown here, rather than reloading the image from the
                // submitted string.
                GlideUtil.showImg(mContext, file, iv_avatar);
                ToastUtil.show("成功");
            }
        });
    }
}
