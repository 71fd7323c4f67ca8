/*
 * Builds a vertical number pad in code: a 40 dp bar holding a hide label, above a three-column
 * GridView of twelve keys. The constructor fills valueList once with single-entry maps whose
 * "name" is the key text. The adapter draws each key from that text as a 50 dp high TextView.
 * Callers get the list and the two views through the getters and wire the hide bar and the grid's
 * item clicks themselves.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Number pad for the secondary password: a hide bar on top (getLayoutBack) and a 4x3 grid of keys
 * 1-9, an empty key (position 9), 0 and delete (position 11). Each key's text is the "name" of its
 * entry in getValueList(); the screen handles the grid's item clicks.
 */
public class VirtualKeyboardView extends LinearLayout {
    /**
     * Twelve maps in grid order: indexes 0-8 hold "1" to "9", index 9 is blank, index 10 holds "0"
     * and index 11 the delete label. A click position indexes straight into this list.
     */
    private final ArrayList<Map<String, String>> valueList = new ArrayList<>();
    private final LinearLayout layoutBack;
    private final GridView gridView;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F2F2F2"));
        for (int i = 1; i <= 12; i++) {
            Map<String, String> map = new HashMap<>();
            // i runs from 1 to 12. i < 10 gives 1-9, i == 10 the blank key, i == 11 the "0" and i
            // == 12 the delete text. For example, i = 11 stores "0" at index 10.
            map.put("name", i < 10 ? String.valueOf(i) : i == 10 ? "" : i == 11 ? "0" : "删除");
            valueList.add(map);
        }
        // One dp in pixels, truncated to int before any multiplying. At density 3 it is 3, so 40 *
        // dp is 120 px. At density 1.5 it is 1, so 40 * dp gives 40 px, not 60.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        layoutBack = new LinearLayout(context);
        layoutBack.setGravity(Gravity.CENTER);
        TextView hide = new TextView(context);
        hide.setText("收起");
        layoutBack.addView(hide);
        addView(layoutBack, new LayoutParams(LayoutParams.MATCH_PARENT, 40 * dp));
        gridView = new GridView(context);
        gridView.setNumColumns(3);
        gridView.setHorizontalSpacing(dp);
        gridView.setVerticalSpacing(dp);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return valueList.size();
            }

            @Override
            public Object getItem(int position) {
                return valueList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled TextView when the grid passes one in. Every property is reset
                // on each call, so a recycled key never keeps another position's look.
                TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                key.setGravity(Gravity.CENTER);
                key.setHeight(50 * dp);
                key.setTextSize(20);
                // Positions 9 (blank) and 11 (delete) are transparent and sit on the pad's
                // background; the digit keys are white.
                key.setBackgroundColor(position == 9 || position == 11 ? Color.TRANSPARENT : Color.WHITE);
                key.setText(valueList.get(position).get("name"));
                return key;
            }
        });
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ArrayList<Map<String, String>> getValueList() {
        return valueList;
    }

    public LinearLayout getLayoutBack() {
        return layoutBack;
    }

    public GridView getGridView() {
        return gridView;
    }
}
