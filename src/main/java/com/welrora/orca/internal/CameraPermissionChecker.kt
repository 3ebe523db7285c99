/*
 * Reports the feature as enabled only when every permission in the list, here just the camera, is
 * granted to the given context, checking afresh on each call.
 */
package com.welrora.orca.internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Checks whether the app holds the camera permission.
 */
class CameraPermissionChecker(private val context: Context) : FeatureGate {
    private val permissions = listOf(Manifest.permission.CAMERA)

    override fun isEnabled(): Boolean =
        permissions.all { permission -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED }
}
