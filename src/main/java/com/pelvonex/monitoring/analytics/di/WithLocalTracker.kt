/*
 * Qualifier selecting the IAnalyticsTrackerFacade bound to AnalyticsTrackerFacadeWithLocalTracker.
 */
package com.pelvonex.monitoring.analytics.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithLocalTracker
