/*
 * Shows a popup that Back and outside touches cannot dismiss, inside a blank translucent activity,
 * filled from a bean passed in the launching intent. onCreate and onNewIntent both read the extras
 * and then call handleOpenClick. That method either shows a new popup or swaps the title and
 * content of one already showing. Confirming while logged in opens a web page for result and
 * finishes. Confirming while logged out, or closing, finishes with RESULT_OK.
 */
package com.prirovik.driver.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.DescBenNiu2Popup;
import com.lxj.xpopup.XPopup;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.bean.CtcInvoiceApplyTjRecordCheckPopupBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LinkOutUrlBuildUtil;
import com.prirovik.driver.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BenNiuDialog2Activity extends Activity {

    private TextView mTextView;
    boolean isSend = false;
    CtcInvoiceApplyTjRecordCheckPopupBean ctcInvoiceApplyTjRecordCheckPopupBean = null;
    DescBenNiu2Popup descBenNiuPopup = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // A bare TextView is the whole layout; the popup drawn over the translucent window carries
        // all the visible content.
        mTextView = new TextView(this);
        setContentView(mTextView);

        Eyes.setTranslucent(this);
        // Registered here and unregistered in onDestroy; registering needs the @Subscribe method
        // below.
        EventBus.getDefault().register(this);
        Bundle mBundle = getIntent().getExtras();
        if (null != mBundle) {
            isSend = mBundle.getBoolean("isSend", false);
            ctcInvoiceApplyTjRecordCheckPopupBean = (CtcInvoiceApplyTjRecordCheckPopupBean) mBundle.getSerializable("ctcInvoiceApplyTjRecordCheckPopupBean");
        }
        // Extras must be read first: showDialog dereferences
        // ctcInvoiceApplyTjRecordCheckPopupBean, so launching without that extra throws a
        // NullPointerException.
        handleOpenClick();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the new intent has no extras, the previous isSend and bean are kept and shown
        // again.
        Bundle mBundle = intent.getExtras();
        if (null != mBundle) {
            isSend = mBundle.getBoolean("isSend", false);
            ctcInvoiceApplyTjRecordCheckPopupBean = (CtcInvoiceApplyTjRecordCheckPopupBean) mBundle.getSerializable("ctcInvoiceApplyTjRecordCheckPopupBean");
        }
        handleOpenClick();
    }


    /**
     * A popup still on screen is reused instead of stacking a second one; a dismissed popup is
     * replaced by a new instance.
     */
    private void handleOpenClick() {
        if (null == descBenNiuPopup) {
            showDialog();
        } else {
            if (!descBenNiuPopup.isShow()) {
                showDialog();
            } else {
                descBenNiuPopup.setData(ctcInvoiceApplyTjRecordCheckPopupBean.getMsgTitle(), ctcInvoiceApplyTjRecordCheckPopupBean.getMsgContent());
            }

        }
    }


    /**
     * 纳税人校验提示框
     */
    void showDialog() {
        // Back and outside touches are both disabled, so only the listener callbacks end this
        // screen.
        descBenNiuPopup = (DescBenNiu2Popup) new XPopup.Builder(BenNiuDialog2Activity.this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(new DescBenNiu2Popup(this, ctcInvoiceApplyTjRecordCheckPopupBean.getMsgTitle(),
                        ctcInvoiceApplyTjRecordCheckPopupBean.getMsgContent(), "取消",
                        "去登录",
                        false, new DescBenNiu2Popup.SelectListener() {
                    @Override
                    public void clearOK() {
                    }

                    @Override
                    public void selectOK() {
                        // Logged in: plain finish() leaves the default RESULT_CANCELED, and the
                        // web page with request code 1004 opens only when getAppTypeIsTuoChe() is
                        // true. Logged out: finishDo reports RESULT_OK.
                        if (UserUtil.getInstance().isLogin()) {
                            if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                                //拖车APP
                                String url = LinkOutUrlBuildUtil.reBuildUrl(ReflectionUtils.getActivity(), HttpConst.HtmlHOSTNew + "/benniu-invoice/", 1, "");
                                Web.startWebActivityForResult3(BenNiuDialog2Activity.this, "", url, "", "", true, 1004, "com.prirovik.driver.splash.BenNiuDialog2Activity", isSend);
                            }
                            finish();
                        } else {
                            finishDo();
                        }
                    }

                    @Override
                    public void close() {
                        finishDo();
                    }
                })).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {

    }


    /**
     * Sets the result before finishing so an activity that started this one for result receives
     * RESULT_OK.
     */
    void finishDo() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
