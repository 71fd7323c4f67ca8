/*
 * Binding adapter that installs DecimalFilter on an EditText; the filter judges each edit by the
 * full text that edit would produce.
 */
package com.dalriza.common.binding.adapter

import android.text.InputFilter
import android.widget.EditText
import androidx.databinding.BindingAdapter

/**
 * Limits a decimal input to [digits] places after the point, e.g. 2 accepts "12.34" but not
 * "12.345". A leading point becomes "0.".
 */
@BindingAdapter("inputDecimalLimit")
fun setInputDecimalLimit(view: EditText, digits: Int) {
    // Drops an earlier DecimalFilter so that rebinding replaces the limit; other filters stay.
    view.filters = view.filters.filter { it !is DecimalFilter }.toTypedArray() + DecimalFilter(digits)
}

private class DecimalFilter(private val digits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: android.text.Spanned, dstart: Int, dend: Int): CharSequence? {
        // Would-be text, e.g. "1.2" with "3" typed at the end gives "1.23"; returning "" rejects
        // the edit, and null keeps it as typed.
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.count { it == '.' } > 1) return ""
        val point = result.indexOf('.')
        if (point >= 0 && result.length - point - 1 > digits) return ""
        if (point == 0 && dstart == 0 && source.toString() == ".") return "0."
        return null
    }
}
