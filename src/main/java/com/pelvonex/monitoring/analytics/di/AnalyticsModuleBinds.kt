/*
 * Hilt bindings that map the analytics interfaces to their concrete classes across the singleton
 * component. Each @Binds method only aliases an implementation, which Hilt builds through its
 * @Inject constructor. Whether one instance is shared comes from the implementation's own scope
 * annotation, such as @Singleton on the two interceptors and BigDecimalValueAnalytics, not from
 * these methods.
 */
package com.pelvonex.monitoring.analytics.di

import com.pelvonex.monitoring.analytics.AnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.AnalyticsTrackerFacadeWithLocalTracker
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.bigdecimal.BigDecimalValueAnalytics
import com.pelvonex.monitoring.analytics.bigdecimal.IBigDecimalValueAnalytics
import com.pelvonex.monitoring.analytics.interceptor.CloseDeleteEventInterceptor
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor
import com.pelvonex.monitoring.analytics.interceptor.IOrderOriginInterceptor
import com.pelvonex.monitoring.analytics.interceptor.OrderOriginInterceptor
import com.pelvonex.monitoring.analytics.provider.ITrackersProvider
import com.pelvonex.monitoring.analytics.provider.TrackersProvider
import com.pelvonex.monitoring.analytics.singleEventVerifier.ISingleEventVerifier
import com.pelvonex.monitoring.analytics.singleEventVerifier.SingleEventVerifier
import com.pelvonex.monitoring.analytics.trackers.AnalyticsLoggerTracker
import com.pelvonex.monitoring.analytics.trackers.AppsFlyerSdkIntegration
import com.pelvonex.monitoring.analytics.trackers.AppsFlyerTracker
import com.pelvonex.monitoring.analytics.trackers.CrashlyticsSdkTracker
import com.pelvonex.monitoring.analytics.trackers.CrashlyticsTracker
import com.pelvonex.monitoring.analytics.trackers.LoggerTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AnalyticsModuleBinds {

    /**
     * Unqualified IAnalyticsTrackerFacade requests, such as the one in BigDecimalValueAnalytics,
     * receive AnalyticsTrackerFacade.
     */
    @Binds
    abstract fun bindAnalyticsTrackerFacade(facade: AnalyticsTrackerFacade): IAnalyticsTrackerFacade

    @Binds
    @WithLocalTracker
    abstract fun bindAnalyticsTrackerFacadeWithLocalTracker(facade: AnalyticsTrackerFacadeWithLocalTracker): IAnalyticsTrackerFacade

    @Binds
    abstract fun bindTrackersProvider(provider: TrackersProvider): ITrackersProvider

    @Binds
    abstract fun bindCloseDeleteEventInterceptor(interceptor: CloseDeleteEventInterceptor): ICloseDeleteEventInterceptor

    @Binds
    abstract fun bindOrderOriginInterceptor(interceptor: OrderOriginInterceptor): IOrderOriginInterceptor

    @Binds
    abstract fun bindBigDecimalValueAnalytics(analytics: BigDecimalValueAnalytics): IBigDecimalValueAnalytics

    @Binds
    abstract fun bindSingleEventVerifier(verifier: SingleEventVerifier): ISingleEventVerifier

    /**
     * Consumers depend only on the tracker types, so replacing an SDK-backed implementation needs
     * a change in just these three bindings.
     */
    @Binds
    abstract fun bindAppsFlyerTracker(tracker: AppsFlyerSdkIntegration): AppsFlyerTracker

    @Binds
    abstract fun bindLoggerTracker(tracker: AnalyticsLoggerTracker): LoggerTracker

    @Binds
    abstract fun bindCrashlyticsTracker(tracker: CrashlyticsSdkTracker): CrashlyticsTracker
}
