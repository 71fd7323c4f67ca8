/*
 * Reuses the shared cancelled-order picker, overriding setResult so that a picked OrderBean is
 * emitted on FlowBus under the event key before the hosting context is finished.
 */
package com.prirovik.driver.pages.complain.select.order.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.finish
import com.dalriza.common.ktx.noNull
import com.prirovik.driver.bean.OrderBean
import com.prirovik.driver.fragment.ServiceOrderSelectCancelFragment
import kotlin.jvm.JvmStatic

class ComplainSelectCancelOrderListFragment : ServiceOrderSelectCancelFragment() {
    companion object {
        @JvmStatic
        fun newInstance(event: String): Fragment {
            val fragment = ComplainSelectCancelOrderListFragment()
            val bundle = Bundle()
            bundle.putString("event", event)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read lazily, so the arguments set in newInstance are already present on first use. noNull
     * turns a missing key into a non-null string.
     */
    private val event: String by lazy {
        arguments?.getString("event").noNull() }

    override fun setResult(bean: OrderBean) {
        FlowBus.with<OrderBean>(event).tryEmit(bean)
        requireContext().finish()
    }
}
