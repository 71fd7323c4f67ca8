/*
 * Shows a draggable floating badge inside the host activity's window through WindowManager, kept
 * as one shared instance until onRecovery clears it. The constructor inflates the layout into this
 * view, places it at the right edge a fifth of the way down, and starts a five-second timer. If
 * that timer ends while no drag is under way, the expanded panel ll1 is swapped for the compact
 * panel ll2. Touches drag the window and snap it back to the right edge on release; a tap either
 * reports to the ClickListener or re-expands the panel and restarts the timer.
 */
package com.prirovik.driver.widget.floatIconView;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalriza.common.bean.ValetDriverInformationFeeCouponDisplayBean;
import com.dalriza.common.utils.AllUtils;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean;

public class DjFloatIconView extends RelativeLayout {
    /**
     * Shared instance returned by getInstance; it keeps the Activity it was first built with until
     * onRecovery sets it back to null.
     */
    private static DjFloatIconView instance;
    private WindowManager wm;
    private WindowManager.LayoutParams wmParams;
    private final Activity activity;
    private View view;
    private float mTouchStartX;
    private float mTouchStartY;
    private int screenHeight;
    private int screenWidth;
    private int dpi;
    private float x;
    private float y;
    private float xInScreen;
    private float yInScreen;
    private boolean isScroll;
    private ClickListener clickListener;
    /**
     * Countdown length in seconds; multiplied by 1000 for the CountDownTimer, which ticks once a
     * second.
     */
    private final int millisInFuture = 5;
    private CountDownTimer countDownTimer;
    ImageView ivClose;
    LinearLayout ll1;
    LinearLayout ll2;
    TextView tvText;
    private static final int LEFT = 0;  //控制悬浮框位置，在最左边
    private static final int RIGHT = 1;  //控制悬浮框位置，在最右边
    private int defPosition = RIGHT;  //记录显示位置 当前在右边

    //  是否正在显示
    private boolean showing = false;

    /**
     * Content scroll offset captured on ACTION_DOWN before the scroll is reset to 0; a release
     * that was not a drag counts as a click only when this was 0.
     */
    int ScrollX = 0;


    /**
     * Not synchronized, so it is meant for the main thread; later calls ignore their activity
     * argument and return the existing instance.
     */
    public static DjFloatIconView getInstance(Activity activity) {
        if (instance == null) {
            instance = new DjFloatIconView(activity);
        }
        return instance;
    }

