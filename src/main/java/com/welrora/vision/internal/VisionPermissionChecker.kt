/*
 * Maps each permission string the recording type requires and the app lacks to a VisionPermission
 * and passes it to the callback; the top-level function just forwards to the object.
 */
package com.welrora.vision.internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.welrora.vision.RecordingType
import com.welrora.vision.internal.camera.recording.requiredPermissions

/**
 * Reports each permission the recording type needs and the app does not hold, camera first.
 */
object VisionPermissionChecker {
    /**
     * Any denied permission other than the camera one is reported as RECORD_AUDIO; the callback
     * fires once per denied permission.
     */
    fun checkVisionPermissions(context: Context, recordingType: RecordingType, onDenied: (VisionPermission) -> Unit) {
        recordingType.requiredPermissions
            .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            .forEach { onDenied(if (it == Manifest.permission.CAMERA) VisionPermission.CAMERA else VisionPermission.RECORD_AUDIO) }
    }
}

internal fun checkVisionPermissions(context: Context, recordingType: RecordingType, onDenied: (VisionPermission) -> Unit) =
    VisionPermissionChecker.checkVisionPermissions(context, recordingType, onDenied)
