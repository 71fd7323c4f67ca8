/*
 * TextView adapters for text colour and line decorations; underline and strike-through share
 * setPaintFlag, which sets or clears one bit of the paint flags.
 */
package com.dalriza.common.binding.adapter

import android.graphics.Paint
import android.widget.TextView
import androidx.databinding.BindingAdapter

/** Text colour from "#RRGGBB" (or a colour int); null or empty leaves it unchanged. */
@BindingAdapter("textColor")
fun setTextColor(view: TextView, color: Any?) {
    color.toColorInt()?.let { view.setTextColor(it) }
}

/**
 * Null or false removes the underline.
 */
@BindingAdapter("underline")
fun setUnderline(view: TextView, underline: Boolean?) = view.setPaintFlag(Paint.UNDERLINE_TEXT_FLAG, underline == true)

/** Strike-through text. */
@BindingAdapter("centerLine")
fun setCenterLine(view: TextView, centerLine: Boolean?) = view.setPaintFlag(Paint.STRIKE_THRU_TEXT_FLAG, centerLine == true)

private fun TextView.setPaintFlag(flag: Int, on: Boolean) {
    // Switching a flag on also adds anti-aliasing; switching it off clears only that bit, so the
    // other decoration stays.
    paintFlags = if (on) paintFlags or flag or Paint.ANTI_ALIAS_FLAG else paintFlags and flag.inv()
}
