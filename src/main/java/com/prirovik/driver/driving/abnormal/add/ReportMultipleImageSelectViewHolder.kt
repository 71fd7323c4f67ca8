/*
 * Renders one picked image in the report grid as a square tile with rounded corners and a delete
 * icon. The annotation links it to ItemData, which supplies item type 0 and its layout.
 */
package com.prirovik.driver.driving.abnormal.add

import android.view.View
import com.prirovik.driver.R
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.binding.adapter.loadImage
import com.dalriza.common.databinding.ItemReportMultipleImageSelectBinding
import com.dalriza.common.interfaces.IItemData
import dev.utils.app.ViewUtils

@com.dalriza.common.annotation.ItemData(itemDataClass = ReportMultipleImageSelectViewHolder.Companion.ItemData::class)
class ReportMultipleImageSelectViewHolder(view: View) : BaseViewHolder<KeyValueBean, ItemReportMultipleImageSelectBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        val bean = getItemBean(item)!!
        binding.bean = bean
        // Posting waits until layout has run, so measuredWidth is real. The tile's height is set
        // to its width, then the image's width is set to its measured height, which makes both
        // square before the image loads.
        binding.rl.post {
            ViewUtils.setHeight(binding.rl,binding.rl.measuredWidth)
            binding.iv.post {
                ViewUtils.setWidth(binding.iv,binding.iv.measuredHeight)
                binding.iv.loadImage(bean.value, radius = 5)
            }
        }
        notifyItemClick(binding.rl)
        notifyItemClick(binding.ivDelete)
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType() = 0
            override fun getItemLayoutId() = R.layout.item_report_multiple_image_select
        }
    }
}
