/*
 * Hosts the peccant details screen. start() launches it with the record id under the "id" extra,
 * and the view model reads that extra in initContext. initData only hands the view model to the
 * layout binding, so all shown data flows through that binding.
 */
package com.prirovik.driver.pages.dj.peccant.details

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseBindingActivity
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityDJPeccantDetailsBinding

/**
 * 违章详情
 */
class DJPeccantDetailsActivity : BaseBindingActivity<ActivityDJPeccantDetailsBinding, DJPeccantDetailsViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            // The extra key "id" must match the one DJPeccantDetailsViewModel reads. Changing one
            // side leaves id empty.
            context.startActivity(Intent(context, DJPeccantDetailsActivity::class.java)
                    .putExtra("id", id))
        }
    }

    override fun getViewModelClass(): Class<DJPeccantDetailsViewModel> {
        return DJPeccantDetailsViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_d_j_peccant_details
    }

}
