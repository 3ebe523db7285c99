/*
 * Abstracts crash reporting: breadcrumb logs, exception recording, collection toggling and custom
 * keys attached to reports.
 */
package com.pelvonex.monitoring.logger

interface Crashlytics {
    fun log(message: String)

    fun setCdbId(cdbId: String)
    fun setCollectionEnabled(enabled: Boolean)
    fun recordException(t: Throwable)

    fun setCustomKey(key: String, value: String)
    fun setBooleanKey(key: CrashlyticsKey, value: Boolean)
}