    /**
     * removeViewImmediate detaches synchronously, so the view is gone before the activity is torn
     * down; nulling the singleton lets the next getInstance build a fresh view against a new
     * activity.
     */
    public void onRecovery() {
        if (showing) {
            wm.removeViewImmediate(view);
            timeCancel();
            showing = false;
        }
        wm = null;
        instance = null;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * init fills the views and window parameters that the timer callbacks read, so it runs before
     * initTimer.
     */
    private DjFloatIconView(Activity activity) {
        super(activity);
        this.activity = activity;
        init(activity);
        initTimer();
    }

    public interface ClickListener {
        public void onClick();

        public void onClose();
    }

    public void init(Activity activity) {
        // Resolves the layout by resource name at run time; inflating with this as parent attaches
        // the children to this view and returns this, so view and this are the same object added
        // to the window.
        int viewId = getResources().getIdentifier("activity_float_item_dj", "layout",
                activity.getPackageName());
        view = LayoutInflater.from(activity).inflate(viewId, this);
        ll1 = view.findViewById(R.id.ll1);
        ll2 = view.findViewById(R.id.ll2);
        tvText = view.findViewById(R.id.tvText);
        ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClose();
                }
            }
        });

        //  获取屏幕宽,高
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // These locals shadow the touch fields and hold only the full screen size, used for the
        // starting position.
        int x = dm.widthPixels;
        int y = dm.heightPixels;

        wm = (WindowManager) activity.getSystemService(
                Context.WINDOW_SERVICE);

        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // Maps density to a pixel size used as the drag threshold; see dpi below.
        dpi = dpi(dm.densityDpi);

        //  设置LayoutParams(全局变量）相关参数
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;  //设置window type
        wmParams.format = PixelFormat.RGBA_8888;   //设置图片格式，效果为背景透明
        // 设置 FLAG_NOT_TOUCH_MODAL 不影响后面的事件
        // 设置 FLAG_NOT_FOCUSABLE 悬浮窗口较小时，后面的应用图标由不可长按变为可长按,不设置这个flag的话
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;   //调整悬浮窗显示的停靠位置为左侧置顶
        // 以屏幕左上角为原点，设置x、y初始值，相对于gravity
        wmParams.x = x;
        wmParams.y = y / 5;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void setText(ValetAppConfigGetByKeyBean configBean, ValetDriverInformationFeeCouponDisplayBean feeCouponBean) {
        if (ivClose != null) {
            // The close button is shown only when canBeClosed is exactly 1; any other value hides
            // it.
            if (configBean.getConfigDetail().getCanBeClosed() == 1) {
                ivClose.setVisibility(VISIBLE);
            } else {
                ivClose.setVisibility(GONE);
            }
        }
        if (tvText != null) {
            // Appends the currency character to the amount's string form.
            tvText.setText(feeCouponBean.getAmount() + "元");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchEventDo(event);
        // Always consumes the event, so the following MOVE and UP events keep coming to this view.
        return true;
    }

    /**
     * Handles one gesture: DOWN records where the finger sits inside the view, MOVE drags the
     * window once the finger has gone past the threshold, and UP either snaps a drag to the edge
     * or treats the touch as a tap.
     */
    void touchEventDo(MotionEvent event) {
        x = event.getRawX();
        y = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //  获取相对View的坐标，即以此View左上角为原点
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();

                ScrollX = view.getScrollX();
                // Resets any content scroll so the badge is fully in view while it is touched.
                view.setScrollX(0);

                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();

                if (isScroll) {

                    updateViewPosition();
                } else {
                    // Dragging starts only after a move of more than a third of the density size
                    // on either axis, e.g. 108 px above 320 dpi gives 36 px; smaller moves return
                    // early, so isScroll stays false and the release still counts as a tap.
                    if (Math.abs(mTouchStartX - event.getX()) > dpi / 3 || Math.abs(mTouchStartY - event.getY()) > dpi / 3) {

                        updateViewPosition();
                    } else {
                        return;
                    }
                }

                isScroll = true;

                break;
            case MotionEvent.ACTION_UP:

                if (isScroll) {

                    autoView();
                    // Restarts the collapse countdown after the drag, since onTick cancelled it
                    // while isScroll was true.
                    countDownTimer.start();
                } else {
                    if (ScrollX == 0) {
                        clickView();
                    }

                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer.start();
                }

                isScroll = false;
                // Clearing the drag state lets the next gesture start from scratch.
                mTouchStartY = mTouchStartX = 0;
                break;
        }

    }

    /**
     * Snaps the badge to the right edge after a drag, wherever it was dropped.
     */
    private void autoView() {

        int location[] = new int[2];
        this.getLocationOnScreen(location);
        updateViewPosition(RIGHT);
    }

    private void updateViewPosition() {
        // Window y is the finger's raw y minus the grab offset and a twenty-fifth of the screen
        // height, e.g. 900 - 20 - 80 = 800 on a 2000 px screen; if that lies below the screen
        // height minus that twenty-fifth and 66 dp, the whole move, x included, is skipped.
        int y = (int) (this.y - mTouchStartY - (screenHeight / 25));
        if (y > screenHeight - screenHeight / 25 - AllUtils.dip2px(activity, 66)) {
            return;
        }
        wmParams.x = (int) (x - mTouchStartX);
        wmParams.y = y;
        wm.updateViewLayout(this, wmParams);
    }

    private void updateViewPosition(int position) {

        switch (position) {
            case LEFT:
                defPosition = LEFT;
                wmParams.x = 0;
                break;
            case RIGHT:
                defPosition = RIGHT;
                // Setting x to the full screen width pushes the window against the right edge.
                wmParams.x = screenWidth;
                break;
        }
        wm.updateViewLayout(this, wmParams);
    }

    private void initTimer() {
        // Five-second countdown that ticks each second; show, touches and clickView cancel and
        // restart it.
        countDownTimer = new CountDownTimer(millisInFuture * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // An active drag cancels the countdown, so the panel never collapses under the
                // finger.
                if (isScroll) {
                    timeCancel();
                }

            }

            @Override
            public void onFinish() {
                // Swaps the expanded panel for the compact one; the try swallows errors such as
                // updateViewLayout on a view that is not currently added to the window.
                try {

                    if (!isScroll) {
                        ll1.setVisibility(GONE);
                        ll2.setVisibility(VISIBLE);
                        wm.updateViewLayout(view, wmParams);
                    } else {
                        timeCancel();
                    }
                } catch (Exception e) {
                }

            }
        };
        // Counting starts at construction, before show is called.
        countDownTimer.start();
    }

    private void timeCancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A tap on the expanded panel reports onClick; a tap on the compact panel only re-expands it
     * and restarts the countdown, so a second tap is needed to report.
     */
    public void clickView() {
        if (ll1.getVisibility() == VISIBLE) {
            if (clickListener != null) {
                clickListener.onClick();
            }
        } else {
            ll1.setVisibility(VISIBLE);
            ll2.setVisibility(GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer.start();
        }

    }

    /**
     * The showing flag means the view is added at most once; the timer is cancelled and started
     * again so the badge stays expanded for a full five seconds after it appears. If addView
     * fails, the error is swallowed and showing stays false.
     */
    public void show() {
        try {

            if (!showing) {
                wm.addView(view, wmParams);
                timeCancel();
                showing = true;
                countDownTimer.start();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unlike onRecovery, this keeps the instance, so show can add it again later.
     */
    public void hide() {

        if (showing) {
            wm.removeView(view);
            timeCancel();
            showing = false;
        }
    }


    /**
     * Maps a density in dpi to a pixel size by bucket: up to 120 gives 36, up to 160 gives 48, up
     * to 240 gives 72, up to 320 gives 96, and anything higher gives 108.
     */
    private int dpi(int dpi) {
        int size = 0;
        if (dpi <= 120) {
            size = 36;
        } else if (dpi <= 160) {
            size = 48;
        } else if (dpi <= 240) {
            size = 72;
        } else if (dpi <= 320) {
            size = 96;
        } else {
            size = 108;
        }
        return size;
    }
}
