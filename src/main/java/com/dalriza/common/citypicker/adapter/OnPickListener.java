/*
 * Caller-facing callbacks for a chosen city and a locate request.
 */
package com.dalriza.common.citypicker.adapter;

import com.dalriza.common.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);
    void onLocate();
}
