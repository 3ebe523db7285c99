/*
 * Forwards events and the user id to the AppsFlyer SDK singleton. Attribution results are written
 * to the app logger through a conversion listener. start initialises the SDK with that listener,
 * turns debug logging off and then starts it. trackEvent and setUserId call the same singleton
 * without checking whether start has run.
 */
package com.pelvonex.monitoring.analytics.trackers

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.pelvonex.monitoring.analytics.TrackerType
import com.pelvonex.monitoring.logger.ILogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AppsFlyerSdkIntegration @Inject constructor(
    private val application: Application,
    private val logger: ILogger,
) : AppsFlyerTracker {

    override val trackerType: TrackerType = TrackerType.APPSFLYER

    /**
     * Successful attribution data is logged entry by entry, at info level for conversions and
     * verbose level for app opens. Failures become AppsFlyerException warnings, and null maps log
     * nothing.
     */
    private val conversionListener: AppsFlyerConversionListener =
        object : AppsFlyerConversionListener {

            override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                data?.forEach { entry ->
                    logger.logInfo("conversion_attribute:  ${entry.key} = ${entry.value}")
                }
            }

            override fun onConversionDataFail(error: String?) {
                logger.logWarningException(AppsFlyerException("onConversionDataFail :  $error"))
            }

            override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
                data?.forEach { entry ->
                    logger.logVerbose("onAppOpen_attribute: ${entry.key} = ${entry.value}")
                }
            }

            override fun onAttributionFailure(error: String?) {
                logger.logWarningException(AppsFlyerException("onAttributionFailure :  $error"))
            }
        }

    private fun setDebugLogging(isDebug: Boolean) {
        AppsFlyerLib.getInstance().setDebugLog(isDebug)
    }

    /**
     * Parameters are passed to the SDK as given, without conversion.
     */
    override fun trackEvent(eventName: String, parameters: Map<String, Any>) {
        AppsFlyerLib.getInstance().logEvent(application, eventName, parameters)
    }

    override fun setUserId(id: String, serverType: String) {
        AppsFlyerLib.getInstance().setCustomerUserId(id)
    }

    override fun start() {
        AppsFlyerLib.getInstance().init(
            "YOUR_APPSFLYER_DEV_KEY",
            conversionListener,
            application,
        )
        setDebugLogging(false)
        AppsFlyerLib.getInstance().start(application)
    }

    /**
     * Wraps listener failure messages so the logger receives an exception that carries the SDK's
     * error text.
     */
    class AppsFlyerException(message: String) : Exception(message)
}
