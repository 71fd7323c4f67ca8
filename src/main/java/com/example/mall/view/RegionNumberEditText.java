/*
 * Sets the number input type in code after the layout attributes are applied, which overrides any
 * inputType the layout gave; no range is enforced here.
 */
package com.example.mall.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Amount field of the add-to-cart popup; it takes digits only, the popup keeps it within 1..stock.
 */
public class RegionNumberEditText extends AppCompatEditText {
    public RegionNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
