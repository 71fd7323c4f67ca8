/*
 * Shows the details of one complaint. The view model loads the complaint for the intent's id, and
 * each time its LiveData emits, the activity passes fresh data to two lists: a status-tip list
 * built from the complaint and an image grid. Tapping an image opens a preview dialog over the
 * full image list, starting at the tapped position. Open the screen through start so that the id
 * extra is present.
 */
package com.prirovik.driver.pages.complain.details

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.dialog.PreviewImageDialogModel
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityComplainDetailsBinding
import com.prirovik.driver.utils.GridSpacingItemDecoration

class ComplainDetailsActivity :
    BaseBindingActivity<ActivityComplainDetailsBinding, ComplainDetailsViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_complain_details
    }

    override fun getViewModelClass(): Class<ComplainDetailsViewModel> {
        return ComplainDetailsViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel
        // The observer is tied to this activity's lifecycle, and it runs again after every reload
        // the view model triggers, such as after an evaluation or an appeal, so both lists are
        // redrawn from the newest complaint.
        viewModel.dataBean.observe(this) {
            binding.rvStatus.refresh(ComplainDetailsStatusTipBean.createByComplaintBean(it))
            binding.rvImage.refresh(it.imgList)
        }
        binding.rvImage.addOnItemClickListener(object : IOnItemClickListener {
            override fun onItemClick(position: Int, type: Int) {
                // Reads the current LiveData value at click time, so a tap after a reload previews
                // the new images; with no data or a null image list, the tap does nothing.
                viewModel.dataBean.value?.imgList?.let {
                    PreviewImageDialogModel(it, position).show(requireContext())
                }
            }
        })
        binding.rvImage.addItemDecoration(GridSpacingItemDecoration(5, 10, false))
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, ComplainDetailsActivity::class.java)
                .putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
