/*
 * Each item maps to a view type that is the index of its holder class in viewHolders, so
 * itemDatas, view types and holder classes all share one index. Items arrive through refresh,
 * addItem and removeItem, and each of these ends in notifyDataSetChanged. Items can also arrive
 * through the static refresh, which parks a list in pending until the adapter attaches to that
 * RecyclerView. onCreateViewHolder inflates the layout for an index and builds its holder by
 * reflection, and onBindViewHolder passes the holder its item. Clicks go back through onItemClick
 * to listeners kept per RecyclerView in a static map that every adapter shares.
 */
package com.dalriza.common.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.interfaces.ITypeBean
import java.util.WeakHashMap

/**
 * Multi-type adapter driven by holder classes. Each holder class carries @ItemData naming its
 * IItemData (layout id and item type). An item picks its holder by ITypeBean.itemType (0 for any
 * other item). When the list is empty after a refresh, a holder of type -1 (if given) shows one
 * empty row.
 *
 * @param viewHolders classes of BaseViewHolder subclasses (a plain List so Java can pass List<Class>)
 */
class CommonAdapter(val context: Context, viewHolders: List<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val viewHolders: List<Class<*>> = viewHolders.map { it as Class<*> }
    /**
     * Built once during construction through each ItemData class's no-arg constructor, so
     * itemDatas[i] always pairs with viewHolders[i]. A holder class without the annotation makes
     * construction throw IllegalArgumentException.
     */
    private val itemDatas: List<IItemData> = this.viewHolders.map {
        val data = it.getAnnotation(ItemData::class.java)
            ?: throw IllegalArgumentException("${it.name} has no @ItemData")
        data.itemDataClass.java.getDeclaredConstructor().newInstance()
    }
    val items: MutableList<Any?> = ArrayList()
    /**
     * False until the first refresh. After that, an emptied list shows the empty row, whether it
     * was emptied by refresh or by removeItem.
     */
    private var refreshed = false
    private val recyclerViews = ArrayList<RecyclerView>()

    /**
     * Returns -1 when no type -1 holder was given, which turns the empty row off.
     */
    private fun emptyIndex() = itemDatas.indexOfFirst { it.getItemType() == -1 }

    private fun showEmpty() = refreshed && items.isEmpty() && emptyIndex() >= 0

    fun refresh(list: List<*>?) {
        items.clear()
        list?.let { items.addAll(it) }
        refreshed = true
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any? = items.getOrNull(position)

    fun addItem(item: Any?) = addItem(item, items.size)

    /**
     * index must lie in 0..items.size, or add throws IndexOutOfBoundsException.
     */
    fun addItem(item: Any?, index: Int) {
        items.add(index, item)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        if (position in items.indices) {
            items.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /** Reports a click on an item's view (type = the view's id) to the listeners of the list. */
    fun onItemClick(position: Int, type: Int) {
        if (position == RecyclerView.NO_POSITION) return
        // The click reaches the listeners of every RecyclerView this adapter is attached to.
        recyclerViews.flatMap { listeners[it].orEmpty() }.forEach { it.onItemClick(position, type) }
    }

    /**
     * For example, refresh(emptyList()) gives a count of 1 with CommonEmptyViewHolder in the list
     * and 0 without it.
     */
    override fun getItemCount() = if (showEmpty()) 1 else items.size

    override fun getItemViewType(position: Int): Int {
        if (showEmpty()) return emptyIndex()
        val type = (items[position] as? ITypeBean)?.itemType ?: 0
        // indexOfFirst gives -1 for an unknown type, and that is raised to 0, so the first holder
        // class is the fallback. For example, itemType 5 with no type-5 holder gives view type 0.
        return itemDatas.indexOfFirst { it.getItemType() == type }.coerceAtLeast(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutId = itemDatas[viewType].getItemLayoutId()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
        // The binding's lifecycle is set only when the context is a LifecycleOwner.
        binding?.lifecycleOwner = context as? LifecycleOwner
        // A layout without data binding makes inflate return null, so it is inflated plainly
        // instead.
        val view = binding?.root ?: inflater.inflate(layoutId, parent, false)
        // Each holder class needs a public constructor that takes a single View.
        return viewHolders[viewType].getConstructor(android.view.View::class.java)
            .newInstance(view) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<*, *>).onBindViewHolder(position, if (showEmpty()) null else items[position])
        // Runs pending bindings now so the row shows its data before it is laid out.
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerViews += recyclerView
        // Applies a list that the static refresh parked before this adapter was set, and removes
        // it from pending.
        if (pending.containsKey(recyclerView)) refresh(pending.remove(recyclerView))
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerViews -= recyclerView
    }

    companion object {
        /**
         * Shared by every adapter and keyed weakly, so an entry goes away once its RecyclerView is
         * collected.
         */
        private val listeners = WeakHashMap<RecyclerView, MutableList<IOnItemClickListener>>()
        private val pending = WeakHashMap<RecyclerView, List<*>?>()

        /** Item-click listeners live on the RecyclerView, so they may be added before its adapter is set. */
        @JvmStatic
        fun addOnItemClickListener(recyclerView: RecyclerView, listener: IOnItemClickListener) {
            listeners.getOrPut(recyclerView) { ArrayList() } += listener
        }

        /** Refreshes the list's CommonAdapter, or keeps the list until one is set on it. */
        @JvmStatic
        fun refresh(recyclerView: RecyclerView, list: List<*>?) {
            val adapter = recyclerView.adapter as? CommonAdapter
            // A null list is stored as well. containsKey still finds it, so the later refresh
            // clears the items.
            if (adapter != null) adapter.refresh(list) else pending[recyclerView] = list
        }
    }
}
