// Stand-in for XPopup 2.x (not served): a full-window view added to the activity's decor view,
// holding one container into which getImplLayoutId() is inflated. onCreate runs once per creation
// (again after a destroy), then onShow; dismiss() removes it and calls onDismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** The container holding the implementation layout; each popup type places it. */
    FrameLayout box;
    /** Rows above this y stay unshaded (part-shadow popups). */
    int shadowTop;
    private boolean shown, created;
    private final Paint shadowPaint = new Paint();
    private OnBackPressedCallback backCallback;
    private final LifecycleEventObserver destroyObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        shadowPaint.setColor(0x7F000000);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /**
     * Shows the popup at once: this stub plays no show animation, while XPopup animates the
     * content and the shadow in.
     */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || shown) return this;
        if (getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(-1, -1));
        }
        shown = true;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
            onCreate();
            if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().addObserver(destroyObserver);
        }
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackKey();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        beforeShow();
        if (popupInfo.isRequestFocus) requestFocus();
        EditText et = popupInfo.autoFocusEditText ? firstEditText(this) : null;
        if (et != null) {
            if (popupInfo.autoOpenSoftInput) KeyboardUtils.showSoftInput(et);
            else et.requestFocus();
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    /**
     * Removes the view at once with no dismiss animation, while XPopup animates the popup out
     * before removing it.
     */
    public void dismiss() {
        if (!shown) return;
        shown = false;
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        KeyboardUtils.hideSoftInput(this);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Dismisses, then runs the action once the popup is gone. */
    public void dismissWith(Runnable runnable) {
        // The action runs straight after the synchronous dismiss here, while XPopup runs it only
        // once its dismiss animation has ended.
        boolean wasShown = shown;
        dismiss();
        if (wasShown && runnable != null) runnable.run();
    }

    public void smartDismiss() {
        dismiss();
    }

    public boolean isShow() {
        return shown;
    }

    public boolean isDismiss() {
        return !shown;
    }

    private void destroy() {
        if (!created) return;
        created = false;
        Activity activity = getActivity();
        if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().removeObserver(destroyObserver);
        box.removeAllViews();
        onDestroy();
    }

    private void onBackKey() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return;
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || !shown) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP) onBackKey();
        return true;
    }

    /** Only touches outside the (clickable) container reach here. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (popupInfo.isTouchThrough || popupInfo.isClickThrough) {
            if (action == MotionEvent.ACTION_DOWN && popupInfo.isDismissOnTouchOutside) dismiss();
            return false;
        }
        if (action == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) dismiss();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (popupInfo.hasShadowBg) canvas.drawRect(0, shadowTop, getWidth(), getHeight(), shadowPaint);
        super.dispatchDraw(canvas);
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText et = firstEditText(((ViewGroup) v).getChildAt(i));
            if (et != null) return et;
        }
        return null;
    }

    /** Adds the container: fixed width/height win, otherwise the max size caps the measure spec. */
    FrameLayout addBox(int width, int height, int gravity) {
        box = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(spec(widthSpec, getPopupWidth(), getMaxWidth()), spec(heightSpec, getPopupHeight(), getMaxHeight()));
            }
        };
        box.setClickable(true);
        addView(box, new LayoutParams(width, height, gravity));
        return box;
    }

    private static int spec(int spec, int fixed, int max) {
        if (fixed > 0) return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
        int mode = MeasureSpec.getMode(spec);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
        }
        return spec;
    }
}
