/*
 * Reports whether the device can supply a location by asking the system location manager whether
 * the GPS or the network provider is enabled. Either one being enabled is enough.
 */
@file:JvmName("FourthlineLocationServicesHelper")

package com.welrora.core.location

import android.content.Context
import android.location.LocationManager

internal fun Context.locationServicesEnabled(): Boolean {
    val manager =
        getSystemService(Context.LOCATION_SERVICE) as
            LocationManager

    // If a provider's query throws, that provider counts as disabled, so a failure in one check
    // never stops the other from deciding.
    val isGpsEnabled =
        try {
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (_: Exception) {
            false
        }

    val isNetworkEnabled =
        try {
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (_: Exception) {
            false
        }

    return isGpsEnabled || isNetworkEnabled
}
