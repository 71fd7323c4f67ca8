/*
 * Shows the logged-in user's avatar, phone number and name from the UserBean cached in UserUtil,
 * and refreshes it from the server each time the screen resumes. initData draws the cached copy
 * first. onResume then fetches the profile, stores it back in UserUtil and redraws through
 * showUser. Tapping a row opens the avatar or phone-change screen, and coming back from either one
 * resumes this screen, which triggers a new fetch.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;

public class PersonalActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_name)
    TextView tv_name;

    String pic;
    UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {

        showUser();
    }

    @OnClick({R.id.ll_avatar, R.id.ll_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_avatar:
                ActivityRouter.startActivity(this, AvatarActivity.class);
                break;
            case R.id.ll_phone:
                ActivityRouter.startActivity(this, ChangePhoneActivity.class);
                break;
            default:
                break;
        }
    }

    private void showUser() {
        userBean = UserUtil.getInstance().getUserBean();
        pic = userBean.getPic();

        // With a null or empty pic, the avatar view keeps whatever image the layout gives it.
        if (pic != null && !pic.equals("")) {
            GlideUtil.showImgCircle(mContext, pic, iv_avatar);
        }

        tv_phone.setText(userBean.getPhone());
        tv_name.setText(userBean.getName());
    }

    private void getUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        OkUtil.get("/api/user/profileDriver", params, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> response) {
                // A reply with no data keeps the cached user and the current display.
                if (response.getData() != null) {
                    UserUtil.getInstance().updateUserBean(response.getData());
                    showUser();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }
}
