package com.welrora.vision

import com.welrora.core.internal.devicedata.MotionFrame

/**
 * The device motion samples collected while a scanner recorded.
 */
data class MotionData(
    val frames: List<MotionFrame>,
)
