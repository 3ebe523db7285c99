/*
 * Sends each log call to Timber for local output, and eight of the twelve methods also pass it to
 * ReportThrowable for crash reporting. Construction has side effects: crash collection is disabled
 * on local builds and a DebugTree is planted on non-release builds. Feature-key operations are
 * delegated to a LogFeatureKey built on the same Crashlytics instance.
 */
package com.pelvonex.monitoring.logger.loggerTypes

import android.util.Log

import com.pelvonex.monitoring.logger.Crashlytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.ILogFeatureKey
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.LogFeatureKey
import com.pelvonex.utils.buildConfig.IIsLocal
import com.pelvonex.utils.buildConfig.IIsRelease

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class Logger @Inject constructor  (
    private val crashlytics: Crashlytics,
    private val reportThrowable: ReportThrowable,
    isRelease: IIsRelease,
    isLocal: IIsLocal
) : ILogger, ILogFeatureKey by LogFeatureKey(crashlytics) {
    /**
     * Runs once per instance; a second instance would plant another DebugTree and duplicate every
     * log line.
     */
    init {
        crashlytics.setCollectionEnabled(!isLocal())

        // Release builds plant nothing here; ReportThrowable still receives the reporting calls
        // below whatever the build type.
        if (!isRelease()) {
            Timber.plant(Timber.DebugTree())
        }
    }

    /**
     * Logs at debug level only and sends nothing to crash reporting.
     */
    override fun logWarningMessage(t: Throwable?, message: String) {
        Timber.d(t, message)
    }

    override fun logErrorMessage(t: Throwable?, message: String) {
        Timber.e(t, message)
        reportThrowable.report(t, Log.ERROR, message)
    }

    /**
     * featureKey.toString() on null yields the text "null"; with no message, the breadcrumb
     * ReportThrowable builds is just the key, or nothing if the key is null.
     */
    override fun logFeatureError(t: Throwable?, featureKey: FeatureKey?) {
        Timber.w(t, featureKey.toString())
        reportThrowable.report(t, Log.WARN, null, featureKey)
    }

    override fun logInfo(message: String) {
        Timber.i(message)
        // With a null throwable and INFO priority, ReportThrowable only logs the message as a
        // breadcrumb and records no exception.
        reportThrowable.report(null, Log.INFO, message)
    }

    override fun logWarningException(t: Throwable?) {
        Timber.w(t)
        // A null t still leads to a recorded InternalException with a null message, because WARN
        // meets the threshold for throwable-less reports.
        reportThrowable.report(t, Log.WARN)
    }

    override fun logDebugException(t: Throwable?) {
        Timber.d(t)
    }

    override fun logFeatureMessage(t: Throwable?, message: String, featureKey: FeatureKey?) {
        Timber.w(t,"${featureKey.toString()} $message")
        reportThrowable.report(t, Log.WARN, message, featureKey)
    }

    override fun logInfoException(t: Throwable?) {
        Timber.i(t)
        reportThrowable.report(t, Log.INFO)
    }

    override fun logVerbose(message: String) {
        Timber.v(message)
    }

    override fun logWarningWithMessage(t: Throwable?, message: String) {
        Timber.w(t, message)
        reportThrowable.report(t, Log.WARN, message)
    }

    override fun logFatalException(t: Throwable?) {
        // Timber.wtf logs at ASSERT level, while the report uses ERROR, which in non-release
        // builds also shows a toast for a reportable throwable.
        Timber.wtf(t)
        reportThrowable.report(t, Log.ERROR)
    }


    override fun logFormatted(message: String, args : Any?) {
        // args reaches Timber as one format argument; an array passed here is not spread.
        Timber.v(message, args)
    }
}
