/*
 * Delivers device coordinates from the fused location client. startFetching first ends any earlier
 * session, then builds a callback and a request. If the client reports location as available, it
 * replays the last known location, and it then subscribes to periodic updates on the main looper.
 * Every fix, replayed or live, goes through handleLocation, which records analytics, stores the
 * coordinate in location and invokes success if the soft reference still holds it. fusedClient and
 * locationCallback form the shared session state; stop clears both, so calling it twice or before
 * any start only nulls them.
 */
package com.welrora.core.location.internal

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Looper
import androidx.core.content.PermissionChecker
import com.welrora.analytics.internal.CoreAnalytics
import com.welrora.core.location.Coordinate
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.lang.ref.SoftReference

internal class LocationFetcherImpl(
    private val context: Context,
    private val vpnConnectivityChecker: VpnConnectivityChecker,
) : LocationFetcher {
    private var fusedClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    override var location: Coordinate? = null

    @SuppressLint("MissingPermission")
    override fun startFetching(
        success: SoftReference<(location: Coordinate) -> Unit>,
        failure: (Throwable) -> Unit,
    ) {
        try {
            // Ending any running session first ensures repeated starts never leave a second
            // callback registered with the client.
            stop()

            fusedClient = LocationServices.getFusedLocationProviderClient(context)

            locationCallback =
                object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        val currentLocation = locationResult.lastLocation ?: return

                        handleLocation(currentLocation, success)
                    }
                }

            val fineLocationGranted =
                PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) == PermissionChecker.PERMISSION_GRANTED

            val locationRequest =
                LocationRequest.create().apply {
                    // 100: high accuracy, 102: balanced power accuracy
                    setPriority(
                        if (fineLocationGranted) {
                            100
                        } else {
                            102
                        },
                    )
                    // Asks for updates every 500 ms, delivered at most 500 ms late, and accepts
                    // them as often as every 200 ms when another source produces them.
                    setMaxWaitTime(500)
                    setInterval(500)
                    setFastestInterval(200)
                }

            fusedClient?.let { client ->
                client
                    .locationAvailability
                    .addOnSuccessListener { availability ->
                        if (availability.isLocationAvailable) {
                            // The cached last location gives an immediate first fix before the
                            // periodic updates begin. It is skipped if stop ran in the meantime,
                            // because stop nulls locationCallback.
                            client.lastLocation.addOnSuccessListener { location ->
                                if (location != null && locationCallback != null) {
                                    handleLocation(location, success)
                                }
                            }
                        }
                    }
            }

            locationCallback?.let { callback ->
                fusedClient?.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
            }
        } catch (exception: Exception) {
            stop()

            failure(exception)
        }
    }

    override fun stop() {
        locationCallback?.let { cb ->
            val task = fusedClient?.removeLocationUpdates(cb)

            task?.addOnSuccessListener { }
        }
        locationCallback = null
        fusedClient = null
    }

    private fun handleLocation(
        location: Location,
        completion: SoftReference<(location: Coordinate) -> Unit>,
    ) {
        // Read once so the whole delivery uses one reference. Null means the holder was collected,
        // and then only location is updated.
        val callback = completion.get()

        val coordinate =
            Coordinate(
                latitude = location.latitude,
                longitude = location.longitude,
            )

        // Records whether the fix is mocked, whether a VPN is active and whether only coarse
        // permission is held, all checked afresh on each fix.
        CoreAnalytics.trackLocationFetched(
            isMockLocation(location),
            vpnConnectivityChecker.isVpnConnectionActive(),
            !hasFineLocationPermission(),
        )

        this.location = coordinate

        callback?.invoke(coordinate)
    }

    private fun hasFineLocationPermission(): Boolean =
        PermissionChecker.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PermissionChecker.PERMISSION_GRANTED

    private fun isMockLocation(location: Location?): Boolean {
        if (location == null) return false

        // isMock exists only from Android 12 (API 31); older versions use isFromMockProvider.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            location.isMock()
        } else {
            location.isFromMockProvider()
        }
    }
}
