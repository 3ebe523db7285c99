package com.welrora.core.location

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import com.welrora.core.location.internal.AuthorizationManager
import com.welrora.core.location.internal.AuthorizationManagerImpl
import com.welrora.core.location.internal.LocationAvailabilityChecker
import com.welrora.core.location.internal.LocationAvailabilityCheckerImpl
import com.welrora.core.location.internal.LocationFetcher
import com.welrora.core.location.internal.LocationFetcherImpl
import com.welrora.core.location.internal.VpnConnectivityCheckerImpl
import java.lang.ref.SoftReference

/**
 * 1000.0 is outside valid latitude and longitude ranges, so never real.
 */
internal val defaultCoordinate: Coordinate = Coordinate(1000.0, 1000.0)

/**
 * The coordinate sent when a step requires one and the device gave none.
 */
@JvmName("defaultCoordinateForSteps")
fun getDefaultCoordinate(): Coordinate = defaultCoordinate

/**
 * Device location for the captures: asks for permission when needed and keeps the last coordinate
 * while updates run.
 */
class LocationProvider internal constructor(
    private val fetcher: LocationFetcher,
    private val availabilityChecker: LocationAvailabilityChecker,
    private val authorizationManager: AuthorizationManager,
) {
    constructor(context: Context, registry: ActivityResultRegistry) : this(
        LocationFetcherImpl(context, VpnConnectivityCheckerImpl(context)),
        LocationAvailabilityCheckerImpl(context),
        AuthorizationManagerImpl(context, registry),
    )

    enum class AccuracyAuthorization { FULL, REDUCED }

    enum class AuthorizationStatus { AUTHORIZED, NOT_AUTHORIZED }

    // Held here because the fetcher keeps the callback only softly.
    private var onLocation: ((Coordinate) -> Unit)? = null

    val location: Coordinate?
        get() = fetcher.location

    val accuracyAuthorization: AccuracyAuthorization
        get() = authorizationManager.accuracyAuthorization

    /**
     * Errors come through failure: location services off, permission refused, or the fetcher's
     * own failure.
     */
    fun startUpdates(
        success: (Coordinate) -> Unit = {},
        failure: (Throwable) -> Unit = {},
    ) {
        if (!availabilityChecker.isLocationAvailable()) {
            failure(LocationProviderError.LocationServicesNotEnabled)
            return
        }
        authorizationManager.requestAuthorization { status ->
            if (status == AuthorizationStatus.AUTHORIZED) {
                onLocation = success
                fetcher.startFetching(SoftReference(success), failure)
            } else {
                failure(LocationProviderError.LocationPermissionsNotGranted)
            }
        }
    }

    fun stopUpdates() {
        fetcher.stop()
        onLocation = null
    }
}
