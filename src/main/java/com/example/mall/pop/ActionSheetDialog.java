/*
 * Builds a bottom sheet from plain TextViews stacked in a white vertical LinearLayout. builder()
 * must run first, because it creates both the dialog and the layout that every later call uses.
 * addSheetItem then appends rows, and show() adds the cancel row last and displays the sheet. Each
 * row's number is fixed when the row is added, counting from one.
 */
package com.example.mall.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.utils.AllUtils;
import com.example.mall.R;

/**
 * Bottom action sheet: the added items in order, then "取消". Use: new ActionSheetDialog(c).builder()
 * ... addSheetItem(...).show(). An item tap closes the sheet and reports the item's 1-based index.
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    /**
     * Holds every row; its child count just before an add gives the new item's number.
     */
    private LinearLayout items;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setBackgroundColor(Color.WHITE);
        dialog = new Dialog(context, R.style.dialogDim);
        dialog.setContentView(items, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // BOTTOM gravity with a MATCH_PARENT width pins the sheet full-width to the lower screen
        // edge, with its height following the rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialogAnim);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        // Read before addView, so the first item gets 1 and the second gets 2; with two items
        // already present, the new one is 3.
        final int which = items.getChildCount() + 1;
        TextView item = newItem(name, color.color);
        item.setOnClickListener(v -> {
            // The sheet closes before the listener runs; with a null listener the tap only closes
            // it.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(which);
            }
        });
        items.addView(item);
        return this;
    }

    public void show() {
        // Added here rather than in builder, so it always comes after every item.
        TextView cancel = newItem("取消", Color.BLACK);
        cancel.setOnClickListener(v -> dialog.dismiss());
        items.addView(cancel);
        dialog.show();
    }

    private TextView newItem(String text, int color) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(color);
        item.setTextSize(16);
        item.setGravity(Gravity.CENTER);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(context, 50)));
        return item;
    }

    public enum SheetItemColor {
        /**
         * ARGB text colours with full alpha.
         */
        Blue(0xFF037BFF), Red(0xFFFD4A2E);

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
