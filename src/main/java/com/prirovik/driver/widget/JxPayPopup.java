/*
 * Shows a centered payment popup with WeChat and Alipay QR codes for one order and keeps them
 * current. onCreate binds the views, disables both tabs and calls getImage, which fetches the
 * codes, price and service fee from an endpoint chosen by errorCode. MyTask encodes the returned
 * strings into the shared bitmaps array on a background thread. Back on the main thread it redraws
 * the current tab, enables both tabs and restarts countDownTimer, whose finish calls getImage
 * again. Tab clicks pass through AndroidAOP join points into selectTab, and dismissing or
 * destroying the popup cancels and clears the timer.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.NumUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.PayQRBean;
import com.prirovik.driver.utils.PriceUtil;

import java.util.HashMap;

/**
 * 扫码支付
 */
public class JxPayPopup extends CenterPopupView {
    /**
     * Root view whose background switches between the WeChat and Alipay header images in
     * selectTab.
     */
    LinearLayout llBg;

    LinearLayout llWeChat;
    TextView tvWeChat;
    ImageView ivWeChat;

    LinearLayout llAliPay;
    TextView tvAliPay;
    ImageView ivAliPay;

    TextView tvPrice, tvPriceType, taxRate;

    ImageView ivCode;

    /**
     * Supplies the order number placed in the QR request path, so it must be non-null before
     * onCreate runs getImage.
     */
    OrderBean orderBean;
    /**
     * Chooses both the amount label and the endpoint. 357 labels it 运费, and 390 labels it 运费差价 and
     * uses the quote-difference endpoint; any other value keeps the layout's label and uses the
     * plain qrcode endpoint.
     */
    int errorCode;

    /**
     * Slot 0 holds the WeChat code and slot 1 the Alipay code, matching the argument order
     * getImage passes to MyTask. It is written on MyTask's background thread and read by selectTab
     * on the main thread.
     */
    Bitmap[] bitmaps = new Bitmap[2];
    int positionIndex = 1;//1:wx;2:zfb;

    private Context context;

