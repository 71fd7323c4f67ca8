/*
 * Supplies only the no-network layout to LoadSir; click and reload handling keep the Callback
 * defaults.
 */
package com.dalriza.common.widget.state;

import com.dalriza.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state page: no network; its view has the id desc.
 */
public class NoNetCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_no_net;
    }
}
