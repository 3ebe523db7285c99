/*
 * Marker throwables used only to carry lifecycle log messages, and they implement NotReporting.
 */
package com.pelvonex.xmobile2.common.app.lifecycle.exception

import com.pelvonex.monitoring.logger.NotReporting

/**
 * Sealed, so the only subtypes are these two, one for each direction. Each default message matches
 * the text the detector passes in.
 */
sealed class BackgroundAndForegroundDetectorThrowable : Throwable(), NotReporting {
    data class EnterForeground(override val message: String = "Enter Foreground") : BackgroundAndForegroundDetectorThrowable()
    data class EnterBackground(override val message: String = "Enter Background") : BackgroundAndForegroundDetectorThrowable()
}
