package com.pelvonex.payments.ui.paymentMethod.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade

/**
 * Holds the tracker facade but adds no methods; internal to this module.
 */
internal class PaymentMethodAnalytics(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IPaymentMethodAnalytics
