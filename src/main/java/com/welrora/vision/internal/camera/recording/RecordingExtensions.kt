/*
 * Lists the runtime permissions a recording type needs: CAMERA always, plus RECORD_AUDIO only for
 * VIDEO_WITH_AUDIO.
 */
package com.welrora.vision.internal.camera.recording

import com.welrora.vision.RecordingType

internal val RecordingType.requiredPermissions: List<String>
    get() {
        // listOfNotNull drops the null entry, so other types yield just CAMERA.
        return listOfNotNull(
            android.Manifest.permission.CAMERA,
            if (this == RecordingType.VIDEO_WITH_AUDIO) {
                android.Manifest.permission.RECORD_AUDIO
            } else {
                null
            }
        )
    }
