/*
 * Reports a constant scale factor of 1, so animations run with this in their coroutine context
 * keep their unscaled durations.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import androidx.compose.ui.MotionDurationScale

internal object FixedMotionDurationScale : MotionDurationScale {
    override val scaleFactor: Float = 1f
}
