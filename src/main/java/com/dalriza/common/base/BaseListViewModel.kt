/*
 * Drives paged loading: the refresh and load-more listeners set page and isRefresh on PageModel,
 * then call getData(), whose result the subclass feeds back through handleList or handleBean.
 * handleList either replaces the RecyclerView's rows or appends them, ends the matching
 * SmartRefreshLayout animation and decides whether more pages exist.
 */
package com.dalriza.common.base

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.interfaces.IGetData
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.commonAdapter
import com.dalriza.common.ktx.refresh
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * View model of a paged list: getData() loads page pageModel.page of pageModel.limit rows and hands
 * the rows to pageModel.handleList/handleBean.
 */
abstract class BaseListViewModel : BaseViewModel(), IGetData, IOnItemClickListener {

    val pageModel = PageModel()

    /** Loads the first page again. */
    fun refresh() {
        // Page numbers start at 1.
        pageModel.page = 1
        pageModel.isRefresh = true
        getData()
    }

    override fun onItemClick(position: Int, type: Int) {
    }

    /**
     * Paging state of a list bound to a SmartRefreshLayout and a RecyclerView with a CommonAdapter.
     */
    class PageModel {
        var page = 1
        var limit = 10
        /** true while the first page is loading (the rows replace the list), false on load more. */
        var isRefresh = true
        var rv: RecyclerView? = null
        private var srl: SmartRefreshLayout? = null

        fun bindSmartRefreshLayout(srl: SmartRefreshLayout, rv: RecyclerView, vm: BaseListViewModel, owner: LifecycleOwner) {
            this.srl = srl
            this.rv = rv
            srl.setOnRefreshListener { vm.refresh() }
            srl.setOnLoadMoreListener {
                // Advanced before the load starts, so getData reads the next page number.
                page++
                isRefresh = false
                vm.getData()
            }
        }

        fun handleBean(bean: ResponseBean<out List<Any?>>?) = handleList(bean?.data)

        /** Shows one loaded page; fewer rows than limit means there is no more. */
        fun handleList(list: List<Any?>?) {
            // A null list counts as an empty page.
            val rows = list ?: emptyList<Any>()
            if (isRefresh) {
                rv?.refresh(rows)
                srl?.finishRefresh()
            } else {
                rv?.commonAdapter()?.let { adapter -> rows.forEach { adapter.addItem(it) } }
                srl?.finishLoadMore()
            }
            // With limit 10, a page of 7 rows ends paging, while a full page of 10 leaves load
            // more on, even if the next page turns out empty.
            srl?.setNoMoreData(rows.size < limit)
        }
    }
}
