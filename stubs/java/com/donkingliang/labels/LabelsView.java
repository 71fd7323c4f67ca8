// Stand-in for LabelsView (not served): labels (TextViews) laid out in wrapping rows, selectable
// per selectType. XML attributes are read by name: selectType (NONE, SINGLE, SINGLE_IRREVOCABLY,
// MULTI or 1-4), maxSelect, labelTextColor and labelBackground (resources), labelTextSize,
// labelTextHeight (a label's least height, its text centred), labelTextPaddingLeft/Right,
// wordMargin and lineMargin.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LabelsView extends ViewGroup {
    private static final List<String> TYPES = Arrays.asList("NONE", "SINGLE", "SINGLE_IRREVOCABLY", "MULTI");
    private int selectType, maxSelect, textColorRes, backgroundRes, wordMargin, lineMargin, textHeight, paddingLeft, paddingRight;
    private float textSizePx;
    private final List<Object> datas = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String type = attr(attrs, "selectType");
        selectType = type == null ? 1 : TYPES.contains(type) ? TYPES.indexOf(type) + 1 : Integer.decode(type);
        String max = attr(attrs, "maxSelect");
        maxSelect = max == null ? 0 : Integer.decode(max);
        // Only a resource reference yields a colour here: a literal such as #FF0000 gives 0 and
        // leaves the TextView default, whereas the library, reading styled attributes, accepts
        // literal colours too.
        textColorRes = resAttr(attrs, "labelTextColor");
        backgroundRes = resAttr(attrs, "labelBackground");
        textSizePx = dimen(attr(attrs, "labelTextSize"), 0);
        wordMargin = (int) dimen(attr(attrs, "wordMargin"), 0);
        lineMargin = (int) dimen(attr(attrs, "lineMargin"), 0);
        textHeight = (int) dimen(attr(attrs, "labelTextHeight"), 0);
        paddingLeft = (int) dimen(attr(attrs, "labelTextPaddingLeft"), 0);
        paddingRight = (int) dimen(attr(attrs, "labelTextPaddingRight"), 0);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        datas.clear();
        selects.clear();
        for (int i = 0; labels != null && i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            if (textColorRes != 0) label.setTextColor(ContextCompat.getColorStateList(getContext(), textColorRes));
            if (backgroundRes != 0) label.setBackgroundResource(backgroundRes);
            if (textSizePx > 0) label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            label.setMinHeight(textHeight);
            label.setGravity(android.view.Gravity.CENTER);
            label.setPadding(paddingLeft, 0, paddingRight, 0);
            label.setText(provider.getLabelText(label, i, data));
            int position = i;
            label.setOnClickListener(v -> onClickLabel(label, position));
            datas.add(data);
            addView(label);
        }
    }

    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int p : positions) list.add(p);
        setSelects(list);
    }

    public void setSelects(List<Integer> positions) {
        clearSelects();
        if (selectType == 1 || positions == null) return;
        for (int p : positions) {
            if (p < 0 || p >= getChildCount() || selects.contains(p)) continue;
            if (selectType != 4 && !selects.isEmpty()) break;
            if (maxSelect > 0 && selects.size() >= maxSelect) break;
            select(p, true);
        }
    }

    public List<Integer> getSelectLabels() {
        List<Integer> list = new ArrayList<>(selects);
        java.util.Collections.sort(list);
        return list;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (int p : getSelectLabels()) list.add((T) datas.get(p));
        return list;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    private void onClickLabel(TextView label, int position) {
        boolean selected = selects.contains(position);
        if (selectType == 2 || selectType == 3) {
            if (!selected) {
                clearSelects();
                select(position, true);
            } else if (selectType == 2) {
                select(position, false);
            }
        } else if (selectType == 4) {
            if (selected) select(position, false);
            else if (maxSelect <= 0 || selects.size() < maxSelect) select(position, true);
        }
        if (onLabelClickListener != null) onLabelClickListener.onLabelClick(label, datas.get(position), position);
    }

    private void clearSelects() {
        for (int p : new ArrayList<>(selects)) select(p, false);
    }

    private void select(int position, boolean selected) {
        if (selected) selects.add(position);
        else selects.remove(Integer.valueOf(position));
        getChildAt(position).setSelected(selected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth,
                    maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + lineMargin;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            width = Math.max(width, x);
            x += wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight(), x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    /**
     * This matches the bare attribute name in any namespace and reads the raw XML value, so values
     * set through a style or theme never reach this view, unlike the library, which uses
     * obtainStyledAttributes.
     */
    private static String attr(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    private static int resAttr(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeResourceValue(i, 0);
        }
        return 0;
    }

    /** "12.0dip", "14sp", "3px" ... to pixels. */
    private float dimen(String value, float fallback) {
        if (value == null) return fallback;
        // A reference such as @dimen/x or ?attr/x does not match the pattern and gives the
        // fallback 0, unlike the library, which resolves references through its styled attributes.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(-?[0-9.]+)(dp|dip|sp|px)?").matcher(value);
        if (!m.matches()) return fallback;
        int unit = "sp".equals(m.group(2)) ? TypedValue.COMPLEX_UNIT_SP : "px".equals(m.group(2)) ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_DIP;
        return TypedValue.applyDimension(unit, Float.parseFloat(m.group(1)), getResources().getDisplayMetrics());
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
