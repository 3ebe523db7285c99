/*
 * Decides what a log call sends to crash reporting. In non-release builds, reportable throwables
 * at ERROR or higher also show a toast on the main thread. Local builds stop after that step.
 * Otherwise a breadcrumb built from the key and message is logged, then the throwable is recorded
 * if it is reportable, or an InternalException is recorded for throwable-less calls at WARN or
 * above.
 */
package com.pelvonex.monitoring.logger.loggerTypes

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.pelvonex.monitoring.logger.Crashlytics
import com.pelvonex.monitoring.logger.InternalException
import com.pelvonex.monitoring.logger.NotReporting
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.utils.buildConfig.IIsLocal
import com.pelvonex.utils.buildConfig.IIsRelease

import java.io.IOException
import javax.inject.Inject

class ReportThrowable @Inject constructor(
    private val crashlytics: Crashlytics,
    private val isRelease: IIsRelease,
    private val context: Context,
    private val isLocal: IIsLocal
) {

    /**
     * Matched by exact class, so subclasses such as SocketTimeoutException are still reported.
     */
    private val exceptionTypes = listOf(
        IOException::class,
        InterruptedException::class
    )

    private fun buildMessage(message: String?, featureKey: FeatureKey?): String? {
        // Example: key null and message "boom" give " boom", trimmed to "boom"; both null give an
        // empty string, so null is returned and no breadcrumb is logged.
        val result = (((featureKey ?: "").toString() + " ") + (message ?: "")).trim()
        return if (result.isNotEmpty()) result else null
    }

    fun report(t: Throwable?, priority: Int, message: String? = null, featureKey: FeatureKey? = null) {
        if (!isRelease() && priority >= Log.ERROR && t != null && isReportable(t)) {
            ContextCompat.getMainExecutor(context).execute {
                showToast(t)
            }
        }

        if(isLocal()) return

        buildMessage(message, featureKey)?.let { crashlytics.log(it) }

        if (t != null && isReportable(t)) {
            crashlytics.recordException(t)
        } else if (t == null && priority >= Log.WARN) {
            crashlytics.recordException(InternalException(message))
        }
    }

    private fun showToast(throwable: Throwable) {
        Toast.makeText(context, "$throwable", Toast.LENGTH_LONG).show()
    }

    private fun isReportable(throwable: Throwable): Boolean {
        if (throwable is NotReporting) return false
        // A suppressed exception marked NotReporting also keeps the whole throwable from being
        // reported.
        if (throwable.suppressedExceptions.any { it is NotReporting }) return false
        if(exceptionTypes.any{it == throwable::class}) return false
        return true
    }
}
