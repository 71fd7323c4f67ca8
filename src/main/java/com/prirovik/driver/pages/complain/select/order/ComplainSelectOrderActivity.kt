/*
 * Hosts the complaint order picker: a tabbed pager with a tow order page and a DJ order page, both
 * given the same event key. A caller opens it through start and listens on the returned flow. The
 * list screens deeper down emit the chosen order bean on FlowBus under that key, then call finish
 * on their context.
 */
package com.prirovik.driver.pages.complain.select.order

import android.content.Context
import android.content.Intent
import com.dalriza.common.adapter.FragmentAdapter
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.implement.FlowBus
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityComplainSelectOrderBinding
import com.prirovik.driver.pages.complain.select.order.fragment.ComplainSelectOrderDJHomeFragment
import com.prirovik.driver.pages.complain.select.order.fragment.ComplainSelectOrderHomeFragment
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.JvmStatic

/*
 * 投诉选择订单
 */
class ComplainSelectOrderActivity : BaseBindingActivity<ActivityComplainSelectOrderBinding, ComplainSelectOrderViewModel>() {

    companion object {

        /*
         * 打开页面
         */
        @JvmStatic
        fun start(context: Context, event: String, type: EOrderType = EOrderType.TC): Flow<Any> {
            // The event string serves as both the intent extra and the FlowBus key. Type defaults
            // to TC, and only DJ changes the starting tab.
            context.startActivity(Intent(context, ComplainSelectOrderActivity::class.java)
                    .putExtra("event", event)
                    .putExtra("type", type))
            // The flow is typed Any because the pages emit either OrderBean or DjOrderBean, so
            // collectors must check the type.
            return FlowBus.with(event)
        }

    }

    override fun getViewModelClass(): Class<ComplainSelectOrderViewModel> {
        return ComplainSelectOrderViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complain_select_order
    }

    override fun initData() {
        binding.viewModel = viewModel
        // Page order here must match titleList: index 0 is the tow list and index 1 is the DJ
        // list.
        binding.vp.adapter = FragmentAdapter(supportFragmentManager, listOf(
                ComplainSelectOrderHomeFragment.newInstance(viewModel.event),
                ComplainSelectOrderDJHomeFragment.newInstance(viewModel.event)
        ), viewModel.titleList)
        binding.tabLayout.setViewPager(binding.vp)
        // as? yields null when the extra is absent or of another type, so the pager then stays on
        // page 0.
        if (intent.getSerializableExtra("type") as? EOrderType == EOrderType.DJ) {
            binding.vp.currentItem = 1
        }
    }


}
