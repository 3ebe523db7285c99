/*
 * Motion duration scale fixed at 1, so animations keep their nominal length.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.ui.MotionDurationScale

internal object FixedMotionDurationScale : MotionDurationScale {
    override val scaleFactor: Float = 1f
}
