/*
 * Sends events, screen views and user properties to Firebase Analytics, adding account type,
 * screen resolution and interface type to every event. The account type comes from a BehaviorStore
 * that starts as an empty string and is replaced by the server type passed to setUserId, so events
 * sent before that call carry an empty account type. Screen views also get the content group, the
 * exact location, and a screen class and name built from the Location as a path.
 */
package com.pelvonex.xmobile2.common.analytics

import javax.inject.Inject
import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvonex.monitoring.analytics.TrackerType
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.UserProperty
import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.android.device.IDeviceInfoRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import javax.inject.Singleton

/**
 * Firebase analytics tracker
 */
@Singleton
class FirebaseAnalyticsTracker @Inject constructor(
    app: Application,
    private val logger: ILogger,
    private val deviceInfoRepository: IDeviceInfoRepository,
    schedulersFacade: ISchedulersFacade
) : FirebaseTracker {

    override val trackerType: TrackerType = TrackerType.FIREBASE
    /**
     * The Firebase instance is created lazily, so it is not obtained until the first event or
     * property call.
     */
    private val firebaseLogger: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(app)
    }

    private val store: BehaviorStore<String> = BehaviorStore.createDefault("", schedulersFacade.getMainScheduler())

    private fun buildScreenParameters(location: Location) = listOf(
        Param.AccountType(store.getValue()),
        Param.ScreenResolution(deviceInfoRepository.getScreenResolution()),
        Param.InterfaceType("XS_APP"),
        Param.ContentGroup(location.contentGroup),
        Param.ExactLocation(location.exactLocation)
    ).associate { it.key to it.value }.toMutableMap().apply {
        // Screen class and screen name receive the same path: content group "trade" with exact
        // location "confirm" gives "/trade/confirm", and a blank exact location gives just
        // "/trade".
        put(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            location.contentGroup
                .let { contentGroup -> "/$contentGroup" }
                .let { firstPart ->
                    firstPart + location.exactLocation.takeIf { exactLocation ->
                        exactLocation.isNotBlank()
                    }?.let { exactLocation ->
                        "/$exactLocation"
                    }.orEmpty()
                }.also { screenName ->
                    put(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                }
        )
    }

    /**
     * Web events are sent as screen views in which the screen name and screen class are both the
     * raw parameters string.
     */
    override fun trackWebEvent(parameters: String) {
        trackEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            mapOf("screen_name" to parameters, "screen_class" to parameters)
        )
    }

    override fun setWebProperty(name: String, value: String) {
        firebaseLogger.setUserProperty(name, value)
    }

    override fun trackEvent(eventName: String, parameters: Map<String, Any>) {
        val commonParameters = listOf(
            Param.AccountType(store.getValue()),
            Param.ScreenResolution(deviceInfoRepository.getScreenResolution()),
            Param.InterfaceType("XS_APP")
        ).associate { it.key to it.value }

        // When keys collide, the right-hand map wins, so the common parameters overwrite any
        // caller values with the same keys.
        val params = parameters + commonParameters
        firebaseLogger.logEvent(eventName, params.toBundle())
    }

    override fun trackScreen(location: Location, parameters: List<Param>) {
        val specificParams = buildScreenParameters(location)
        val availableParams = parameters.associate { it.key to it.value }
        // The same precedence applies here: the parameters built from the location override any
        // caller parameter with the same key.
        val params = availableParams + specificParams
        firebaseLogger.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params.toBundle())
    }

    override fun setUserId(id: String, serverType: String) {
        firebaseLogger.setUserId(id)
        // Every later event reads this value as its account type parameter.
        store.accept(serverType)
    }

    override fun setUserProperty(userProperty: UserProperty, value: String) {
        firebaseLogger.setUserProperty(userProperty.value, value)
    }

    /**
     * Sets both the branch type and the build type to RELEASE on every start, with no condition.
     */
    override fun start() {
        logger.logVerbose("FirebaseAnalyticsTracker started")
        setUserProperty(UserProperty.BRANCH_TYPE, "RELEASE")
        setUserProperty(UserProperty.BUILD_TYPE, "RELEASE")
    }
}
