/*
 * Returns the layout LoadSir inflates for the empty state and adds no other behaviour.
 */
package com.dalriza.common.widget.state;

import com.dalriza.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state page: empty list.
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_empty;
    }
}
