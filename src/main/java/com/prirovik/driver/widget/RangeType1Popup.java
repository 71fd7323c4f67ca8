/*
 * Bottom popup for picking a radius in km between minAmount and maxAmount. onCreate maps that
 * range onto a zero-based seek bar, clamps the starting value and keeps the tip text in step with
 * dragging. The close button only dismisses. The submit button (RangeType1Popup$3) reports seek
 * position plus minAmount to SelectListener, along with type passed back unchanged. minAmount,
 * type and listener are package-visible because that submit class reads them.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalriza.common.widget.MSeekBar;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;

public class RangeType1Popup extends BottomPopupView {
    private Context context;
    /**
     * progress is only the starting value: onCreate clamps it, and dragging never writes it back.
     */
    private int maxAmount,progress,myMaxAmount=0,default_unit=5;
    int type,minAmount;
    SelectListener listener;
    public RangeType1Popup(Context context,int maxAmount,int minAmount, int type,int progress , SelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.progress = progress;
        this.type = type;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        MSeekBar seekBar = findViewById(R.id.progress);
        TextView tvTopTip = findViewById(R.id.tvTopTip);
        TextView tvRemindRangeLower = findViewById(R.id.tvRemindRangeLower);
        TextView tvRemindRangeUpper = findViewById(R.id.tvRemindRangeUpper);
        // The seek bar counts from 0, so its length is the span; e.g. max 50 and min 5 give 45.
        myMaxAmount = maxAmount-minAmount;
        // Equal bounds would give a zero-length bar, so the range falls back to 0..maxAmount; e.g.
        // 10 and 10 become 0..10 and the lower label shows 0km, and submit then adds 0.
        if(myMaxAmount==0){
            minAmount=0;
            myMaxAmount=maxAmount;
        }
        tvRemindRangeLower.setText(minAmount+"km");
        tvRemindRangeUpper.setText(maxAmount+"km");
        seekBar.setMax(myMaxAmount);//设置总长度

        // Clamps the start into the range; e.g. with 5..50, a start of 3 becomes 5 and 60 becomes
        // 50.
        if(progress<minAmount)
            progress=minAmount;
        else if(progress>maxAmount)
            progress=maxAmount;
        // Converts km to a seek position; e.g. 25 with min 5 sits at position 20.
        seekBar.setProgress(progress-minAmount);
        tvTopTip.setText("系统将为您推送半径"+ progress + "km内的订单");
        seekBar.setOffset(minAmount);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This progress parameter is the seek position, not the field, hence the added
                // minAmount.
                tvTopTip.setText("系统将为您推送半径"+ (progress + minAmount) + "km内的订单");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The close button only dismisses; no selection is reported.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$08de4420fad43b14411d6f7b29934ab2$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$08de4420fad43b14411d6f7b29934ab2$$AndroidAOP")
            public final void onClick$$08de4420fad43b14411d6f7b29934ab2$$AndroidAOP(View v) {
                dismiss();
            }

            // Routes the click through the click-tracking join point, which then calls the handler above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try{
                    // The join point is built once on first click under this listener's lock, then
                    // reused.
                    if (onClick$$08de4420fad43b14411d6f7b29934ab2$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$08de4420fad43b14411d6f7b29934ab2$$AndroidAOPField == null) {
                                AndroidAopJoinPoint joinPoint = new AndroidAopJoinPoint(
                                        "com_prirovik_driver_widget_RangeType1Popup$2$Invoke68e6c6769190999fe44a334d31f2ae1d",
                                        getClass(),"onClick", "onClick$$08de4420fad43b14411d6f7b29934ab2$$AndroidAOP",false,this);
                                joinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                joinPoint.setArgClasses(new Class[]{View.class});
                                joinPoint.setParamNames(new String[]{"v"});
                                joinPoint.setReturnClass(void.class);
                                // No invoker instance is passed here, only its class name above.
                                joinPoint.setInvokeMethod(null,false);

                                onClick$$08de4420fad43b14411d6f7b29934ab2$$AndroidAOPField = joinPoint;
                            }
                        }
                    }
                    onClick$$08de4420fad43b14411d6f7b29934ab2$$AndroidAOPField.joinPointExecute(new Object[]{v},null);
                }catch (Throwable throwable) {
                    // Rethrows any Throwable unchanged; rethrow itself never returns normally.
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
                throw (T)exception;
            }
        });
        // The submit listener gets the seek bar so it can read the position when it reports.
        findViewById(R.id.tvSubmit).setOnClickListener(new RangeType1Popup$3(this, seekBar));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_range_type1;
    }



    public interface SelectListener {
        /**
         * progress is the value in km, already offset by minAmount, not the seek position; e.g.
         * position 20 with min 5 arrives as 25.
         */
        void selectOK(int type, int progress);
    }

}
