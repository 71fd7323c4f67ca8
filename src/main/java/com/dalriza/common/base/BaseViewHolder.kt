/*
 * Binds a row view once in the constructor and leaves per-row updates to onBindViewHolder; clicks
 * on chosen views go back through the CommonAdapter that bound the holder.
 */
package com.dalriza.common.base

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalriza.common.common.CommonAdapter

/**
 * Holder of one CommonAdapter row type: T is the item bean, B the row's binding. Subclasses carry
 * @ItemData naming their layout and type.
 */
abstract class BaseViewHolder<T, B : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Reuses the binding if the view was inflated through data binding, else binds it now.
     */
    val binding: B = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view)!!

    val commonAdapter: CommonAdapter?
        get() = bindingAdapter as? CommonAdapter

    abstract fun onBindViewHolder(position: Int, item: Any?)

    @Suppress("UNCHECKED_CAST")
    fun getItemBean(item: Any?): T? = item as? T

    /** Clicks on [view] reach the list's item-click listeners with the view's id as type. */
    fun notifyItemClick(view: View) {
        // The position is read at click time; a removed row gives RecyclerView.NO_POSITION.
        view.setOnClickListener { commonAdapter?.onItemClick(bindingAdapterPosition, view.id) }
    }

    fun requireContext(): Context = itemView.context
}
