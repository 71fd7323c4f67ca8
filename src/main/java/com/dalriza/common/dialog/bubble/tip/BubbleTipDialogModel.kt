/*
 * Builds the tip's TextView and its rounded, semi-transparent background in code, then shows it in
 * a focusable PopupWindow hung below the anchor.
 */
package com.dalriza.common.dialog.bubble.tip

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** A dark tip bubble with [text], shown below [anchor]; a tap anywhere closes it. */
class BubbleTipDialogModel(private val anchor: View, private val text: String) {

    fun show(context: Context) {
        val density = context.resources.displayMetrics.density
        // Padding of 10 dp in pixels: at a density of 3 that is 30 px on every side.
        val pad = (10 * density).toInt()
        val view = TextView(context).apply {
            text = this@BubbleTipDialogModel.text
            textSize = 13f
            setTextColor(0xFFFFFFFF.toInt())
            setPadding(pad, pad, pad, pad)
            // Long text wraps at two thirds of the screen width, for example 720 px on a 1080 px
            // screen.
            maxWidth = context.resources.displayMetrics.widthPixels * 2 / 3
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 6 * density
            }
        }
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Touches outside dismiss the popup, and the click listener below covers taps on the
        // bubble itself.
        popup.isOutsideTouchable = true
        view.setOnClickListener { popup.dismiss() }
        popup.showAsDropDown(anchor)
    }
}