    public JxPayPopup(Context context, int errorCode, OrderBean orderBean) {
        super(context);
        this.context = context;
        this.orderBean = orderBean;
        this.errorCode = errorCode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llBg = (LinearLayout) findViewById(R.id.llBg);

        taxRate = (TextView) findViewById(R.id.taxRate);

        llWeChat = (LinearLayout) findViewById(R.id.llWeChat);
        tvWeChat = (TextView) findViewById(R.id.tvWeChat);
        ivWeChat = (ImageView) findViewById(R.id.ivWeChat);

        llAliPay = (LinearLayout) findViewById(R.id.llAliPay);
        tvAliPay = (TextView) findViewById(R.id.tvAliPay);
        ivAliPay = (ImageView) findViewById(R.id.ivAliPay);

        tvPrice = (TextView) findViewById(R.id.tvPrice);
        ivCode = (ImageView) findViewById(R.id.ivCode);
        tvPriceType = findViewById(R.id.tvPriceType);
        // While disabled, the tabs do not call their click listeners, so selectTab cannot run from
        // a tap before MyTask.onPostExecute has filled bitmaps and enabled them.
        llWeChat.setEnabled(false);
        llAliPay.setEnabled(false);
        // 点击通过 AndroidAOP 切面分发
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            // Join point built on the first click and then reused; volatile so the double-checked
            // lock below publishes it fully to other threads.
            private volatile AndroidAopJoinPoint onClick$$d1af07efc3600eeb39ee7835e42a47fd$$AndroidAOPField;

            // Real click body, reached only through the join point, which finds it by this kept
            // name through the matching Invoke class.
            @AopKeep(keepName = "onClick$$d1af07efc3600eeb39ee7835e42a47fd$$AndroidAOP")
            public final void onClick$$d1af07efc3600eeb39ee7835e42a47fd$$AndroidAOP(View v) {
                dismiss();
            }

            // Configures the join point once, with the click-tracking match class, the View
            // argument type, its parameter name and a void return, then executes it with the
            // clicked view on every click.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$d1af07efc3600eeb39ee7835e42a47fd$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$d1af07efc3600eeb39ee7835e42a47fd$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_JxPayPopup$1$Invoke1f4b112880bc48e4387e6cd8719d6a67",
                                        getClass(), "onClick",
                                        "onClick$$d1af07efc3600eeb39ee7835e42a47fd$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$d1af07efc3600eeb39ee7835e42a47fd$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$d1af07efc3600eeb39ee7835e42a47fd$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Rethrows any Throwable, checked ones included, without wrapping it, by casting to
            // the inferred type parameter; it never returns normally.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Same AndroidAOP dispatch as the close button, but its body switches to the WeChat tab.
        findViewById(R.id.llWeChat).setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$91b2cf5c4b5884d414012d50f2614ea4$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$91b2cf5c4b5884d414012d50f2614ea4$$AndroidAOP")
            public final void onClick$$91b2cf5c4b5884d414012d50f2614ea4$$AndroidAOP(View v) {
                selectTab(1);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$91b2cf5c4b5884d414012d50f2614ea4$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$91b2cf5c4b5884d414012d50f2614ea4$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_JxPayPopup$2$Invokedc956c20e73e728ba5a741c923cde097",
                                        getClass(), "onClick",
                                        "onClick$$91b2cf5c4b5884d414012d50f2614ea4$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$91b2cf5c4b5884d414012d50f2614ea4$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$91b2cf5c4b5884d414012d50f2614ea4$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Same dispatch again, but its body switches to the Alipay tab.
        findViewById(R.id.llAliPay).setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$f5b9c4702c858bfc7dd88828c899b040$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$f5b9c4702c858bfc7dd88828c899b040$$AndroidAOP")
            public final void onClick$$f5b9c4702c858bfc7dd88828c899b040$$AndroidAOP(View v) {
                selectTab(2);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$f5b9c4702c858bfc7dd88828c899b040$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$f5b9c4702c858bfc7dd88828c899b040$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_JxPayPopup$3$Invokebf84ecd64ef8f258fd24f649393b0ecf",
                                        getClass(), "onClick",
                                        "onClick$$f5b9c4702c858bfc7dd88828c899b040$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$f5b9c4702c858bfc7dd88828c899b040$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$f5b9c4702c858bfc7dd88828c899b040$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Runs before countDownTimer is assigned below. MyTask.onPostExecute runs on the main
        // thread, so it cannot run in the middle of onCreate and always finds the timer already
        // created.
        getImage();
        // Only sets the label here; getImage checks the same errorCode to pick the endpoint.
        if (357 == errorCode) {
            tvPriceType.setText("运费");
        } else if (390 == errorCode) {
            tvPriceType.setText("运费差价");
        }
        // 240000 ms is four minutes, and onTick does nothing. The timer is started from
        // MyTask.onPostExecute, so each four-minute window begins once new codes are on screen,
        // and it restarts itself on finish so a failed refresh is tried again.
        countDownTimer = new CountDownTimer(240000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {//刷新支付二维码
                start();
                getImage();
            }
        };
    }

    /**
     * Null before onCreate assigns it and after onDismiss or onDestroy clear it, so every outside
     * use checks it first.
     */
    CountDownTimer countDownTimer;

    /**
     * Takes 1 for WeChat or 2 for Alipay and stores it, so later MyTask refreshes reapply the same
     * tab. For example, selectTab(2) resets both tabs, then gives Alipay the filled background,
     * white text, the selected icon, the Alipay header and bitmaps[1].
     */
    void selectTab(int position) {
        positionIndex = position;
        // Both tabs are reset to the outline style first so only the chosen one ends up
        // highlighted. Any value other than 1 or 2 leaves both unselected and ivCode unchanged.
        llWeChat.setBackgroundResource(R.drawable.bg_h_r5_1db81a);
        tvWeChat.setTextColor(Color.parseColor("#1DB81A"));
        ivWeChat.setImageResource(R.mipmap.ic_logo_wx_n);

        llAliPay.setBackgroundResource(R.drawable.bg_h_r5_006eff);
        tvAliPay.setTextColor(Color.parseColor("#006EFF"));
        ivAliPay.setImageResource(R.mipmap.ic_logo_zfb_n);

        switch (positionIndex) {
            case 1:
                llBg.setBackgroundResource(R.mipmap.ic_pay_dlialog_top_wx);
                llWeChat.setBackgroundResource(R.drawable.bg_r5_1db81a);
                tvWeChat.setTextColor(Color.parseColor("#ffffff"));
                ivWeChat.setImageResource(R.mipmap.ic_logo_wx_s);
                GlideUtil.showImg(context, bitmaps[0], ivCode);
                break;
            case 2:
                llBg.setBackgroundResource(R.mipmap.ic_pay_dlialog_top_zfb);
                llAliPay.setBackgroundResource(R.drawable.bg_r5_006eff);
                tvAliPay.setTextColor(Color.parseColor("#ffffff"));
                ivAliPay.setImageResource(R.mipmap.ic_logo_zfb_s);
                GlideUtil.showImg(context, bitmaps[1], ivCode);
                break;
        }
    }

    /**
     * Requests codes and amounts for orderBean. No failure handler is overridden here, so on
     * failure this method changes nothing; only a timer that is already running asks again.
     */
    private void getImage() {
        String url = "";
        if (errorCode == 390) {//运费差价
            url = "/api/order/qrcodeQuoteDifference";
        } else {//运费
            url = "/api/order/qrcode";
        }
        HashMap<String, Object> map = new HashMap<>();
        // The path is endpoint, order number and a fixed 1. For example, order number 123 with an
        // errorCode other than 390 gives /api/order/qrcode/123/1; the map sent with it is empty.
        OkUtil.get(url + "/" + orderBean.getOrderno() + "/1", map, new JsonCallback<ResponseBean<PayQRBean>>() {
            @Override
            public void onSuccess(ResponseBean<PayQRBean> bean) {
                // A missing code is passed as an empty string so each code keeps its array slot.
                // If both are null, no task runs: the tabs keep their state, and only a refresh
                // timer that is already running (it restarts itself) asks again.
                if (bean.getData().getWx_qrcode() != null && bean.getData().getAli_qrcode() != null) {
                    new MyTask().execute(bean.getData().getWx_qrcode(), bean.getData().getAli_qrcode());
                } else if (bean.getData().getWx_qrcode() != null) {
                    new MyTask().execute(bean.getData().getWx_qrcode(), "");
                } else if (bean.getData().getAli_qrcode() != null) {
                    new MyTask().execute("", bean.getData().getAli_qrcode());
                }
                // Price is rewritten on every refresh, whether or not any QR code came back.
                tvPrice.setText(PriceUtil.getPrice(bean.getData().getPayAmount()));
                // This method only makes the fee line visible and never hides it, so a zero amount
                // leaves the line as the layout or an earlier refresh left it.
                if (bean.getData().getTaxationAmount() > 0) {
                    taxRate.setVisibility(View.VISIBLE);
                    taxRate.setText("含增值服务费" + NumUtil.numFormat(Double.valueOf(bean.getData().getTaxationAmount())) + "元(向客户收取)");
                }
            }

        });
    }

    /**
     * Encodes each argument into a QR bitmap off the main thread. Argument i goes to bitmaps[i],
     * so callers pass the WeChat string first and the Alipay string second.
     */
    class MyTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... urls) {
            for (int i = 0; i < urls.length; i++) {
                // Each bitmap is 480 px square; getImage always passes exactly two strings, which
                // fits the two-slot array.
                bitmaps[i] = QRCodeEncoder.syncEncodeQRCode(urls[i], 480);
            }
            return null;
        }

        // doInBackground()执行完成后执行，在主线程执行
        @Override
        protected void onPostExecute(Void v) {
            // Reapplies the current tab so the new bitmap appears without a tap; on the first run
            // positionIndex is still 1, so WeChat is shown.
            selectTab(positionIndex);
            llWeChat.setEnabled(true);
            llAliPay.setEnabled(true);
            // After dismiss or destroy the timer is null, so a fetch that finishes late does not
            // restart refreshing; otherwise cancel then start makes the four-minute window count
            // from now.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.start();
            }
        }
    }

    /**
     * Cancelling and clearing the timer stops onFinish from calling getImage after the popup is
     * gone. onDismiss does the same, and whichever runs second finds it null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The layout must contain every id looked up in onCreate, such as llBg, ivCode, tvPriceType
     * and iv_close.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_jx_popup_pay1;
    }
}
