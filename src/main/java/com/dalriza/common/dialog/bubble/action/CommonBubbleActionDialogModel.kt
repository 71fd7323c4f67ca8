/*
 * Shows the items as a list popup attached to the anchor, without a dimmed background; the library
 * passes the picked index and text straight through.
 */
package com.dalriza.common.dialog.bubble.action

import android.view.View
import com.lxj.xpopup.XPopup

/** Action menu attached to [anchor]; a pick closes it and reports (index, text) to [onSelect]. */
class CommonBubbleActionDialogModel(
    private val anchor: View,
    private val items: List<String>,
    private val onSelect: (Int, String) -> Unit
) {
    fun show() {
        XPopup.Builder(anchor.context).atView(anchor).hasShadowBg(false)
            .asAttachList(items.toTypedArray(), null) { position, text -> onSelect(position, text) }
            .show()
    }
}
