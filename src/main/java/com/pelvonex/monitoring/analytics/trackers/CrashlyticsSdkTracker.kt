/*
 * Feeds the user id and user properties into Crashlytics, as an id and as custom keys. On start it
 * asks Firebase Installations for the installation id and only logs the result.
 */
package com.pelvonex.monitoring.analytics.trackers

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.pelvonex.monitoring.analytics.TrackerType
import com.pelvonex.monitoring.analytics.cons.UserProperty
import com.pelvonex.monitoring.logger.Crashlytics
import com.pelvonex.monitoring.logger.ILogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CrashlyticsSdkTracker @Inject constructor(
    private val logger: ILogger,
    private val crashlytics: Crashlytics,
    firebaseInstallations: FirebaseInstallations,
) : CrashlyticsTracker {

    private val installations: FirebaseInstallations = firebaseInstallations

    override val trackerType: TrackerType = TrackerType.CRASHLYTICS

    /**
     * Only the id is passed on; serverType is ignored.
     */
    override fun setUserId(id: String, serverType: String) {
        crashlytics.setCdbId(id)
    }

    override fun setUserProperty(userProperty: UserProperty, value: String) {
        crashlytics.setCustomKey(userProperty.value, value)
    }

    override fun start() {
        // The request is asynchronous, so start returns before the id arrives. The listener then
        // logs either the id or, on failure, the task's exception as a warning.
        installations.id.addOnCompleteListener { onInstanceIdComplete(it) }
    }

    private fun onInstanceIdComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            logger.logWarningException(task.exception)
        } else {
            logger.logFormatted("Instance ID %s", task.result)
        }
    }
}
