/*
 * Shows a centered membership-benefit popup that reveals one of three benefit sections, chosen by
 * the card level. The constructor stores the level, bean and title. onCreate hides all three
 * sections, makes at most one of them visible and sets the heading from the title. Tapping the
 * tvIkonw view closes the popup.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CouponBenefitBean;

public class XVipEquityCenterPopup extends CenterPopupView {
    private String cardTitle;
    private int cardLevel;
    private CouponBenefitBean bean;

    private TextView tvIkonw;
    private TextView tvName;
    private LinearLayout llhuanjin;
    private LinearLayout llzuanshi;
    private LinearLayout llbojin;

    public XVipEquityCenterPopup(Context context,int cardLevel,CouponBenefitBean bean, String cardTitle) {
        super(context);
        this.cardLevel = cardLevel;
        this.bean = bean;
        this.cardTitle = cardTitle;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvIkonw = findViewById(R.id.tvIkonw);
        tvName = findViewById(R.id.tvName);
        llhuanjin = findViewById(R.id.llhuanjin);
        llzuanshi = findViewById(R.id.llzuanshi);
        llbojin = findViewById(R.id.llbojin);

        // All three sections start hidden so that only the one picked by the switch below can
        // show.
        llhuanjin.setVisibility(View.GONE);
        llzuanshi.setVisibility(View.GONE);
        llbojin.setVisibility(View.GONE);

        // Levels 3, 4 and 5 each show one section and set the heading to cardTitle plus a fixed
        // suffix. Any other level, such as 2, leaves every section hidden and keeps the heading
        // text from the layout.
        switch (cardLevel){
            case 3:
                tvName.setText(cardTitle+"权益");
                llhuanjin.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvName.setText(cardTitle+"权益");
                llzuanshi.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvName.setText(cardTitle+"权益");
                llbojin.setVisibility(View.VISIBLE);
                break;
        }

        // Tapping this view only dismisses the popup; no result is reported to a caller.
        tvIkonw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_vip_equity_tips;
    }
}
