/*
 * Answers and requests the location permissions: a fine location grant counts as full accuracy,
 * and either a fine or a coarse grant counts as authorized. A request asks for both permissions at
 * once through a launcher registered under a fixed key, then reports the status read afresh once
 * the user answers.
 */
package com.welrora.core.location.internal

import android.Manifest
import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.PermissionChecker
import com.welrora.core.location.LocationProvider

/**
 * Location permissions through the activity's result registry.
 */
internal class AuthorizationManagerImpl(
    private val context: Context,
    private val registry: ActivityResultRegistry,
) : AuthorizationManager {
    private fun granted(permission: String) =
        PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED

    /**
     * REDUCED also covers having no location permission at all, so read this together with
     * authorizationStatus.
     */
    override val accuracyAuthorization: LocationProvider.AccuracyAuthorization
        get() = if (granted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationProvider.AccuracyAuthorization.FULL
        } else {
            LocationProvider.AccuracyAuthorization.REDUCED
        }

    override val authorizationStatus: LocationProvider.AuthorizationStatus
        get() = if (granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LocationProvider.AuthorizationStatus.AUTHORIZED
        } else {
            LocationProvider.AuthorizationStatus.NOT_AUTHORIZED
        }

    override fun requestAuthorization(callback: (LocationProvider.AuthorizationStatus) -> Unit) {
        // When already authorized, the callback runs at once and no permission dialog is shown.
        if (authorizationStatus == LocationProvider.AuthorizationStatus.AUTHORIZED) {
            callback(authorizationStatus)
            return
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // The launcher unregisters itself in its own result, which frees KEY for the next request;
        // the callback gets the status checked again rather than the raw grant map, so a
        // coarse-only grant still reports AUTHORIZED.
        launcher = registry.register(KEY, ActivityResultContracts.RequestMultiplePermissions()) {
            launcher?.unregister()
            callback(authorizationStatus)
        }
        launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    private companion object {
        const val KEY = "com.welrora.core.location.permissions"
    }
}
