package com.welrora.vision.internal.camera.recording

import com.welrora.vision.RecordingType

/**
 * The runtime permissions a scanner with this recording type needs.
 */
fun getRequiredPermissions(recordingType: RecordingType): List<String> = recordingType.requiredPermissions
