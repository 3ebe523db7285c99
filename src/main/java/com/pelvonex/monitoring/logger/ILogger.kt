/*
 * Declares the app-wide logging contract: level-specific methods taking an optional throwable
 * and/or message, feature-keyed variants, and the feature-key operations inherited from
 * ILogFeatureKey. Callers depend only on this interface, while the implementation decides which
 * calls also reach crash reporting.
 */
package com.pelvonex.monitoring.logger

import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.ILogFeatureKey

interface ILogger : ILogFeatureKey {
    fun logWarningMessage(t: Throwable?, message: String)
    fun logErrorMessage(t: Throwable?, message: String)
    fun logFeatureMessage(t: Throwable?, message: String, featureKey: FeatureKey?)

    fun logFeatureError(t: Throwable?, featureKey: FeatureKey?)

    fun logVerbose(message: String)
    fun logDebugException(t: Throwable?)
    fun logWarningException(t: Throwable?)
    fun logFatalException(t: Throwable?)
    fun logInfo(message: String)

    fun logInfoException(t: Throwable?)
    fun logWarningWithMessage(t: Throwable?, message: String)
    /**
     * args is a single value, not a vararg, so an implementation receives it as one format
     * argument.
     */
    fun logFormatted(message: String, args: Any?)

    /** Short forms: w logs [t] as logWarningException does, e as logFatalException (ERROR level). */
    fun w(t: Throwable) = logWarningException(t)
    fun e(t: Throwable) = logFatalException(t)
}
