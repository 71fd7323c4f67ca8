/*
 * Supplies only the error layout; reload handling keeps the Callback default.
 */
package com.dalriza.common.widget.state;

import com.dalriza.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state page: load error; a tap reloads.
 */
public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
