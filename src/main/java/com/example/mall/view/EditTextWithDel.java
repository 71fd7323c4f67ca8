/*
 * Puts a clear icon into the right compound-drawable slot or removes it, re-checking after every
 * text change and every focus change. A touch released over the right padding empties the field,
 * and that change in turn hides the icon.
 */
package com.example.mall.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clear icon at its right end, shown while it has focus and text; tapping the icon
 * empties the field.
 */
public class EditTextWithDel extends AppCompatEditText {
    private final Drawable delIcon;

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        delIcon = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // Bounds form a square as wide as the text size, so 42px text gives a 42 by 42 icon;
        // setCompoundDrawables needs bounds set beforehand.
        delIcon.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDel();
            }
        });
        setOnFocusChangeListener((v, hasFocus) -> showDel());
    }

    private void showDel() {
        Drawable[] d = getCompoundDrawables();
        // Slots 0, 1 and 3 are passed back unchanged, so only the right drawable toggles.
        setCompoundDrawables(d[0], d[1], hasFocus() && length() > 0 ? delIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that ends on the icon (right padding area) clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            // Emptying the text fires afterTextChanged, which then removes the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
