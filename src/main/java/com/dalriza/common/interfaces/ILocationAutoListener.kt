/*
 * One callback per fix, receiving a LocationNewBean. No method marks start, stop or failure.
 */
package com.dalriza.common.interfaces

import com.dalriza.common.bean.LocationNewBean

/** Told of every location fix by LocationHelper. */
interface ILocationAutoListener {
    fun onLocationChanged(location: LocationNewBean)
}
