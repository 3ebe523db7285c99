/*
 * Routes analytics calls into the log creator instead of an external service. It remembers the
 * last screen, whether set directly or derived from a tracked location, and attaches that screen
 * to every logged event. start writes a fixed sequence of startup log entries that ends with the
 * screen resolution.
 */
package com.pelvonex.monitoring.analytics.trackers

import com.pelvonex.monitoring.analytics.TrackerType
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.analytics.cons.UserProperty
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.complain.logs.LogAddition
import com.pelvonex.utils.android.device.IDeviceInfoRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AnalyticsLoggerTracker @Inject constructor(
    private val logCreator: ILogCreator,
    private val deviceInfoRepository: IDeviceInfoRepository,
) : LoggerTracker {

    override val trackerType: TrackerType = TrackerType.LOGGER

    /**
     * Stays "unset" until setScreen or trackScreen runs, so events logged earlier carry that
     * value.
     */
    private var currentScreen: String = "unset"

    override fun setScreen(screen: Screen) {
        currentScreen = screen.value
    }

    override fun trackEvent(eventName: String, parameters: Map<String, Any>) {
        val editableData: MutableMap<String, String> =
            mutableMapOf(LogAddition.SCREEN.value to currentScreen)

        val withoutScreenName = parameters.map { (key, value) -> key to value.toString() }

        // Added after the screen entry, so a parameter whose key equals the screen addition key
        // replaces the current screen in the logged data.
        editableData += withoutScreenName

        logCreator.logEvent(eventName, editableData)
    }

    override fun trackScreen(location: Location, parameters: List<Param>) {
        // A blank exact location yields "/group"; for example, content group "home" with exact
        // location "deals" yields "/home/deals".
        currentScreen = when (location.exactLocation.isBlank()) {
            true -> "/" + location.contentGroup
            else -> "/" + location.contentGroup + "/" + location.exactLocation
        }

        logCreator.logLocation(
            currentScreen,
            parameters
                .associate { param -> param.key to param.value },
        )
    }

    /**
     * serverType is not logged; only the id reaches the log creator.
     */
    override fun setUserId(id: String, serverType: String) {
        logCreator.logUserIdSet(id)
    }

    override fun setUserProperty(userProperty: UserProperty, value: String) {
        logCreator.logUserProperty(
            userProperty = userProperty.value,
            value = value,
        )
    }

    override fun start() {
        logCreator.logStart()
        logCreator.logSystem()
        logCreator.logAppLaunch()
        logCreator.logDisconnecting()
        logCreator.logScreenResolution(deviceInfoRepository.getScreenResolution())
    }
}
