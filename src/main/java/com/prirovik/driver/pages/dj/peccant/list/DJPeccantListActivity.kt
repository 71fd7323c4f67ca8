/*
 * Shows peccant records in four swipeable tabs. Each tab is a DJPeccantListFragment built for one
 * EPeccantStatus, in the order all, unhandled, awaiting confirmation and handled. The view model
 * is EmptyViewModel because each fragment owns its own list state.
 */
package com.prirovik.driver.pages.dj.peccant.list

import android.content.Context
import android.content.Intent
import com.dalriza.common.adapter.FragmentAdapter
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.enums.EPeccantStatus
import com.dalriza.common.implement.EmptyViewModel
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityDJPeccantListBinding

/**
 * 违章列表
 */
class DJPeccantListActivity : BaseBindingActivity<ActivityDJPeccantListBinding, EmptyViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DJPeccantListActivity::class.java))
        }
    }

    override fun getViewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun initData() {
        // The fragment list and the title list are paired by index. Index 1 is UN_HANDLE with
        // title "未处理", so reordering one list without the other mislabels the tabs.
        binding.vp.adapter = FragmentAdapter(supportFragmentManager,
                listOf(
                        DJPeccantListFragment.newInstance(EPeccantStatus.ALL),
                        DJPeccantListFragment.newInstance(EPeccantStatus.UN_HANDLE),
                        DJPeccantListFragment.newInstance(EPeccantStatus.UN_CONFIRM),
                        DJPeccantListFragment.newInstance(EPeccantStatus.HANDLE)
                ),
                listOf("全部", "未处理", "待确认", "已处理")
        )
        // The adapter is set first, so the tab layout has pages and titles to read when it is
        // attached.
        binding.tabLayout.setViewPager(binding.vp)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_d_j_peccant_list
    }

}
