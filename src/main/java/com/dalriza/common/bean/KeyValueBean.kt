/*
 * Pairs a key with a value; checked is set outside the constructor and defaults to false.
 */
package com.dalriza.common.bean

import java.io.Serializable

/**
 * A key/value pair that can also be the checked entry of a single-choice list.
 */
class KeyValueBean(var key: String = "", var value: String = "") : Serializable {
    var checked: Boolean = false

    companion object {
        /** Checks the entry at [position] and unchecks all others. */
        fun singleChecked(list: List<KeyValueBean>, position: Int) {
            // A position outside the list leaves every entry unchecked.
            list.forEachIndexed { index, bean -> bean.checked = index == position }
        }
    }
}
