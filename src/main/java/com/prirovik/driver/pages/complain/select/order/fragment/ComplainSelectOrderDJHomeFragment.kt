/*
 * Holds the DJ order page of the picker. It is a ViewPager2 of four DJ order lists, one per
 * status, with a RecyclerView tab strip kept in step with it. Each list receives the shared event
 * key, so a selection made in any of them reaches the caller of the picker.
 */
package com.prirovik.driver.pages.complain.select.order.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.common.CommonVP2Adapter
import com.dalriza.common.implement.holder.OrderStatusTabViewHolder
import com.prirovik.driver.R
import com.prirovik.driver.databinding.FragmentComplainSelectOrderDJHomeBinding
import kotlin.jvm.JvmStatic

class ComplainSelectOrderDJHomeFragment : BaseBindingFragment<FragmentComplainSelectOrderDJHomeBinding, ComplainSelectOrderDJHomeViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(event: String): Fragment {
            val fragment = ComplainSelectOrderDJHomeFragment()
            val bundle = Bundle()
            bundle.putString("event", event)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModelClass(): Class<ComplainSelectOrderDJHomeViewModel> {
        return ComplainSelectOrderDJHomeViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complain_select_order_d_j_home
    }

    override fun initData() {
        binding.viewModel = viewModel
        // Key is the tab label and value is the status sent in the list request: 10 all, 20 in
        // progress, 30 completed, 40 cancelled.
        val titles = listOf(KeyValueBean("全部","10"), KeyValueBean("进行中","20"), KeyValueBean("已完成","30"),KeyValueBean("已取消","40"))
        binding.vp.adapter = CommonVP2Adapter(titles.map {
            ComplainSelectDjOrderListFragment.newInstance(it.value, viewModel.event)
        }, childFragmentManager, lifecycle)
        // The limit equals the page count, so all four lists stay alive while swiping.
        binding.vp.offscreenPageLimit = titles.size
        OrderStatusTabViewHolder.bindRvAndVp(binding.rv, binding.vp, titles.map { it.key }, 1)
    }
}
