/*
 * Centered dialog that shows three technical service fee rates, built from ratio strings passed to
 * the constructor. onCreate finds the three text views, fills them through initStr, then wires the
 * buttons. Submit notifies the listener and dismisses; cancel only dismisses. Each line formats
 * one ratio with PriceUtil.getPrice, adds a percent sign and highlights that same text inside its
 * sentence.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.utils.SpannableStringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.PriceUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhuanBaoZhengJinTip extends CenterPopupView {
    SelectListener listener;
    /**
     * Ratio shown in the third line; the next two fields feed the first and second lines.
     */
    private String currentInformationFeeRatio;
    private String candidateInformationFeeRatioUnpaidAnnualFee;
    private String candidateInformationFeeRatioPaidAnnualFee;
    TextView tvText1;
    TextView tvText2;
    TextView tvText3;

    public ZhuanBaoZhengJinTip(Context context,
                               String currentInformationFeeRatio,String candidateInformationFeeRatioUnpaidAnnualFee,String candidateInformationFeeRatioPaidAnnualFee,
                                SelectListener listener) {
        super(context);
        this.listener=listener;
        this.currentInformationFeeRatio=currentInformationFeeRatio;
        this.candidateInformationFeeRatioUnpaidAnnualFee=candidateInformationFeeRatioUnpaidAnnualFee;
        this.candidateInformationFeeRatioPaidAnnualFee=candidateInformationFeeRatioPaidAnnualFee;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvText1=findViewById(R.id.tvText1);
        tvText2=findViewById(R.id.tvText2);
        tvText3=findViewById(R.id.tvText3);

        // Must run after the three lookups above, since initStr writes into those views.
        initStr();
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, submit just closes the dialog.
                if(listener!=null){
                    listener.selectOK();
                }
                // Dismiss comes after the callback, so the listener runs while the dialog is still
                // showing.
                dismiss();
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    void initStr(){

        // The highlight list holds the same formatted rate plus "%" that is built into the
        // sentence, so the highlight can find it; e.g. if getPrice yields 8, the list is ["8%"]
        // and "8%" in the sentence is colored.
        List<String> priceList = new ArrayList<>();
        priceList.add(PriceUtil.getPrice(candidateInformationFeeRatioUnpaidAnnualFee)+"%");

        SpannableStringUtils.setHighLineText("·保证金成功转出后，无保证金仍可接单，平台将收取运费的"+PriceUtil.getPrice(candidateInformationFeeRatioUnpaidAnnualFee)+"%作为技术服务费；",priceList,tvText1, "#FFDD00", 1.5f);


        List<String> priceList2 = new ArrayList<>();
        priceList2.add(PriceUtil.getPrice(candidateInformationFeeRatioPaidAnnualFee)+"%");

        SpannableStringUtils.setHighLineText("·司机自主选择缴纳“审核激活费”后，平台将收取运费的"+PriceUtil.getPrice(candidateInformationFeeRatioPaidAnnualFee)+"%作为技术服务费。",priceList2,tvText2, "#FFDD00", 1.5f);

        // The third line uses the current ratio and a different highlight color from the first two
        // lines.
        List<String> priceList3 = new ArrayList<>();
        priceList3.add(PriceUtil.getPrice(currentInformationFeeRatio)+"%");

        SpannableStringUtils.setHighLineText("·当前已缴纳保证金，平台收取订单运费的"+PriceUtil.getPrice(currentInformationFeeRatio)+"%作为技术服务费；",priceList3,tvText3, "#006EFF", 1.5f);

    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain tvText1, tvText2, tvText3, tvSubmit and tvCancel, which
        // onCreate looks up.
        return R.layout.view_popup_zhuan_bao_zheng_jin_tip;
    }

    public interface SelectListener {
        void selectOK();
        void cancel();
    }
}
