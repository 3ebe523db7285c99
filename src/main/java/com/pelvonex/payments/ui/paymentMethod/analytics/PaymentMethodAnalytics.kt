/*
 * Internal, constructor-injected implementation of IPaymentMethodAnalytics that keeps the
 * IAnalyticsTrackerFacade it receives from the dependency-injection graph.
 */
package com.pelvonex.payments.ui.paymentMethod.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade

internal class PaymentMethodAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IPaymentMethodAnalytics
