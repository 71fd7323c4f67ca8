/*
 * Shows the detail of one abnormal report. It binds the view model to the layout, makes the title
 * bar's service button call ServiceUtil.initYKF, and renders the report's image URLs in a
 * three-column grid that is refreshed each time the view model's list changes. Grid taps go to the
 * view model. start launches the screen for a result, with the report id as an extra.
 */
package com.prirovik.driver.driving.abnormal.detail

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityAbnormalReportingListDetailBinding
import com.prirovik.driver.utils.ServiceUtil

class AbnormalReportingListDetailActivity :
    BaseBindingActivity<ActivityAbnormalReportingListDetailBinding, AbnormalReportingListDetailViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.activity_abnormal_reporting_list_detail
    override fun getViewModelClass(): Class<AbnormalReportingListDetailViewModel> =
        AbnormalReportingListDetailViewModel::class.java

    override fun initData() {
        binding.viewModel = viewModel
        binding.titleBar.rightCustomView.findViewById<LinearLayout>(R.id.kefu)
            ?.setOnClickListener {
                ServiceUtil.initYKF()
            }

        // Taps on grid items go to the view model's onItemClick, which opens a full-screen preview
        // at the tapped position.
        binding.rv.addOnItemClickListener(viewModel)
        binding.rv.layoutManager =
            GridLayoutManager(requireContext(), 3)
        // Observing with the activity as owner ties updates to its lifecycle, and each list that
        // is emitted is passed to refresh.
        viewModel.list.observe(this) {
            binding.rv.refresh(it)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Activity, id: Int, requestCode: Int) {
            val intent = Intent(context, AbnormalReportingListDetailActivity::class.java)
            // The key must match the one read in the view model's initContext, which falls back to
            // 0 when the extra is absent.
            intent.putExtra("id", id)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
