/*
 * Simulates a finger touch in Robolectric tests run at the phone size given by SIZE. touch finds
 * the topmost shown view with an exact text and has its scrolling parents bring it on screen. It
 * checks that the view has a size and lies inside the root, clears the tap guards, then sends a
 * down and an up event at the view's centre through the root, as a real finger would. dump lists
 * the view tree for failure messages, and find is shared with HallUi.
 */
package com.prirovik.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalriza.common.utils.ClickUtils;
import com.luck.picture.lib.utils.DoubleUtils;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A user's touch on a phone-sized screen (tests run with {@code qualifiers = Phone.SIZE} and native
 * graphics): the word must be shown at a non-zero size, be brought into the window by its scrolling
 * parents, and a touch at its centre is dispatched to the window as a finger would.
 */
public final class Phone {
    /**
     * A Robolectric qualifier string that the tests pass in their config.
     */
    public static final String SIZE = "w360dp-h780dp-xxhdpi";

    private Phone() {
    }

    /** Touches the centre of the shown word (the topmost view showing it) in the activity's window. */
    public static void touch(Activity activity, String word) throws Exception {
        touch(activity.getWindow().getDecorView(), word);
    }

    public static void touch(View root, String word) throws Exception {
        View view = find(root, word);
        if (view == null) throw new AssertionError("no shown view reads " + word + "\n" + dump(root));
        touch(root, view, word);
    }

    /** Touches the centre of view, which the user knows by word. */
    public static void touch(View root, View view, String word) throws Exception {
        // Pending layout runs first so sizes are real. requestRectangleOnScreen with
        // immediate=true makes scrolling parents jump with no animation, and the second idle lays
        // out the scrolled result.
        idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int[] rootAt = new int[2];
        root.getLocationInWindow(rootAt);
        // A view of zero size, or one that is not shown, cannot take a finger, so the touch fails
        // with a dump instead.
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.isShown())
            throw new AssertionError(word + " is " + view.getWidth() + "x" + view.getHeight() + " px\n" + dump(root));
        // The point is the view's centre relative to the root, because the events go to the root.
        // For example, a view of 200x100 at window position 300,900, with the root at 0,0, gives
        // 400,950.
        float x = at[0] - rootAt[0] + view.getWidth() / 2f, y = at[1] - rootAt[1] + view.getHeight() / 2f;
        // A centre left outside the root after scrolling would not reach the view, so the touch
        // fails instead.
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight())
            throw new AssertionError(word + " is out of the window at " + x + "," + y + "\n" + dump(root));
        clearTapGuards();
        long now = SystemClock.uptimeMillis();
        // Both events share the down time; the up is stamped 50 ms later, and no meta keys are
        // set.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // The events are returned to the MotionEvent pool after dispatch.
        down.recycle();
        up.recycle();
        idle();
    }

    /** A user's separate tap: the double-tap guards of the app, ButterKnife and the photo picker are cleared. */
    public static void clearTapGuards() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        // The static enabled flag of ButterKnife's DebouncingOnClickListener is set back to true,
        // so the next bound click goes through.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The photo picker's guard time uses the same far-past value as ClickUtils.
        Field picker = DoubleUtils.class.getDeclaredField("lastClickTime");
        picker.setAccessible(true);
        picker.setLong(null, Long.MIN_VALUE / 2);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view reading this word, the topmost (last drawn) first. */
    public static View find(View v, String word) {
        if (v instanceof TextView && word.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        // Children are searched from last to first because later children draw on top; for a view
        // that is not a ViewGroup, the index starts at -1 and the loop never runs.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = find(((ViewGroup) v).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown views with their ids, texts, sizes and window positions, for failure messages. */
    public static String dump(View root) {
        StringBuilder out = new StringBuilder();
        dump(root, 0, out);
        return out.toString();
    }

    private static void dump(View v, int depth, StringBuilder out) {
        // GONE views and their subtrees are left out; INVISIBLE views are listed and marked.
        if (v.getVisibility() == View.GONE) return;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String id = v.getId() == View.NO_ID ? "" : name(v);
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(' ').append(id)
                .append(v.getVisibility() == View.INVISIBLE ? " INVISIBLE" : "")
                .append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append('@').append(at[0]).append(',').append(at[1])
                .append(v.isClickable() ? " clickable" : "");
        if (v instanceof TextView) out.append(" \"").append(((TextView) v).getText()).append('"');
        out.append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1, out);
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }
}
