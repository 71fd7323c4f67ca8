// Stand-in for Android-PickerView (not served): a bottom dialog with cancel, title and submit over a row of
// NumberPicker wheels that the subclass supplies.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions options;
    private Dialog dialog;

    BasePickerView(Context context, PickerOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Adds the wheels to the row. */
    abstract void addWheels(LinearLayout row);

    abstract void onSubmit(View submitView);

    NumberPicker wheel(LinearLayout row, int min, int max, int value, String label) {
        // Each wheel is a platform NumberPicker, not the library's own wheel view, so its look and
        // scrolling differ from Android-PickerView.
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(Math.max(min, max));
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(options.cyclic);
        picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent, context.getResources().getDisplayMetrics()));
        if (label != null && !label.isEmpty()) picker.setFormatter(v -> v + label);
        row.addView(picker, new LinearLayout.LayoutParams(0, -2, 1));
        return picker;
    }

    public void show() {
        if (dialog == null) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(options.bgColorTitle);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = text(options.textCancel, options.textColorCancel, 16);
            TextView title = text(options.textTitle, options.textColorTitle, options.textSizeTitle);
            title.setGravity(Gravity.CENTER);
            TextView submit = text(options.textSubmit, options.textColorSubmit, 16);
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
            bar.addView(submit);
            cancel.setOnClickListener(v -> dismiss());
            submit.setOnClickListener(v -> {
                onSubmit(v);
                dismiss();
            });
            LinearLayout row = new LinearLayout(context);
            row.setBackgroundColor(options.bgColorWheel);
            addWheels(row);
            root.addView(bar);
            root.addView(row);
            // A plain Dialog pinned to the bottom of the window, whereas Android-PickerView by
            // default adds the picker to the activity's own view tree rather than a dialog.
            dialog = new Dialog(context);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(options.cancelable);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private TextView text(String text, int color, int sp) {
        TextView tv = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(sp);
        return tv;
    }
}
