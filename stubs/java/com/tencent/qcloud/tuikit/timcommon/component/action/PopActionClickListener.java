// Stand-in for Tencent TUIKit TIMCommon (not served): a picked pop-menu action; data is the item
// the menu was opened for.
package com.tencent.qcloud.tuikit.timcommon.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
