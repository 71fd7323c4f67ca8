/*
 * Shows a tip dialog built from a ValetAppConfigGetByKeyBean passed in the launch extras. initView
 * reads the bean. initData uses styleType to choose between an HTML WebView layout and an image
 * layout, and uses linkType to set the button label. Taps on the image or the button run click(),
 * which routes by linkType, and then close the dialog. The back key does nothing here, so the
 * exits in this class are ivImg, tvSubmit and ivClose, and each ends in the overridden finish with
 * its slide animation.
 */
package com.prirovik.driver.splash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;

public class DetailAutoPickOrderTipActivity extends BaseActivity {
    @BindView(R.id.llWeb)
    LinearLayout llWeb;

    @BindView(R.id.clImg)
    ConstraintLayout clImg;
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.ivImg)
    ImageView ivImg;

    /**
     * Set once in initView and read by initData and click(); it stays null when the activity
     * starts without extras, and initData then leaves the views untouched.
     */
    ValetAppConfigGetByKeyBean valetAppConfigGetByKeyBean;


    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }


    // 弹窗不响应返回键
    @Override
    public void onBackPressed() {

    }



    @Override
    protected void onEventComing(MessageEvent event) {

        super.onEventComing(event);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_auto_pick_order_tip;
    }


    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        if (extras != null) {
            // The key must match the one the sender used, and the stored value must be a
            // Serializable of this bean type for the cast to succeed.
            valetAppConfigGetByKeyBean = (ValetAppConfigGetByKeyBean) extras.getSerializable("ValetAppConfigGetByKeyBean");
        }

    }


    @Override
    protected void initData() {
        if (valetAppConfigGetByKeyBean != null) {
            // click() has no case for linkType 1, so that button only acknowledges and closes the
            // dialog; every other value labels it as a view action.
            if (valetAppConfigGetByKeyBean.getConfigDetail().getLinkType() == 1) {
                tvSubmit.setText("我已知晓");
            } else {
                tvSubmit.setText("立即查看");
            }

            // A styleType of 1 shows the HTML popup and 2 shows the image; any other value leaves
            // both containers at their layout defaults.
            if (valetAppConfigGetByKeyBean.getConfigDetail().getStyleType() == 1) {
                llWeb.setVisibility(View.VISIBLE);
                clImg.setVisibility(View.GONE);

                // With multiple windows turned off, window.open links stay in this WebView, where
                // the client below intercepts them; JavaScript is enabled so the popup HTML can
                // run scripts.
                webView.getSettings().setSupportMultipleWindows(false);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setBackgroundColor(getResources().getColor(R.color.tou));
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // 链接在应用内的网页页面打开
                        Web.startWebActivity(mContext, "", url, "", true);
                        // Returning true stops the WebView from loading the URL itself, so the
                        // popup keeps its content while the Web activity opens the link.
                        return true;
                    }
                });
                tvTitle.setText(valetAppConfigGetByKeyBean.getConfigDetail().getTitle());
                // The popup content is an HTML string rendered as UTF-8 with no base URL, so
                // relative links in it have nothing to resolve against.
                webView.loadDataWithBaseURL(null, valetAppConfigGetByKeyBean.getConfigDetail().getPopupContent(), "text/html", "utf-8", null);

            } else if (valetAppConfigGetByKeyBean.getConfigDetail().getStyleType() == 2) {
                llWeb.setVisibility(View.GONE);
                clImg.setVisibility(View.VISIBLE);

                // This branch sets no title; only the image is shown.
                GlideUtil.showImgDialog(mContext, valetAppConfigGetByKeyBean.getConfigDetail().getPopupImage(), ivImg);

            }
        }

    }


    @OnClick({R.id.ivImg, R.id.tvSubmit, R.id.ivClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivImg:
                // click() and finish run only when ClickUtils.isFastClick returns true. ivClose,
                // by contrast, finishes at once without running click().
                if (ClickUtils.isFastClick()) {
                    click();
                    finish();
                }
                break;
            case R.id.tvSubmit:
                if (ClickUtils.isFastClick()) {
                    click();
                    finish();
                }
                break;
            case R.id.ivClose:
                finish();
                break;

        }
    }

    /**
     * Routes by linkType. For 2, it opens the in-app target linkInsideAndroid through AdUtils,
     * first starting one-key login when the user is logged out. For 3, it opens linkOutside in the
     * Web activity. Other values do nothing. Its context comes from ReflectionUtils.getActivity()
     * rather than from this dialog.
     */
    void click() {

        switch (valetAppConfigGetByKeyBean.getConfigDetail().getLinkType()) {
            case 2:

                if (!UserUtil.getInstance().isLogin()) {
                    // The login init does not block the jump; AdUtils.activityJump runs right
                    // after it either way.
                    OneKeyLoginUtil.getInstance(ReflectionUtils.getActivity()).init();
                }
                AdUtils.activityJump(ReflectionUtils.getActivity(), valetAppConfigGetByKeyBean.getConfigDetail().getLinkInsideAndroid());

                break;
            case 3:
                if (TextUtils.isEmpty(valetAppConfigGetByKeyBean.getConfigDetail().getLinkOutside())) {
                    return;
                }
                // The "http" prefix test accepts both http and https. On failure only a toast
                // appears, and the calling onClick still finishes the dialog afterwards.
                if (!valetAppConfigGetByKeyBean.getConfigDetail().getLinkOutside().startsWith("http")) {
                    ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
                    return;
                }
                Web.startWebActivity(ReflectionUtils.getActivity(), "", valetAppConfigGetByKeyBean.getConfigDetail().getLinkOutside(), "", true);
                break;

        }
    }

    @Override
    protected boolean useEventBus() {
        // Registers this activity for MessageEvent delivery; onEventComing only passes events on
        // to the base class.
        return true;
    }

    @Override
    public void finish() {
        // overridePendingTransition runs after super.finish so that the bottom slide animation
        // applies to this closing transition.
        super.finish();
        // 底部弹出的界面需要增加activity切换动画
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

    }
}
