/*
 * Bottom sheet where the user picks an order radius in km on a seek bar; the chosen value goes to
 * a SelectListener. onCreate fills the title and two tip texts from strFlog and the starting
 * progress, then keeps the tips in step as the bar moves. When a drag ends, the value snaps to a
 * multiple of default_unit. The close icon and the confirm button each pass their click to an
 * AndroidAOP join point that is built on first use. Only confirm calls the listener, with the
 * bar's current progress, and both then dismiss.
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

public class FanweiSelectPopup extends BottomPopupView {

    /**
     * Used only as the upper cap when snapping a value up; it is never passed to the seek bar, so
     * the bar's own range is set elsewhere.
     */
    private int maxAmount = 100; // 滑动条最大值
    /**
     * Floor when rounding down, so a value below one step snaps to 1 instead of 0.
     */
    private int minAmount = 1;   // 最小值
    /**
     * Snap step; with 5, the half-step threshold is 5 / 2 = 2 in integer division, so remainders 3
     * and 4 round up and 1 and 2 round down.
     */
    private int default_unit = 5; // 步长

    private Context context;
    /**
     * Exactly "接" selects the auto-accept wording; any other value selects the push wording. It
     * also goes into the title text, and it must not be null because equals is called on it.
     */
    private String strFlog;
    /**
     * Starting value only: dragging never changes this field, since the listener's parameters and
     * locals of the same name hide it, and confirm reads the bar directly.
     */
    private int progress;
    private SelectListener listener;
    /**
     * Only stores the arguments; all view lookups and wiring happen in onCreate.
     */
    public FanweiSelectPopup(Context context, String strFlog, int progress,SelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.progress = progress;
        this.strFlog = strFlog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The bar is set before its change listener is attached, so this first value is neither
        // snapped nor shown by the listener; the texts below are filled by hand for that reason.
        MSeekBar seekBar = findViewById(R.id.progress);
        seekBar.setProgress(progress);
        TextView tvTopTip1 = findViewById(R.id.tvTopTip1);

        // Example: strFlog "接" and progress 10 give a tip about auto-accepting orders within 10 km
        // and a title built as "选择" + "接" + "单范围".
        if (strFlog.equals("接")){
            tvTopTip1.setText("系统将为您自动接取半径"+progress+"km内的订单");
        }else {
            tvTopTip1.setText("系统将为您推送半径"+progress+"km内的订单");
        }
        TextView tvTopTip2 = findViewById(R.id.tvTopTip2);
        tvTopTip2.setText(progress+"  km");
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("选择"+strFlog+"单范围");

        // onProgressChanged ignores fromUser, so the setProgress calls in onStopTrackingTouch
        // refresh both tips with the snapped value too.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (strFlog.equals("接")){
                    tvTopTip1.setText("系统将为您自动接取半径"+progress+"km内的订单");
                }else {
                    tvTopTip1.setText("系统将为您推送半径"+progress+"km内的订单");
                }
                tvTopTip2.setText(progress+"  km");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // 检查进度是否为0
                if(progress == 0){
                    seekBar.setProgress(1); // 如果进度为0，则设置为1
                    // The return skips the snapping below; a value of 1 would stay 1 there anyway,
                    // because 1 rounds down to max(1, 0) = 1.
                    return;
                }
                // 计算进度是否为整数
                if (progress % default_unit > 0 && progress != maxAmount) {
                    // Traces with a step of 5: 13 has remainder 3 > 2 and 15 <= 100, so it becomes
                    // 15; 12 has remainder 2, so it drops to 10; 2 drops to 0 and is raised to
                    // minAmount 1. Exact multiples such as 20, and 100 itself, skip this block.
                    if(progress % default_unit > default_unit / 2
                            && default_unit * (progress / default_unit + 1) <= maxAmount) {
                        // 四舍五入，将进度设置为下一个整数值
                        progress = default_unit * (progress / default_unit + 1);
                    } else {
                        // 向下取整
                        progress = Math.max(minAmount, default_unit * (progress / default_unit));
                    }
                    // Calls onProgressChanged but not onStopTrackingTouch again, so the snap runs
                    // once per drag.
                    seekBar.setProgress(progress);
                }
            }
        });
        // Close icon: the real body only dismisses, and the listener is not called.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            // Join point cached per listener instance; volatile so the double-checked build below
            // publishes a fully set-up point.
            private volatile AndroidAopJoinPoint onClick$$d86314b84c7f43e3b74fa5dd4fdee7e0$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d86314b84c7f43e3b74fa5dd4fdee7e0$$AndroidAOP")
            public final void onClick$$d86314b84c7f43e3b74fa5dd4fdee7e0$$AndroidAOP(View v) {
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                // onClick never calls the body itself; every click, the first included, goes to
                // joinPointExecute.
                try {
                    // 点击经由AOP切点（点击埋点）执行
                    if (onClick$$d86314b84c7f43e3b74fa5dd4fdee7e0$$AndroidAOPField == null) {
                        // Locks on the listener instance, so two first clicks racing still build a
                        // single point.
                        synchronized (this) {
                            if (onClick$$d86314b84c7f43e3b74fa5dd4fdee7e0$$AndroidAOPField == null) {
                                // The first string matches the Invoke class name with underscores
                                // in place of package dots; renaming either side breaks the link.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_FanweiSelectPopup$2$Invoke66a11386e4b1d4ea6e56f6dcf2b6d959",
                                        getClass(), "onClick",
                                        "onClick$$d86314b84c7f43e3b74fa5dd4fdee7e0$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$d86314b84c7f43e3b74fa5dd4fdee7e0$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The argument array must match the one View declared by setArgClasses and
                    // setParamNames.
                    onClick$$d86314b84c7f43e3b74fa5dd4fdee7e0$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable throwable) {
                    // rethrow never returns; the throw keyword only lets onClick end on this path.
                    throw rethrow(throwable);
                }
            }

            // 不包装地重新抛出异常
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // Called from a method with no throws clause, T is inferred as RuntimeException;
                // the unchecked cast does not check the type, so any Throwable passes through as
                // it is.
                throw (T) thrown;
            }
        });
        // Confirm button, same join-point setup as the close icon but tied to its own body and
        // Invoke class.
        findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$5ab0d0f74e6c018d3fe5758a0cf64bba$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$5ab0d0f74e6c018d3fe5758a0cf64bba$$AndroidAOP")
            public final void onClick$$5ab0d0f74e6c018d3fe5758a0cf64bba$$AndroidAOP(View v) {
                // Sends the bar's current value, which after a finished drag is the snapped one,
                // to the listener before the popup closes.
                listener.selectOK(seekBar.getProgress());
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // 点击经由AOP切点（点击埋点）执行
                    if (onClick$$5ab0d0f74e6c018d3fe5758a0cf64bba$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$5ab0d0f74e6c018d3fe5758a0cf64bba$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_FanweiSelectPopup$3$Invoke715a03a0aeae962cbbf6213273be8ea4",
                                        getClass(), "onClick",
                                        "onClick$$5ab0d0f74e6c018d3fe5758a0cf64bba$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$5ab0d0f74e6c018d3fe5758a0cf64bba$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$5ab0d0f74e6c018d3fe5758a0cf64bba$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            // 不包装地重新抛出异常
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain every id onCreate looks up (progress as an MSeekBar, tvTopTip1,
        // tvTopTip2, tvTitle, ivClose, tvOk), since none of the results is null-checked.
        return R.layout.view_popup_fanweiselect;
    }

    /**
     * Called at most once per popup, on confirm; the int parameter receives the radius in km.
     */
    public interface SelectListener {
        void selectOK(int type);
    }
}
