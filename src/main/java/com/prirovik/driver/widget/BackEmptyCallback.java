/*
 * Supplies the homeall_empty layout as the view LoadSir shows for this callback state.
 */
package com.prirovik.driver.widget;

import com.kingja.loadsir.callback.Callback;
import com.prirovik.driver.R;

public class BackEmptyCallback extends Callback {
    public BackEmptyCallback() {
    }

    @Override
    protected int onCreateView() {
        return R.layout.homeall_empty;
    }
}
