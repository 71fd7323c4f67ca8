/*
 * Shows a centered popup with a payment QR code and price for one waybill, switchable between two
 * channel tabs. If a PayQRBean is given, setData encodes its two code strings right away; if not,
 * getImage first posts a request and passes the reply to setData. MyTask encodes the strings into
 * bitmaps off the main thread, and onPostExecute redraws the selected tab, enables both tabs and
 * restarts a four-minute timer. When the timer finishes, it restarts itself and fetches fresh
 * codes. Dismissing or destroying the popup cancels the timer.
 */
package com.prirovik.driver.driving.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PayQRBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.PriceUtil;

import java.util.HashMap;
import java.util.Map;

public class DjJxPayPopup extends CenterPopupView {
    LinearLayout llBg;
    TextView taxRate;
    LinearLayout llWeChat;
    ImageView ivWeChat;
    TextView tvWeChat;
    LinearLayout llAliPay;
    ImageView ivAliPay;
    TextView tvAliPay;

    TextView tvPrice;
    ImageView ivCode;
    TextView tvPriceType;

    /**
     * Slot 0 holds the llWeChat code and slot 1 the llAliPay code, matching selectTab cases 1 and
     * 2.
     */
    Bitmap[] bitmaps = new Bitmap[2];
    private Context context;
    /**
     * Selected tab, 1 or 2; it survives refreshes, so onPostExecute redraws the same tab.
     */
    int positionIndex = 1;
    /**
     * Sent by getImage; selectTab maps tab 1 to 2 and tab 2 to 3.
     */
    int payChannel = 2;
    String waybillNo;
    CountDownTimer countDownTimer;

    /**
     * payQRBean may be null, in which case onCreate requests the codes itself.
     */
    public DjJxPayPopup(Context context, String waybillNo, PayQRBean payQRBean) {
        super(context);
        this.context = context;
        this.waybillNo = waybillNo;
        this.payQRBean = payQRBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_jx_popup_pay1_dj;
    }

    PayQRBean payQRBean;

