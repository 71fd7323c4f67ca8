/*
 * itemType selects the row's holder by equality with IItemData.getItemType, whose reserved values
 * apply here too.
 */
package com.dalriza.common.interfaces

/** A list item that picks its view-holder type in CommonAdapter. */
interface ITypeBean {
    val itemType: Int
}
