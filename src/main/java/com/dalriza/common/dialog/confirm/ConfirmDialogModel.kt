/*
 * Shows a confirm dialog from the XPopup library with the given texts and actions.
 */
package com.dalriza.common.dialog.confirm

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Confirm/alert dialog: [content] under [title], a cancel and a confirm button. An empty
 * [cancelText] leaves only the confirm button. [onConfirm] runs on confirm; both buttons close it.
 */
class ConfirmDialogModel(
    private val content: String?,
    private val title: String = "提示",
    private val cancelText: String = "取消",
    private val confirmText: String = "确定",
    private val onConfirm: () -> Unit = {}
) {
    fun show(context: Context) {
        // The cancel action is null, so cancel only closes; the last argument hides the cancel
        // button when cancelText is empty.
        XPopup.Builder(context)
            .asConfirm(title, content, cancelText, confirmText, { onConfirm() }, null, cancelText.isEmpty())
            .show()
    }
}
