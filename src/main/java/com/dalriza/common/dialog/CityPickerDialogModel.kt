/*
 * Shows the city picker full-screen with an empty city list. A pick closes the dialog before
 * passing on the city name. A request to locate is answered from the city LocationHelper already
 * holds, not by waiting for a new fix.
 */
package com.dalriza.common.dialog

import android.app.Dialog
import android.content.Context
import com.dalriza.common.citypicker.CityPicker
import com.dalriza.common.citypicker.adapter.CityListAdapter
import com.dalriza.common.citypicker.adapter.OnPickListener
import com.dalriza.common.citypicker.model.City
import com.dalriza.common.citypicker.model.LocatedCity
import com.dalriza.common.helper.LocationHelper

/** Full-screen city picker; the picked city's name goes to [onPick] and the dialog closes. */
class CityPickerDialogModel(private val onPick: (String) -> Unit) {

    fun show(context: Context) {
        val dialog = Dialog(context, android.R.style.Theme_Material_Light_NoActionBar)
        val picker = CityPicker(context)
        picker.init(ArrayList())
        picker.setOnPickListener(object : OnPickListener {
            override fun onPick(position: Int, data: City) {
                dialog.dismiss()
                // The qualified call reaches the constructor's lambda; a plain onPick here would
                // mean this listener method.
                this@CityPickerDialogModel.onPick(data.name)
            }

            /** The city of the last fix; without one a fresh fix is asked for and the row says it failed. */
            override fun onLocate() {
                val city = LocationHelper.cityLocation.value?.city
                if (city.isNullOrEmpty()) {
                    // The new fix does not reach the picker here; it only updates cityLocation for
                    // a later locate tap.
                    LocationHelper.startLocation(true)
                    picker.locationChanged(LocatedCity(""), CityListAdapter.FAILURE)
                } else {
                    picker.locationChanged(LocatedCity(city), CityListAdapter.SUCCESS)
                }
            }
        })
        dialog.setContentView(picker)
        dialog.show()
    }
}
