/*
 * Fetches the result of an automatic order grab and shows it in a popup over a blank screen that
 * exists only to host that popup. In onCreate, handleOpenClick checks the login state and then
 * makes one GET request. Its callback either closes the activity or builds a DetailTipPopup whose
 * message depends on the order's bizType. The popup's onDismiss callback is what ends the activity
 * once the popup is closed. The confirm button opens the order detail screen.
 */
package com.prirovik.driver.jpush;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.driver.bean.MessageExtraBean;
import com.prirovik.driver.driving.DjOrderDetailActivity;
import com.prirovik.driver.driving.bean.AutoPickResultBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.DetailTipPopup;

//用于显示自动抢单结果弹窗的Activity
public class PushDialogActivity extends Activity {

    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bare TextView is the only content view, so nothing is visible except the popup drawn
        // on top of it.
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();
    }

    private void handleOpenClick() {
        Bundle bundle = getIntent().getExtras();
        MessageExtraBean curruntExtraBeanValet = (MessageExtraBean) bundle.getSerializable("curruntExtraBeanValet");
        // A logged-out user gets no request at all; the activity closes right away.
        if(!UserUtil.getInstance().isLogin()){
            finish();
            return;
        }
        OkUtil.get(HttpConst.autoPickResult, null, new JsonCallback<ResponseBean<AutoPickResultBean>>(){

            @Override
            public void onSuccess(ResponseBean<AutoPickResultBean> bean) {
                // Null data means there is no auto-grab result to report, so the activity closes
                // without showing anything.
                if(bean.getData()==null){
                    finish();
                }else {
                    AutoPickResultBean data = bean.getData();
                    String typeStr = "";
                    // bizType picks the label used in the message: 1 or 2 give "取送车", 3 gives "代驾"
                    // and 4 gives "纯代驾". Any other value leaves typeStr empty, so the text reads
                    // "已为您自动接取\n订单".
                    if(data.getBizType() == 1 || data.getBizType() == 2){
                        typeStr = "取送车";
                    }else if(data.getBizType() == 3){
                        typeStr = "代驾";
                    }else if(data.getBizType() == 4){
                        typeStr = "纯代驾";
                    }
                    new XPopup.Builder(PushDialogActivity.this)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    // Finishing here, on any dismissal, keeps the empty host
                                    // screen from staying behind after the popup goes away.
                                    finish();
                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    return false;
                                }
                            })
                            .asCustom(new DetailTipPopup(PushDialogActivity.this, "自动抢单成功", "已为您自动接取\n" + typeStr + "订单", "点击查看", new DetailTipPopup.SelectListener(){

                                @Override
                                public void selectOK() {
                                    // The detail screen receives the order's orderNo and waybillNo
                                    // under those keys.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderNo", data.getOrderNo());
                                    bundle.putString("waybillNo", data.getWayBillNo());
                                    ActivityRouter.startActivity(PushDialogActivity.this, DjOrderDetailActivity.class, bundle);
                                }

                                // Nothing is done here; closing the activity is left to onDismiss.
                                @Override
                                public void closeOk() {

                                }
                            })).show();
                }
            }

            @Override
            protected void onError(Exception e) {
                // A failed request closes the activity silently.
                finish();
            }
        });
    }
}
