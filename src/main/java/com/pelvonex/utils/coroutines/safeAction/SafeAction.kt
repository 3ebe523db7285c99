/*
 * Runs an action and, if it throws anything, logs the throwable as a warning and returns the
 * caller's fallback value instead.
 */
package com.pelvonex.utils.coroutines.safeAction

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.ISafeAction
import javax.inject.Inject

class SafeAction @Inject constructor(private val logger: ILogger) : ISafeAction {

    override fun <T> runSafely(action: () -> T, fallback: T): T {
        return try {
            action()
        } catch (ex: Throwable) {
            logger.logWarningException(ex)
            fallback
        }
    }
}
