/*
 * Implementations are named by a holder's @ItemData annotation. Only the layout is required, and
 * the type defaults to 0.
 */
package com.dalriza.common.interfaces

/**
 * Describes one view-holder type of CommonAdapter: its layout and the item type it shows.
 */
interface IItemData {
    fun getItemLayoutId(): Int

    /** Matched against ITypeBean.itemType; -1 = empty row, -2 = loading row. */
    fun getItemType(): Int = 0
}
