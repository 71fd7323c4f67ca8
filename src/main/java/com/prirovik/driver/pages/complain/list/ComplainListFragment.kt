/*
 * Shows one paged complaint list whose row layout depends on the order type held by
 * ComplainListViewModel. initData hands the view model to the layout, picks the adapter for the
 * type, and binds the paging model to the refresh layout and list. It then routes row clicks to
 * the view model and starts the first load. newInstance stores the type in the arguments under
 * "type", the key the view model reads.
 */
package com.prirovik.driver.pages.complain.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.binding.adapter.setCommonAdapter
import com.dalriza.common.common.CommonEmptyViewHolder
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.ktx.addOnItemClickListener
import com.prirovik.driver.R
import com.prirovik.driver.databinding.FragmentComplainListBinding
import com.prirovik.driver.pages.complain.list.holder.ComplainDJViewHolder
import com.prirovik.driver.pages.complain.list.holder.ComplainTCViewHolder
import kotlin.collections.listOf

class ComplainListFragment : BaseBindingFragment<FragmentComplainListBinding, ComplainListViewModel>() {

    override fun getViewModelClass(): Class<ComplainListViewModel> =
        ComplainListViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_complain_list

    override fun initData() {
        binding.viewModel = viewModel
        // The !! throws if the view model's type is still unset when initData runs. JY sets no
        // adapter at all.
        when(viewModel.type.value!!) {
            EOrderType.TC -> {
                binding.rv.setCommonAdapter(listOf(ComplainTCViewHolder::class.java, CommonEmptyViewHolder::class.java))
            }
            EOrderType.DJ -> {
                binding.rv.setCommonAdapter(listOf(ComplainDJViewHolder::class.java, CommonEmptyViewHolder::class.java))
            }
            EOrderType.JY -> {
            }
        }
        // This binding runs after the adapter is set and before refresh, so the first page loads
        // into a list that is already fully wired.
        viewModel.pageModel.bindSmartRefreshLayout(binding.srl, binding.rv, viewModel, this)
        binding.rv.addOnItemClickListener(viewModel)
        viewModel.refresh()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: EOrderType) : Fragment= ComplainListFragment().apply {
            arguments = Bundle().apply {
                putSerializable("type", type)
            }
        }
    }
}
