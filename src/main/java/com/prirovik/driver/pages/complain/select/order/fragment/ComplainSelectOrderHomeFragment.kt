/*
 * Holds the tow order page of the picker. It is a ViewPager2 of three
 * ComplainSelectOrderListFragment pages plus one cancelled-order page, joined to a RecyclerView
 * tab strip. Every page receives the same event key, so whichever tab the user picks from, the
 * order reaches the caller of ComplainSelectOrderActivity.start.
 */
package com.prirovik.driver.pages.complain.select.order.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.common.CommonVP2Adapter
import com.dalriza.common.implement.holder.OrderStatusTabViewHolder
import com.prirovik.driver.R
import com.prirovik.driver.databinding.FragmentComplainSelectOrderHomeBinding
import kotlin.jvm.JvmStatic

class ComplainSelectOrderHomeFragment : BaseBindingFragment<FragmentComplainSelectOrderHomeBinding, ComplainSelectOrderHomeViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(event: String): Fragment {
            val fragment = ComplainSelectOrderHomeFragment()
            val bundle = Bundle()
            bundle.putString("event", event)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModelClass(): Class<ComplainSelectOrderHomeViewModel> {
        return ComplainSelectOrderHomeViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complain_select_order_home
    }

    override fun initData() {
        binding.viewModel = viewModel
        // The three list pages differ only in their second argument. The last page uses a separate
        // class for cancelled orders.
        binding.vp.adapter = CommonVP2Adapter(listOf(
                ComplainSelectOrderListFragment.newInstance(viewModel.event,""),
                ComplainSelectOrderListFragment.newInstance(viewModel.event,"1"),
                ComplainSelectOrderListFragment.newInstance(viewModel.event,"2"),
                ComplainSelectCancelOrderListFragment.newInstance(viewModel.event)
        ), childFragmentManager, lifecycle)
        // Hard-coded to the four pages above, which keeps every page alive; it must be updated if
        // pages are added.
        binding.vp.offscreenPageLimit = 4
        // Labels are given in page order: all, in progress, completed, cancelled.
        OrderStatusTabViewHolder.bindRvAndVp(binding.rv, binding.vp, listOf("全部", "进行中", "已完成", "已取消"), 1)
    }

}
