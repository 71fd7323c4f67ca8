/*
 * Hosts the address search screen and lets other code open it and collect the picked address. The
 * caller gets a shared flow keyed by the event string. The same string travels in the intent, so
 * the view model can emit the chosen LocationNewBean on that key. The activity only wires up
 * views: it binds the view model, feeds its two lists into their RecyclerViews, routes item clicks
 * back to it and runs a search on the keyboard search action.
 */
package com.prirovik.driver.pages.dj.address.search

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityDDAddressSearchBinding
import kotlinx.coroutines.flow.MutableSharedFlow

class DDAddressSearchActivity :
    BaseBindingActivity<ActivityDDAddressSearchBinding, DDAddressSearchViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, event: String, bean: LocationNewBean? = null): MutableSharedFlow<LocationNewBean> {
            // The screen opens only inside the callback, after the GPS and permission request, but
            // the flow is returned right after this call, so callers can subscribe before the
            // activity exists.
            LocationHelper.requestGpsAndPermission(context, true) {
                context.startActivity(
                    Intent(
                        context,
                        DDAddressSearchActivity::class.java
                    ).putExtra("event", event).putExtra("data", bean)
                )
            }
            return FlowBus.with(event)
        }
    }

    override fun getViewModelClass(): Class<DDAddressSearchViewModel> =
        DDAddressSearchViewModel::class.java
    override fun getLayoutId(): Int =
        R.layout.activity_d_d_address_search

    override fun initData() {
        binding.viewModel = viewModel
        viewModel.historyList.observe(this) {
            binding.rvHistory.refresh(it)
        }
        viewModel.searchList.observe(this) {
            binding.rvSearch.refresh(it)
        }
        binding.rvHistory.addOnItemClickListener(viewModel)
        binding.rvSearch.addOnItemClickListener(viewModel)
        binding.et.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is consumed; returning false for any other action
                // leaves it to the default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.getData()
                    return true
                }
                return false
            }

        })
    }
}
