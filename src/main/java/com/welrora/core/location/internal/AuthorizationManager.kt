/*
 * Abstracts location permission by exposing the current accuracy and authorization status, and by
 * requesting authorization with the result given to a callback.
 */
package com.welrora.core.location.internal

import com.welrora.core.location.LocationProvider

internal interface AuthorizationManager {
    val accuracyAuthorization: LocationProvider.AccuracyAuthorization

    val authorizationStatus: LocationProvider.AuthorizationStatus

    fun requestAuthorization(callback: (LocationProvider.AuthorizationStatus) -> Unit)
}
