/*
 * Shows an order list that publishes the tapped order on the FlowBus channel named by its "event"
 * argument, then closes the screen.
 */
package com.prirovik.driver.pages.complain.select.order.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.finish
import com.dalriza.common.ktx.noNull
import com.prirovik.driver.R
import com.prirovik.driver.bean.OrderBean
import com.prirovik.driver.fragment.ServiceOrderSelectFragment

import dev.utils.app.SizeUtils
import dev.utils.app.ViewUtils

class ComplainSelectOrderListFragment : ServiceOrderSelectFragment() {

    companion object {
        /**
         * Packs event and status into the fragment arguments; only event is read back in this
         * class.
         */
        @JvmStatic
        fun newInstance(event: String, status: String): Fragment {

            val bundle = Bundle()
            bundle.putString("event", event)
            bundle.putString("status", status)

            val fragment = ComplainSelectOrderListFragment()

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Resolved on first use, which is in setResult, after the arguments bundle has been attached.
     */
    private val event: String by lazy {
        arguments?.getString("event").noNull()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Adds a 10dp top margin to the recycler_view inside the inherited layout.
        ViewUtils.setMarginTop(view.findViewById(R.id.recycler_view), SizeUtils.dp2px(10f))
    }

    override fun setResult(bean: OrderBean) {
        // tryEmit does not suspend, and its boolean result is not checked.
        FlowBus.with<OrderBean>(event).tryEmit(bean)
        finish(requireContext())
    }
}
