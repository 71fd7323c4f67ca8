/*
 * Centered popup that shows scan-to-pay QR codes for one order, with a WeChat tab and an Alipay
 * tab. show() requests both code strings, renders them into the two-slot bitmaps array and
 * displays the WeChat one. Selecting a tab then swaps the background, hint text, indicator color
 * and image by the same index. The fuwufei button depends on the user type: type 3 confirms
 * delivery with a server call, and other types switch to PayJiShuPopup for the same order.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PayQRBean;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单扫码支付
 */
public class PayPopup extends CenterPopupView {

    private Context context;
    String orderno;
    TextView tv_note;
    ImageView iv_qr;
    LinearLayout ll_backg,xinxifei_view;
    SegmentTabLayout tabLayout;
    Button fuwufei;

    public PayPopup(Context context, String orderno) {
        super(context);
        this.context = context;
        this.orderno=orderno;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        fuwufei = findViewById(R.id.fuwufei);
        fuwufei.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 3 users confirm delivery directly, matching the "送达" label set below; other
                // users go to the fee popup.
                if(UserUtil.getInstance().getUserBean().getType()==3){
                    Map<String, String> map = new HashMap<>();
                    map.put("orderNo", orderno);
                    OkUtil.post("/api/order/vipDriverReceiptConfirm", map, new JsonCallback<ResponseBean<PayQRBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<PayQRBean> bean) {
                            ToastUtil.show("操作成功");
                            dismiss();
                        }
                    });
                }else {
                    new XPopup.Builder(context).asCustom(new PayJiShuPopup(context,orderno)).show();
                    dismiss();
                }

            }
        });
        xinxifei_view = findViewById(R.id.xinxifei_view);
        // The fee section shows only when the stored flag KEY_XINXI_PAY is true.
        xinxifei_view.setVisibility(SpUtil.getInstance().getBooleanValue("KEY_XINXI_PAY")?View.VISIBLE:View.GONE);

        if(UserUtil.getInstance().getUserBean().getType()==3){
            fuwufei.setText("送达");
        }else {
            fuwufei.setText("支付技术服务费");
        }
        ll_backg = findViewById(R.id.ll_backg);
        tv_note = findViewById(R.id.tv_note);

        iv_qr = findViewById(R.id.iv_qr);

        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setTabData(new String[]{"微信支付","支付宝支付"});
        // drawables, texts and colors are indexed by tab position and must keep the order of the
        // tab titles above: 0 WeChat, 1 Alipay.
        int[] drawables = new int[]{R.drawable.shape_pay_popup_wchat,R.drawable.shape_pay_popup_ali};
        String[] texts = new String[]{"打开微信   扫码付款","打开支付宝   扫码付款"};
        int[] colors = new int[]{Color.parseColor("#00b025"),Color.parseColor("#027AFF")};
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // bitmaps[position] stays null until getImage's response arrives, so a tab picked
                // earlier gets no code image.
                ll_backg.setBackground(getResources().getDrawable(drawables[position]));
                tv_note.setText(texts[position]);
                GlideUtil.showImg(context,bitmaps[position],iv_qr);
                tabLayout.setIndicatorColor(colors[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setCurrentTab(0);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_pay;
    }

    @Override
    protected int getPopupWidth() {
        return AllUtils.dip2px(context,340);
    }

    @Override
    protected int getMaxWidth() {
        return AllUtils.dip2px(context,360);
    }

    /**
     * Slot 0 holds the WeChat code and slot 1 the Alipay code, matching the tab indices.
     */
    Bitmap[] bitmaps = new Bitmap[2];
    @Override
    public BasePopupView show() {
        getImage();
        return super.show();
    }
    /**
     * Fetches both code strings from /api/order/qrcode/{orderno}/1 and renders each as a 480-pixel
     * QR bitmap.
     */
    private void getImage() {
        HashMap map = new HashMap();
        OkUtil.get("/api/order/qrcode/"+orderno+"/1", map, new JsonCallback<ResponseBean<PayQRBean>>() {
            @Override
            public void onSuccess(ResponseBean<PayQRBean> bean) {
                bitmaps[0] = CodeUtils.createQRCode(bean.getData().getWx_qrcode(), 480);
                bitmaps[1] = CodeUtils.createQRCode(bean.getData().getAli_qrcode(), 480);

                // Shows the WeChat code because tab 0 is the initial tab.
                GlideUtil.showImg(context,bitmaps[0],iv_qr);
            }
        });
    }
}
