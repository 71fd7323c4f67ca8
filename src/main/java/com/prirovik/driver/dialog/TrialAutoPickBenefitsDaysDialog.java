/*
 * Centered dialog that shows the trial day count and a submit button. The button's listener
 * dismisses the dialog, then calls selectOK on the SelectListener if one was given.
 */
package com.prirovik.driver.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class TrialAutoPickBenefitsDaysDialog extends CenterPopupView {
    TextView tv2;

    TextView tvSubmit;
    /**
     * Read by TrialAutoPickBenefitsDaysSubmitRunnable after dismissal; when it is null, submit
     * only dismisses the dialog.
     */
    SelectListener listener;
    int trialAutoPickBenefitsDays;
    public interface SelectListener {
        void selectOK();

        void clearOK();
    }

    public TrialAutoPickBenefitsDaysDialog(@NonNull Context context, int trialAutoPickBenefitsDays, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.trialAutoPickBenefitsDays = trialAutoPickBenefitsDays;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tv2 = findViewById(R.id.tv2);
        // With trialAutoPickBenefitsDays 7 the text reads "自动接单·7天体验卡". The number is printed as
        // passed, with no range check.
        tv2.setText("自动接单·"+trialAutoPickBenefitsDays+"天体验卡");
        tvSubmit = findViewById(R.id.tvSubmit);
        tvSubmit.setOnClickListener(new TrialAutoPickBenefitsDaysSubmitListener(this));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_trial_auto_pick_benefits_days;
    }
}
