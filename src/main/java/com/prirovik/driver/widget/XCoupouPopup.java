/*
 * Shows a centered coupon dialog built from a CouponActivityGetBean and reports the user's choice
 * through SelectListener. The constructor only stores the bean, context and listener. onCreate
 * looks up views in the layout from getImplLayoutId, picks the image and button label by the
 * bean's status, and fills a vertical list with the bean's coupons. Both buttons dismiss the popup
 * first and call the listener from the dismissal callback.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.XCouponAdapter;
import com.prirovik.driver.bean.CouponActivityGetBean;

import java.util.ArrayList;
import java.util.List;

public class XCoupouPopup extends CenterPopupView {
    RecyclerView recyclerView;
    ImageView ivImg, ivBg;
    TextView tv_ok;
    SelectListener listener;
    /**
     * Source of the background image, the status and the coupons. onCreate dereferences it without
     * a check, so it must be non-null.
     */
    CouponActivityGetBean couponActivityGetBean;
    private Context context;
    public XCoupouPopup(Context context, CouponActivityGetBean couponActivityGetBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.couponActivityGetBean = couponActivityGetBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_x_coupou;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        tv_ok = findViewById(R.id.tv_ok);
        ivImg = findViewById(R.id.ivImg);
        ivBg = findViewById(R.id.ivBg);
        GlideUtil.showImg(context, couponActivityGetBean.getBackground(), ivBg);
        // Status 1 selects the first image and label pair. Any other value, including 0 or a
        // negative, falls to the second pair. The same status is also passed to the adapter below.
        if (couponActivityGetBean.getStatus() == 1) {
            ivImg.setImageResource(R.mipmap.ic_coupon_dialog_str);
            tv_ok.setText("立即领取");
        } else {
            ivImg.setImageResource(R.mipmap.ic_coupon_dialog_str2);
            tv_ok.setText("开心收下");
        }

        // The coupons are copied into a list owned by this popup before the adapter gets it.
        // addAll throws if getCoupons() returns null.
        List<CouponActivityGetBean.CouponsDTO> list = new ArrayList<>();
        list.clear();
        list.addAll(couponActivityGetBean.getCoupons());
        XCouponAdapter adapter = new XCouponAdapter(list);
        adapter.setStatus(couponActivityGetBean.getStatus());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button only dismisses and notifies when ClickUtils.isFastClick()
                // returns true. Otherwise the tap does nothing.
                if (ClickUtils.isFastClick()) {
                    // selectOK runs inside the dismiss callback, so it fires after the popup has
                    // gone, not while it is still shown.
                    XCoupouPopup.this.dismissWith(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.selectOK();
                            }
                        }
                    });
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is not gated like confirming: every tap dismisses the popup and then
                // calls closeDo.
                XCoupouPopup.this.dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.closeDo();
                        }
                    }
                });
            }


        });
    }

    /**
     * Implementations receive selectOK after confirm and closeDo after close, each once the popup
     * is dismissed.
     */
    public interface SelectListener {
        public void selectOK();

        public void closeDo();

        public void jumpType(int type);
    }
}
