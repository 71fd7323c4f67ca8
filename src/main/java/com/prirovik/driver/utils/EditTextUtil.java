/*
 * Wires helper behaviour onto EditText fields: a clear icon that follows the text and focus, an
 * optional length cap with a toast, a live "n/max" counter, and a check for whether the text
 * overflows its box vertically. oneKeyClear only adds listeners. The capped overload and limitEdit
 * call setFilters, which replaces any filters already on the field, so if both are applied to one
 * field only the cap from the last call holds.
 */
package com.prirovik.driver.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.utils.ToastUtil;

/**
 * 备注：输入框一键清除
 */
public class EditTextUtil {
    /**
     * 删除
     */
    public static void oneKeyClear(EditText et, ImageView imageClear) {
        et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The text is trimmed, so whitespace-only text hides the icon. This listener
                // ignores focus, so text set while the field is unfocused still shows the icon
                // until focus changes.
                String str = s.toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    imageClear.setVisibility(View.VISIBLE);
                } else {
                    imageClear.setVisibility(View.GONE);
                }
            }
        });

        imageClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing also fires onTextChanged, which hides the icon; the explicit GONE
                // repeats that.
                et.setText("");
                imageClear.setVisibility(View.GONE);
            }
        });

        et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(et.getText().toString().trim())) {
                        imageClear.setVisibility(View.VISIBLE);
                    } else {
                        imageClear.setVisibility(View.GONE);
                    }
                } else {
                    // Losing focus always hides the icon, even when text remains.
                    imageClear.setVisibility(View.GONE);
                }
            }
        });
    }

    /** oneKeyClear plus a length limit: longer input is cut to maxLength and tip is shown. */
    public static void oneKeyClear(EditText et, ImageView imageClear, int maxLength, String tip) {
        oneKeyClear(et, imageClear);
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // LengthFilter returns null when the input fits and the cut-down text otherwise,
                // so the toast fires only when input is shortened or rejected.
                CharSequence out = super.filter(source, start, end, dest, dstart, dend);
                if (out != null) {
                    ToastUtil.show(tip);
                }
                return out;
            }
        }});
    }

    /** Limits et to max characters and shows the count as "n/max" in tvNum. */
    public static void limitEdit(int max, EditText et, TextView tvNum) {
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // Set once up front, so a field with existing text shows e.g. "3/200" before any edit; the
        // watcher then updates it after each change.
        tvNum.setText(et.length() + "/" + max);
        et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                tvNum.setText(s.length() + "/" + max);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /** Whether the text of et is taller than its box, so it can scroll vertically. */
    public static boolean canVerticalScroll(EditText et) {
        int scrollY = et.getScrollY();
        int scrollRange = et.getLayout() == null ? 0 : et.getLayout().getHeight();
        int scrollExtent = et.getHeight() - et.getCompoundPaddingTop() - et.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;
        // Example: a layout height of 500 and a box of 300 give a difference of 200, and scrollY 0
        // returns true. Text shorter than the box gives a negative difference, where scrollY 0
        // returns false.
        return scrollDifference != 0 && (scrollY > 0 || scrollY < scrollDifference - 1);
    }
}
