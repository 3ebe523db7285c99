/*
 * Builds the tracker lists that callers iterate over. The base list holds the Firebase, logger and
 * Crashlytics trackers. The full list adds the AppsFlyer tracker only when deposits are enabled,
 * and the event-capable trackers are filtered from that full list.
 */
package com.pelvonex.monitoring.analytics.provider

import com.pelvonex.monitoring.analytics.trackers.AppsFlyerTracker
import com.pelvonex.monitoring.analytics.trackers.CrashlyticsTracker
import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker
import com.pelvonex.monitoring.analytics.trackers.IBaseTracker
import com.pelvonex.monitoring.analytics.trackers.IEventsTracker
import com.pelvonex.monitoring.analytics.trackers.LoggerTracker
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class TrackersProvider @Inject constructor(
    firebaseTracker: FirebaseTracker,
    crashlyticsTracker: CrashlyticsTracker,
    appsFlyerTracker: AppsFlyerTracker,
    featureAvailability: IFeatureAvailabilityUseCase,
    override val loggerTracker: LoggerTracker,
) : ITrackersProvider {

    override val baseTrackers: List<IBaseTracker> =
        listOf(
           firebaseTracker,
           loggerTracker,
           crashlyticsTracker
        )

    /**
     * Computed once at construction, so the deposit flag is read a single time and a later change
     * to it leaves this list as it was.
     */
    override val trackers: List<IBaseTracker> =
        baseTrackers
            .toMutableList()
            .apply {
                when (featureAvailability.isDepositEnabled()) {
                    true -> add(appsFlyerTracker)
                    else -> Unit
                }
            }
            .toList()

    /**
     * Recomputed on each read. Crashlytics drops out, leaving Firebase, logger and, when added,
     * AppsFlyer, in that order.
     */
    override val eventsTrackers: List<IEventsTracker>
        get() = buildList { addAll(trackers.filterIsInstance<IEventsTracker>()) }
}
