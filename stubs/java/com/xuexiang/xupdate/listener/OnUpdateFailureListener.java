// Stand-in for XUpdate (not served): hears of a check that ended without an update (XUpdate.get()).
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
