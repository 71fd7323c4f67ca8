/*
 * One step of a certification flow that collects a name, an ID number and two driving-licence
 * images. Drafts are restored from SpUtil in initData, after which the host CertificationActivity
 * is asked to load its data. Each edit, made through ContentActivity results (201, 202) or the
 * image uploader, is saved back to SpUtil at once. setData fills the form from a DriverBean and
 * can lock fields. The confirm button checks all four values before calling the host's next().
 */
package com.prirovik.driver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.ContentActivity;
import com.prirovik.driver.bean.DriverBean;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.UpdateImageUtil;

import java.io.File;

public class RenZheng2Fragment extends BaseFragment {
    @BindView(R.id.iv_id_a)
    ImageView iv_id_a;
    @BindView(R.id.iv_id_b)
    ImageView iv_id_b;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    /**
     * Written by the saved drafts, by edits, uploads and setData; whichever writes last wins. urlC
     * is set only by setData when the name is locked.
     */
    public String name;
    public String code;
    public String urlA;
    public String urlB;
    public String urlC;

    @Override
    public int getLayoutId() {
        return R.layout.frag_renzheng2;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Keys shared with onActivityResult and the upload callbacks, so unsent input survives a
        // restart of this screen.
        name = SpUtil.getInstance().getStringValue("KEY_RENZHENG_NAME");
        code = SpUtil.getInstance().getStringValue("KEY_RENZHENG_CODE");
        urlA = SpUtil.getInstance().getStringValue("KEY_RENZHENG_2_URLA");
        urlB = SpUtil.getInstance().getStringValue("KEY_RENZHENG_2_URLB");
        // An empty saved value leaves the layout's default text or image.
        if (!TextUtils.isEmpty(name)) {
            tv_name.setText(name);
        }
        if (!TextUtils.isEmpty(code)) {
            tv_code.setText(code);
        }

        if (!TextUtils.isEmpty(urlA)) {
            GlideUtil.showImg(mContext, urlA, iv_id_a, R.mipmap.ic_placeholder, R.mipmap.ic_placeholder);
        }
        if (!TextUtils.isEmpty(urlB)) {
            GlideUtil.showImg(mContext, urlB, iv_id_b, R.mipmap.ic_placeholder, R.mipmap.ic_placeholder);
        }
        ((CertificationActivity) mContext).getNetData();
    }

    @OnClick({R.id.ll_name, R.id.ll_code, R.id.iv_id_a, R.id.iv_id_b, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_name:
                // ContentActivity gets a title and hint; its "content" result comes back to
                // onActivityResult under request code 201.
                Bundle bundle = new Bundle();
                bundle.putString("title", "姓名");
                bundle.putString("hint", "请填写姓名");
                ActivityRouter.startActivityForResult(mContext, ContentActivity.class, 201, bundle);
                break;
            case R.id.ll_code:
                bundle = new Bundle();
                bundle.putString("title", "身份证号");
                bundle.putString("hint", "请填写身份证号");
                bundle.putInt("flag", 1);
                ActivityRouter.startActivityForResult(mContext, ContentActivity.class, 202, bundle);
                break;
            case R.id.iv_id_a:
                // On success the callback gives the uploaded URL and the local file. The local
                // file is shown and the URL is kept for submission and saved.
                UpdateImageUtil.getInstance().startSelector(mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlA = url;
                        GlideUtil.showImg(mContext, file, iv_id_a);
                        SpUtil.getInstance().setStringValue("KEY_RENZHENG_2_URLA", urlA);
                    }
                });
                break;
            case R.id.iv_id_b:
                UpdateImageUtil.getInstance().startSelector(mContext, "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        urlB = url;
                        GlideUtil.showImg(mContext, file, iv_id_b);
                        SpUtil.getInstance().setStringValue("KEY_RENZHENG_2_URLB", urlB);
                    }
                });
                break;
            case R.id.tv_ok:
                // The checks run in a fixed order and the first one that fails shows its warning
                // and stops. For example, with a name but no ID number, only the ID warning
                // appears.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.warning("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.warning("请填写身份证号");
                    return;
                }
                if (TextUtils.isEmpty(urlA)) {
                    ToastUtil.warning("请上传驾驶证主页");
                    return;
                }
                if (TextUtils.isEmpty(urlB)) {
                    ToastUtil.warning("请上传驾驶证副页");
                    return;
                }
                ((CertificationActivity) mContext).next();
                break;
        }
    }

    /**
     * When nameEditable is false, name, code and urlC are overwritten from the server. The licence
     * URLs are replaced only when the server value is non-empty, so an empty value keeps the local
     * draft. Values set here are not written to SpUtil.
     */
    public void setData(DriverBean data, boolean editable, boolean nameEditable, String nextText) {
        if (!nameEditable) {
            name = data.getName();
            code = data.getNumber();
            urlC = data.getHead_portrait();
            tv_name.setText(name);
            tv_code.setText(code);
        }

        if (!TextUtils.isEmpty(data.getDriving_licence())) {
            urlA = data.getDriving_licence();
            GlideUtil.showImg(mContext, urlA, iv_id_a);
        }
        if (!TextUtils.isEmpty(data.getDriving_licence_second())) {
            urlB = data.getDriving_licence_second();
            GlideUtil.showImg(mContext, urlB, iv_id_b);
        }
        // Read-only mode disables every input and relabels the button. If the form is editable but
        // nameEditable is false, only the name and ID rows are locked.
        if (!editable) {
            ll_name.setClickable(false);
            ll_code.setClickable(false);
            iv_id_a.setClickable(false);
            iv_id_b.setClickable(false);
            tv_ok.setClickable(false);
            tv_ok.setText(nextText);
        } else if (!nameEditable) {
            ll_name.setClickable(false);
            ll_code.setClickable(false);
        }
    }

    /**
     * Locks the name and ID rows just as setData does, without changing any value.
     */
    public void setNameEditable() {
        ll_name.setClickable(false);
        ll_code.setClickable(false);
    }

    /**
     * Handles only OK results for 201 and 202, and does not call super. getStringExtra returns
     * null when "content" is absent, and that null is stored and shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 201) {
            name = data.getStringExtra("content");
            tv_name.setText(name);
            SpUtil.getInstance().setStringValue("KEY_RENZHENG_NAME", name);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 202) {
            code = data.getStringExtra("content");
            tv_code.setText(code);
            SpUtil.getInstance().setStringValue("KEY_RENZHENG_CODE", code);
        }
    }
}
