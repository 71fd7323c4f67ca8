package com.prirovik.driver.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 备注：输入框一键清除
 */
public class EditTextUtil {
    /**
     * 删除
     */
    public static void oneKeyClear(EditText et, ImageView imageClear) {
        // Typing shows the clear icon while the text has non-blank content, whether or not the
        // field has focus. Whitespace-only text counts as empty.
        et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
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
                // This also fires onTextChanged, which hides the icon as well.
                et.setText("");
                imageClear.setVisibility(View.GONE);
            }
        });

        // This replaces any focus listener already set on et. Losing focus always hides the icon.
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
                    imageClear.setVisibility(View.GONE);
                }
            }
        });
    }
}
