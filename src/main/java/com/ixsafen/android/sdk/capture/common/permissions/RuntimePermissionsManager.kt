/*
 * Maps a capture type to the Android permissions it needs and checks whether the app holds all of
 * them.
 */
package com.ixsafen.android.sdk.capture.common.permissions

import javax.inject.Inject
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.ixsafen.android.sdk.capture.common.preferences.SharedPreferencesDataSource
import com.ixsafen.android.sdk.capture.ui.CaptureType

/**
 * Checks the runtime permissions a capture needs: the camera, plus the microphone for a video.
 */
class RuntimePermissionsManager @Inject constructor(
    private val context: Context,
    @Suppress("unused") private val preferences: SharedPreferencesDataSource,
) {
    /**
     * True only when every listed permission is granted: a video capture with the camera allowed
     * but audio denied gives false.
     */
    fun hasPermissionsForCaptureType(captureType: CaptureType): Boolean =
        requiredPermissions(captureType).all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * The when has no else branch, so a new CaptureType will not compile until it is given a list
     * here.
     */
    fun requiredPermissions(captureType: CaptureType): List<String> = when (captureType) {
        CaptureType.VIDEO -> listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        CaptureType.DOCUMENT, CaptureType.FACE -> listOf(Manifest.permission.CAMERA)
    }
}