    @Override
    protected void onCreate() {
        super.onCreate();

        llBg = findViewById(R.id.llBg);
        taxRate = findViewById(R.id.taxRate);
        llWeChat = findViewById(R.id.llWeChat);
        tvWeChat = findViewById(R.id.tvWeChat);
        ivWeChat = findViewById(R.id.ivWeChat);
        llAliPay = findViewById(R.id.llAliPay);
        tvAliPay = findViewById(R.id.tvAliPay);
        ivAliPay = findViewById(R.id.ivAliPay);
        tvPrice = findViewById(R.id.tvPrice);
        ivCode = findViewById(R.id.ivCode);
        tvPriceType = findViewById(R.id.tvPriceType);

        // The tabs stay disabled until MyTask finishes or getImage fails, so no tab is picked
        // before a code can be shown.
        llWeChat.setEnabled(false);
        llAliPay.setEnabled(false);

        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        findViewById(R.id.llWeChat).setOnClickListener(view -> selectTab(1));
        findViewById(R.id.llAliPay).setOnClickListener(view -> selectTab(2));

        // onCreate returns before any onPostExecute can run on the main thread, so countDownTimer
        // is assigned by the time MyTask starts it.
        if (payQRBean == null){
            getImage();
        }else {
            setData();
        }

        // Fetches fresh QR codes once the current ones have been shown for four minutes
        countDownTimer = new CountDownTimer(4 * 60 * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Restarting before the request keeps the refresh cycle alive even if getImage
                // fails or returns no data.
                start();
                getImage();
            }
        };
    }

    /**
     * Both tabs are reset to the unselected look before one is highlighted. A position other than
     * 1 or 2 leaves both unselected and changes neither payChannel nor the code image.
     */
    void selectTab(int position) {
        positionIndex = position;
        llWeChat.setBackgroundResource(R.drawable.bg_h_r5_1db81a);
        tvWeChat.setTextColor(Color.parseColor("#1DB81A"));
        ivWeChat.setImageResource(R.mipmap.ic_logo_wx_n);
        llAliPay.setBackgroundResource(R.drawable.bg_h_r5_006eff);
        tvAliPay.setTextColor(Color.parseColor("#006EFF"));
        ivAliPay.setImageResource(R.mipmap.ic_logo_zfb_n);
        switch (positionIndex) {
            case 2:
                payChannel = 3;
                llBg.setBackgroundResource(R.mipmap.ic_pay_dlialog_top_zfb);
                llAliPay.setBackgroundResource(R.drawable.bg_r5_006eff);
                tvAliPay.setTextColor(Color.parseColor("#ffffff"));
                ivAliPay.setImageResource(R.mipmap.ic_logo_zfb_s);
                GlideUtil.showImg(context, bitmaps[1], ivCode);
                break;
            case 1:
                payChannel = 2;
                llBg.setBackgroundResource(R.mipmap.ic_pay_dlialog_top_wx);
                llWeChat.setBackgroundResource(R.drawable.bg_r5_1db81a);
                tvWeChat.setTextColor(Color.parseColor("#ffffff"));
                ivWeChat.setImageResource(R.mipmap.ic_logo_wx_s);
                GlideUtil.showImg(context, bitmaps[0], ivCode);
        }
    }

    void setData() {
        if (payQRBean == null) {
            return;
        }
        // A missing code is encoded from an empty string so each bitmap index still matches its
        // channel. If both codes are null, no task runs, the tabs keep their state and only a
        // timer that is already running (it restarts itself) asks again.
        if (payQRBean.getWx_qrcode() != null && payQRBean.getAli_qrcode() != null) {
            new MyTask().execute(payQRBean.getWx_qrcode(), payQRBean.getAli_qrcode());
        } else if (payQRBean.getWx_qrcode() != null) {
            new MyTask().execute(payQRBean.getWx_qrcode(), "");
        } else if (payQRBean.getAli_qrcode() != null) {
            new MyTask().execute("", payQRBean.getAli_qrcode());
        }
        // The price is set even when neither code is present and no task runs.
        tvPrice.setText(PriceUtil.getPrice(payQRBean.getPayAmount()));
    }

    /**
     * Each argument i becomes a 480-pixel QR bitmap in bitmaps[i], so callers pass exactly two
     * strings, in channel order.
     */
    class MyTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... Void) {
            for (int i = 0; i < Void.length; i++) {
                bitmaps[i] = QRCodeEncoder.syncEncodeQRCode(Void[i], 480);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void Void) {
            // This runs on the main thread after encoding. Redrawing the current tab loads its new
            // bitmap into ivCode.
            selectTab(positionIndex);
            llWeChat.setEnabled(true);
            llAliPay.setEnabled(true);
            // countDownTimer is null after onDismiss or onDestroy, so a result that arrives late
            // does not restart the refresh. Cancelling first makes each new code last a full four
            // minutes.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.start();
            }
        }
    }

    /**
     * Posts waybillNo, the current payChannel and payType 106. The reply is expected to carry both
     * channel codes.
     */
    private void getImage() {
        Map<String, String> map = new HashMap<>();
        map.put("payChannel", String.valueOf(payChannel));
        map.put("payType", "106");
        map.put("waybillNo", waybillNo);
        OkUtil.post(HttpConst.qrcode, map, new JsonCallback<ResponseBean<PayQRBean>>() {
            @Override
            public void onSuccess(ResponseBean<PayQRBean> userInfoBeanResponseBean) {
                // A reply without data leaves payQRBean and the shown codes unchanged.
                if (userInfoBeanResponseBean.getData() != null) {
                    payQRBean = userInfoBeanResponseBean.getData();
                    setData();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Re-enables the tabs; a running timer has restarted itself and asks again.
                llWeChat.setEnabled(true);
                llAliPay.setEnabled(true);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both teardown hooks cancel and clear the timer, so whichever runs first stops the
        // refresh and the other does nothing.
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
}
