/*
 * Single shared implementation of the activate-account analytics interface, holding an injected
 * tracker facade and adding no methods.
 */
package com.pelvonex.accountDialogs.analytics.activateAccount

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import javax.inject.Inject

import javax.inject.Singleton

@Singleton
class ActivateAccountDialogAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IActivateAccountDialogAnalytics
