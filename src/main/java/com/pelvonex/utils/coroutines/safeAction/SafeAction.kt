package com.pelvonex.utils.coroutines.safeAction

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.ISafeAction

class SafeAction(private val logger: ILogger) : ISafeAction {

    /**
     * Catches every Throwable, including Errors, logs it, then returns the fallback instead.
     */
    override fun <T> runSafely(action: () -> T, fallback: T): T {
        return try {
            action()
        } catch (ex: Throwable) {
            logger.log(ex)
            fallback
        }
    }
}
