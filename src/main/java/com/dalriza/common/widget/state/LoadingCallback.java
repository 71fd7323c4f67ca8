/*
 * Gives LoadSir the loading layout; because onReloadEvent returns true, a tap on it counts as
 * handled and starts no reload.
 */
package com.dalriza.common.widget.state;

import android.content.Context;
import android.view.View;

import com.dalriza.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state page: loading (a progress indicator). Taps on it start no reload.
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
