/*
 * Lists the abnormal reports for one waybill. The view model loads the items and handles taps.
 * start supplies the three extras that this screen and its view model read.
 */
package com.prirovik.driver.driving.abnormal

import android.content.Context
import android.content.Intent
import android.view.View
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.ktx.addOnItemClickListener
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityAbnormalReportingListBinding

class AbnormalReportingListActivity : BaseBindingActivity<ActivityAbnormalReportingListBinding, AbnormalReportingListViewModel>() {
    companion object {
        @JvmStatic
        fun start(
            context: Context,
            waybillNo: String,
            node: Int,
            status: Int,
        ) {
            context.startActivity(Intent(context, AbnormalReportingListActivity::class.java).apply {
                putExtra("waybillNo", waybillNo)
                putExtra("node", node)
                putExtra("status", status)
            })
        }
    }

    override fun getViewModelClass(): Class<AbnormalReportingListViewModel> =
        AbnormalReportingListViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.activity_abnormal_reporting_list

    override fun initData() {
        binding.viewModel = viewModel
        // The list is bound before refresh is called. Pull-to-refresh and load-more are then
        // disabled, so data loads only through this call and the view model's reload after an add.
        viewModel.pageModel.bindSmartRefreshLayout(binding.srl, binding.rv, viewModel, this)
        binding.rv.addOnItemClickListener(viewModel)
        viewModel.refresh()
        binding.srl.setEnableRefresh(false)
        binding.srl.setEnableLoadMore(false)
        val node = intent.getIntExtra("node", 0)
        val status = intent.getIntExtra("status", 0)
        // The submit button shows only when both values are below their limits. Missing extras
        // default to 0 and keep it visible. Node 50 with status 30 shows it, while node 90 or
        // status 40 hides it.
        if (node < 90 && status < 40) {
            binding.tvSubmit.visibility = View.VISIBLE
        } else {
            binding.tvSubmit.visibility = View.GONE
        }
    }
}
