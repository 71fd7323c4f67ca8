/*
 * Builds a two-page pager of complaint lists, one ComplainListFragment for EOrderType.TC and one
 * for EOrderType.DJ, and ties the tab strip to it. Callers open the screen through start, which
 * stores the order type under the "type" extra. initData reads that extra back only after the
 * pages exist, and uses it just to choose the starting page.
 */
package com.prirovik.driver.pages.complain.list

import android.content.Context
import android.content.Intent
import com.dalriza.common.adapter.FragmentAdapter
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.implement.EmptyViewModel
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityComplainListBinding

class ComplainListActivity : BaseBindingActivity<ActivityComplainListBinding, EmptyViewModel>() {

    override fun getViewModelClass(): Class<EmptyViewModel> =
        EmptyViewModel::class.java


    override fun getLayoutId(): Int = R.layout.activity_complain_list

    override fun initData() {
        // Fragments and titles are passed as parallel lists, so the title at index i belongs to
        // the fragment at index i.
        binding.vp.adapter = FragmentAdapter(
            supportFragmentManager,
            listOf(
                ComplainListFragment.newInstance(EOrderType.TC),
                ComplainListFragment.newInstance(EOrderType.DJ)
            ),
            listOf("小板订单", "代驾订单")
        )
        binding.tabLayout.setViewPager(binding.vp)
        val type = intent.getSerializableExtra("type")
        if (type is EOrderType) {
            // A missing extra, or any type other than DJ, leaves the pager on its first page. DJ
            // selects index 1, which is its place in the fragment list.
            if (type == EOrderType.DJ) {
                binding.vp.currentItem = 1
            }
        }
    }


    companion object {
        @JvmStatic
        fun start(
            context: Context,
            type: EOrderType = EOrderType.TC
        ) {
            val intent = Intent(context, ComplainListActivity::class.java)
                .putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
