/*
 * Folds its content to zero height or unfolds it to the height its children need, animating the
 * layout height over 250 ms. initExpand sets the state at once, while expand and collapse go
 * through animateTo. animateTo records the new state, measures the full height against the
 * parent's width and animates from the current height. After an unfold the height goes back to
 * WRAP_CONTENT, so later content changes still resize the view. The listener hears the new state
 * when the animation starts, not when it ends.
 */
package com.prirovik.driver.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Container that folds its content away (height 0) or unfolds it to its full height with a short
 * height animation; the listener hears every change.
 */
public class UMExpandLayout extends FrameLayout {
    /**
     * Starts true, so a layout that never calls initExpand counts as unfolded.
     */
    private boolean isExpand = true;
    private OnNoticeListener onNoticeListener;

    public UMExpandLayout(Context context) {
        super(context);
    }

    public UMExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the starting state without animation. */
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Before the view has layout params, only the folded case needs params of its own; an
        // unfolded view keeps whatever params its parent gives it later.
        if (lp != null) {
            lp.height = isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            setLayoutParams(lp);
        } else if (!isExpand) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void expand() {
        animateTo(true);
    }

    public void collapse() {
        animateTo(false);
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    private void animateTo(boolean expand) {
        // The flag changes before the animation runs, so isExpand reports the target state during
        // the whole 250 ms.
        isExpand = expand;
        View parent = (View) getParent();
        // Uses the parent's width once the parent has been laid out, else the view's own. An
        // UNSPECIFIED height spec gives the natural content height even while the view is folded
        // to 0.
        int width = parent != null && parent.getWidth() > 0 ? parent.getWidth() : getWidth();
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int full = getMeasuredHeight();
        // Starts from the height now on screen, so a fold or unfold begun partway continues from
        // where the view stands.
        ValueAnimator animator = expand ? ValueAnimator.ofInt(getHeight(), full) : ValueAnimator.ofInt(getHeight(), 0);
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = (int) a.getAnimatedValue();
            setLayoutParams(lp);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (expand) {
                    ViewGroup.LayoutParams lp = getLayoutParams();
                    // Only an unfold switches back to WRAP_CONTENT, so the content can grow or
                    // shrink later; a fold keeps the fixed 0.
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(lp);
                }
            }
        });
        animator.start();
        if (onNoticeListener != null) {
            onNoticeListener.setNoticeListener(expand);
        }
    }

    public interface OnNoticeListener {
        void setNoticeListener(boolean isExpand);
    }
}
