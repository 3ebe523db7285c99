package com.welrora.orca.internal

import android.app.Activity
import android.content.Context
import com.welrora.core.internal.devicedata.AndroidDataCollectorHelper
import com.welrora.core.internal.devicedata.MotionDataCollector
import com.welrora.vision.internal.SensorMotionDataCollector
import kotlinx.coroutines.CoroutineScope

/**
 * The device data a session collects with its captures: the metadata bundle sent with the results
 * and, where the tenant's settings are served, the motion samples taken while scanning.
 */
internal class NavigationModule2 {

    fun createDataCollectorHelper(context: Context, coroutineScope: CoroutineScope): AndroidDataCollectorHelper =
        AndroidDataCollectorHelper(context, coroutineScope)

    fun createSessionData(): DeviceDataBundle = DeviceDataBundle()

    /** The tenant's settings; null for a product that runs without the servers. */
    fun createCollectorConfig(flowContext: FlowContext): DocumentSettings? = flowContext.preferences

    /** Motion samples go with the results only to a tenant that serves its settings. */
    fun createCollectorConfigConsumer(settings: DocumentSettings?): Boolean = settings != null

    fun createMotionDataCollector(
        helper: AndroidDataCollectorHelper,
        sessionData: DeviceDataBundle,
        includeMotionData: Boolean,
    ): MotionDataCollector =
        SensorMotionDataCollector(helper.sensorManager, helper.coroutineScope.coroutineContext, includeMotionData)

    fun createDataCollector(
        helper: AndroidDataCollectorHelper,
        deviceDataSource: DeviceDataSource,
        deviceDataBundle: DeviceDataBundle,
    ): DataCollector = DataCollector(helper, deviceDataSource, deviceDataBundle)

    fun createRecorderState(
        helper: AndroidDataCollectorHelper,
        deviceDataSource: DeviceDataSource,
        deviceDataBundle: DeviceDataBundle,
    ): accountRequirementsStateProvider = accountRequirementsStateProvider(helper, deviceDataSource, deviceDataBundle)

    fun createNavigationProvider(flowContext: FlowContext): NavigationProvider = NavigationProvider(flowContext)

    fun provideActivityScreen(
        context: Context,
        activity: Activity,
        inboundChannel: InboundChannel,
        deviceDataBundle: DeviceDataBundle,
    ): ActivityScreen = ActivityScreen(context, activity, inboundChannel, deviceDataBundle)
}
