/*
 * Adapter-to-host callbacks for a chosen city and a locate request.
 */
package com.dalriza.common.citypicker.adapter;

import com.dalriza.common.citypicker.model.City;

public interface InnerListener {
    void dismiss(int position, City data);

    void locate();
}
