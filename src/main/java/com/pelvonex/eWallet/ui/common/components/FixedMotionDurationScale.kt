/*
 * Supplies a MotionDurationScale whose scaleFactor is always 1, leaving animation durations
 * unscaled.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.ui.MotionDurationScale

// 固定 durationScale = 1f
internal object FixedMotionDurationScale : MotionDurationScale {
    override val scaleFactor: Float get() = 1f
}
