/*
 * Binding adapters that build a view's background as a GradientDrawable with fill, gradient,
 * stroke, dashes and corner radii. Both adapters edit the same drawable through shape(), so
 * attributes bound by setShape and setShapeRadius on one view add up instead of replacing each
 * other.
 */
package com.dalriza.common.binding.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Float px from dp, e.g. 4 at density 2.5 gives 10.0.
 */
private fun View.dp(value: Number) = value.toFloat() * resources.displayMetrics.density

/** A colour given as "#RRGGBB"/"#AARRGGBB" or as a colour int. */
internal fun Any?.toColorInt(): Int? = when (this) {
    is Number -> toInt()
    is String -> if (isEmpty()) null else Color.parseColor(this)
    else -> null
}

/** The view's own GradientDrawable background, created when it has none. */
private fun View.shape(): GradientDrawable {
    // mutate() gives this view its own drawable state, so edits don't reach other views that share
    // the same resource; a background of any other kind is dropped for a new GradientDrawable.
    val drawable = (background as? GradientDrawable)?.mutate() as? GradientDrawable ?: GradientDrawable()
    background = drawable
    return drawable
}

/**
 * Gives the view a shape background. Sizes are in dp; colours as for toColorInt. Only non-null
 * arguments change the shape, so corners set by setShapeRadius survive a later colour change.
 * With startColor and endColor a gradient at [orientation] degrees (0, 45, ... 315) replaces the
 * solid colour.
 */
@BindingAdapter(
    value = ["shapeRadius", "shapeSolidColor", "shapeStrokeWidth", "shapeStrokeColor", "shapeDashWidth",
        "shapeDashGap", "shapeStartColor", "shapeEndColor", "shapeOrientation"], requireAll = false
)
fun setShape(
    view: View, radius: Number?, solidColor: Any?, strokeWidth: Number?, strokeColor: Any?,
    dashWidth: Number?, dashGap: Number?, startColor: Any?, endColor: Any?, orientation: Int?
) {
    val shape = view.shape()
    radius?.let { shape.cornerRadius = view.dp(it) }
    // A colour string that Color.parseColor cannot read makes it throw IllegalArgumentException,
    // so the binding fails.
    solidColor.toColorInt()?.let { shape.setColor(it) }
    val start = startColor.toColorInt()
    val end = endColor.toColorInt()
    if (start != null && end != null) {
        shape.colors = intArrayOf(start, end)
        // The angle is first normalised to 0..359: -90 becomes 270 (top to bottom) and 450 becomes
        // 90. Unlisted angles such as 30 fall back to left to right.
        shape.orientation = when (((orientation ?: 0) % 360 + 360) % 360) {
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            135 -> GradientDrawable.Orientation.BR_TL
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            225 -> GradientDrawable.Orientation.TR_BL
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            315 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }
    if (strokeWidth != null || strokeColor != null) {
        // Width defaults to 1 dp and is at least 1 px, even for 0. A missing colour strokes
        // transparent, and dash width 0 draws a solid line. Each call also resets the dash
        // settings.
        shape.setStroke(
            view.dp(strokeWidth ?: 1).toInt().coerceAtLeast(1), strokeColor.toColorInt() ?: Color.TRANSPARENT,
            view.dp(dashWidth ?: 0), view.dp(dashGap ?: 0)
        )
    }
}

/**
 * Per-corner radii in dp. A corner takes its own value, else its side's (top/bottom for the top and
 * bottom corners, then left/right), else 0.
 */
@BindingAdapter(
    value = ["shapeLeftRadius", "shapeTopRadius", "shapeRightRadius", "shapeBottomRadius", "shapeTopLeftRadius",
        "shapeTopRightRadius", "shapeBottomLeftRadius", "shapeBottomRightRadius"], requireAll = false
)
fun setShapeRadius(
    view: View, left: Number?, top: Number?, right: Number?, bottom: Number?,
    topLeft: Number?, topRight: Number?, bottomLeft: Number?, bottomRight: Number?
) {
    // Fallback example: top 8 and left 4 give top-left 8, top-right 8, bottom-left 4 and
    // bottom-right 0.
    val tl = view.dp(topLeft ?: top ?: left ?: 0)
    val tr = view.dp(topRight ?: top ?: right ?: 0)
    val br = view.dp(bottomRight ?: bottom ?: right ?: 0)
    val bl = view.dp(bottomLeft ?: bottom ?: left ?: 0)
    // Each corner appears twice, as its x and y radius, in the order top-left, top-right,
    // bottom-right, bottom-left. This replaces any single cornerRadius, and a later cornerRadius
    // replaces these.
    view.shape().cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
}
