/*
 * Hosts one peccant list page for a single status. newInstance packs the status into the fragment
 * arguments under "status", and DJPeccantListViewModel reads that key in initContext. initData
 * hands the view model to the layout binding.
 */
package com.prirovik.driver.pages.dj.peccant.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.enums.EPeccantStatus
import com.prirovik.driver.R
import com.prirovik.driver.databinding.FragmentDJPeccantListBinding

class DJPeccantListFragment : BaseBindingFragment<FragmentDJPeccantListBinding, DJPeccantListViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(status: EPeccantStatus): Fragment {
            val fragment = DJPeccantListFragment()
            val bundle = Bundle()
            // The key "status" must match the one the view model passes to getSerializableExtra,
            // or that cast fails.
            bundle.putSerializable("status", status)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getViewModelClass(): Class<DJPeccantListViewModel> {
        return DJPeccantListViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_d_j_peccant_list
    }
}
