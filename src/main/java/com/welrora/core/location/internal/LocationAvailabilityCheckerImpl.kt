/*
 * Answers the availability check through the context extension, which accepts either an enabled
 * GPS provider or an enabled network provider.
 */
package com.welrora.core.location.internal

import android.content.Context
import com.welrora.core.location.locationServicesEnabled

internal class LocationAvailabilityCheckerImpl(
    private val context: Context,
) : LocationAvailabilityChecker {
    override fun isLocationAvailable() = context.locationServicesEnabled()
}
