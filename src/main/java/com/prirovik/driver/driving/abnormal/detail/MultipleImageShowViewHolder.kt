/*
 * Shows one image URL in a grid cell. The cell is made square from its measured width, the image
 * is given a width equal to its own measured height, and the URL is then loaded with a corner
 * radius of 5. The companion ItemData gives the adapter item type 0 and this holder's layout, and
 * each bound cell reports clicks through notifyItemClick.
 */
package com.prirovik.driver.driving.abnormal.detail

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.binding.adapter.loadImage
import com.dalriza.common.databinding.ItemMultipleImageShowBinding
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import dev.utils.app.ViewUtils

@ItemData(MultipleImageShowViewHolder.Companion.ItemData::class)
class MultipleImageShowViewHolder(view: View) :
    BaseViewHolder<String, ItemMultipleImageShowBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
        // The !! throws if getItemBean returns null for this item.
        val bean = getItemBean(item)!!
        bean.let {
            binding.bean = bean
            // Posting defers sizing until after layout, when measuredWidth holds a real value. The
            // nested post measures the image only after the cell's height has changed.
            binding.rl.post {
                // Make the cell square, then size the image to match
                ViewUtils.setHeight(binding.rl, binding.rl.measuredWidth)
                binding.iv.post {
                    ViewUtils.setWidth(binding.iv, binding.iv.measuredHeight)
                    binding.iv.loadImage(it, radius = 5)
                }
            }
            notifyItemClick(binding.rl)
        }
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType(): Int
                = 0
            override fun getItemLayoutId(): Int
                = R.layout.item_multiple_image_show
        }
    }
}
