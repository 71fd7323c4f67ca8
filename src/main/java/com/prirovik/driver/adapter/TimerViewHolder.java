/*
 * Plain BaseViewHolder that adds one public slot for a CountDownTimer.
 */
package com.prirovik.driver.adapter;

import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Row holder that keeps the row's countdown (quote or pick deadline), so a recycled row can cancel
 * the timer of the order it showed before.
 */
public class TimerViewHolder extends BaseViewHolder {
    /**
     * Null until the binding code stores a timer; the holder itself never starts or cancels it.
     */
    public CountDownTimer countDownTimer;

    public TimerViewHolder(@NonNull View view) {
        super(view);
    }
}
