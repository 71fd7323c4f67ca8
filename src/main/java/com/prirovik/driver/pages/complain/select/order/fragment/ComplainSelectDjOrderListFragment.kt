/*
 * Shows DJ orders for one status as a paged, pull-to-refresh list. newInstance packs the status
 * and event into the arguments. The view model does the loading and handles row clicks, so this
 * fragment only wires views to it.
 */
package com.prirovik.driver.pages.complain.select.order.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.ktx.addOnItemClickListener
import com.prirovik.driver.R
import com.prirovik.driver.databinding.FragmentComplainSelectDjOrderListBinding
import kotlin.jvm.JvmStatic

class ComplainSelectDjOrderListFragment : BaseBindingFragment<FragmentComplainSelectDjOrderListBinding, ComplainSelectDjOrderListViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(status: String, event: String): Fragment {
            val fragment = ComplainSelectDjOrderListFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            bundle.putString("event", event)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModelClass(): Class<ComplainSelectDjOrderListViewModel> {
        return ComplainSelectDjOrderListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complain_select_dj_order_list
    }

    override fun initData() {
        binding.viewModel = viewModel
        // Paging is bound to the refresh layout and the list first. Row clicks go to the view
        // model, and refresh then starts the first page load.
        viewModel.pageModel.bindSmartRefreshLayout(binding.srl, binding.rv, viewModel, this)
        binding.rv.addOnItemClickListener(viewModel)
        viewModel.refresh()
    }

}
