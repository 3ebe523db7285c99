/*
 * Single-method functional interface that answers whether location services can be used right now.
 */
package com.welrora.core.location.internal

internal fun interface LocationAvailabilityChecker {
    fun isLocationAvailable(): Boolean
}
