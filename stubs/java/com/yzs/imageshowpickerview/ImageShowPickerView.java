// Stand-in for ImageShowPicker (not served): a 4-column grid of square image cells, each with a delete
// mark, followed by an add cell while fewer than maxNum images are shown.
package com.yzs.imageshowpickerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ImageShowPickerView extends ViewGroup {
    private static final int COLUMNS = 4;
    private final List<ImageShowPickerBean> data = new ArrayList<>();
    private ImageLoaderInterface<ImageView> imageLoader;
    private ImageShowPickerListener listener;
    private int maxNum = 9;

    public ImageShowPickerView(Context context) {
        super(context);
    }

    /**
     * The XML attributes are ignored here, so the 4 columns, the cell look and maxNum (9 unless
     * setMaxNum is called) come only from code, unlike the library's view, which reads settings
     * from the layout.
     */
    public ImageShowPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoaderInterface(ImageLoaderInterface<ImageView> imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setPickerListener(ImageShowPickerListener listener) {
        this.listener = listener;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    /** The view keeps its own copy of the list. */
    public <T extends ImageShowPickerBean> void setNewData(List<T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        show();
    }

    public void addData(ImageShowPickerBean bean) {
        data.add(bean);
        show();
    }

    public void show() {
        removeAllViews();
        Context context = getContext();
        for (int i = 0; i < data.size(); i++) {
            int position = i;
            FrameLayout cell = new FrameLayout(context);
            ImageView image = imageLoader != null ? imageLoader.createImageView(context) : new ImageView(context);
            if (imageLoader != null) imageLoader.displayImage(context, data.get(i).setImageShowPickerUrl(), image);
            image.setOnClickListener(v -> {
                if (listener != null) listener.picOnClickListener(new ArrayList<>(data), position, maxNum - data.size());
            });
            cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
            TextView delete = new TextView(context);
            int delRes = data.get(i).setImageShowPickerDelRes();
            if (delRes != 0) delete.setBackgroundResource(delRes);
            else delete.setText("×");
            delete.setTextColor(Color.RED);
            delete.setOnClickListener(v -> {
                data.remove(position);
                show();
                if (listener != null) listener.delOnClickListener(position, maxNum - data.size());
            });
            cell.addView(delete, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            addView(cell);
        }
        if (data.size() < maxNum) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(32);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFEEEEEE);
            add.setOnClickListener(v -> {
                if (listener != null) listener.addOnClickListener(maxNum - data.size());
            });
            addView(add);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), cell = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(Math.max(0, cell), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(spec, spec);
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, resolveSize(rows * cell + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth(), x = getPaddingLeft() + (i % COLUMNS) * size, y = getPaddingTop() + (i / COLUMNS) * size;
            child.layout(x, y, x + size, y + size);
        }
    }
}
