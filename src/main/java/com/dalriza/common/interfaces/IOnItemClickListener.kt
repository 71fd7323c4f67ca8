/*
 * position is the row's adapter position. type carries the clicked view's id, not a view type.
 */
package com.dalriza.common.interfaces

interface IOnItemClickListener {
    /** @param type id of the clicked view */
    fun onItemClick(position: Int, type: Int)
}
