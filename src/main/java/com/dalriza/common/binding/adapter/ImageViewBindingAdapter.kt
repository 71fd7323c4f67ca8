/*
 * Data-binding adapter that turns image attributes into one Glide request. Transformations are
 * collected in order, then placeholder, error image and size are added, and the result is loaded
 * into the view. requireAll is false, so unset attributes arrive as null and are skipped.
 */
package com.dalriza.common.binding.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalriza.common.utils.GlideUtil
import com.dalriza.common.widget.GlideCornerTransform

/**
 * Loads [src] (url, file, uri, resource id or Drawable) with Glide; null or "" leaves the view as
 * it is. [placeholder]/[error] are resource ids or Drawables. [radius] (dp) rounds the corners: all
 * of them, or only those whose leftTop/rightTop/leftBottom/rightBottom flag is true when any flag
 * is given. [circle] crops to a circle; [width]/[height] (px) set the decoded size.
 */
@BindingAdapter(
    value = ["imageUrl", "imagePlaceholder", "imageError", "imageRadius", "imageCircle", "imageCenterCrop",
        "imageWidth", "imageHeight", "imageLeftTop", "imageRightTop", "imageLeftBottom", "imageRightBottom"],
    requireAll = false
)
fun ImageView.loadImage(
    src: Any?, placeholder: Any? = null, error: Any? = null, radius: Int? = null, circle: Boolean? = null,
    centerCrop: Boolean? = null, width: Int? = null, height: Int? = null, leftTop: Boolean? = null,
    rightTop: Boolean? = null, leftBottom: Boolean? = null, rightBottom: Boolean? = null
) {
    // Nothing is loaded, and the old image stays, when the source is empty or GlideUtil reports
    // that the view's context cannot be used by Glide.
    if (src == null || src == "" || !GlideUtil.isValidContextForGlide(context)) return
    val transforms = ArrayList<Transformation<Bitmap>>()
    // Centre crop goes first, so a later circle or corner transform works on the cropped bitmap.
    if (centerCrop == true) transforms += CenterCrop()
    if (circle == true) {
        transforms += CircleCrop()
    } else if (radius != null && radius > 0) {
        // Giving any corner flag, even false, switches to per-corner rounding, and unset flags
        // count as false: leftTop = true alone rounds only that corner.
        transforms += if (listOf(leftTop, rightTop, leftBottom, rightBottom).any { it != null }) {
            GlideCornerTransform(context, radius.toFloat()).apply {
                setNeedCorner(leftTop == true, rightTop == true, leftBottom == true, rightBottom == true)
            }
        } else {
            // RoundedCorners takes pixels, so the dp radius is scaled: 8 dp at density 2.75 gives
            // 22 px.
            RoundedCorners((radius * resources.displayMetrics.density).toInt())
        }
    }
    var request = Glide.with(this).load(src)
    // All transforms are passed in one call so they apply in list order; a second transform call
    // would replace the first.
    if (transforms.isNotEmpty()) request = request.transform(*transforms.toTypedArray())
    when (placeholder) {
        is Int -> request = request.placeholder(placeholder)
        is Drawable -> request = request.placeholder(placeholder)
    }
    when (error) {
        is Int -> request = request.error(error)
        is Drawable -> request = request.error(error)
    }
    // Size is overridden only when both width and height are given; one alone is ignored.
    if (width != null && height != null) request = request.override(width, height)
    request.into(this)
}
