/*
 * Declares the card-selection screen's tracking calls; trackError records "Unknown" when callers
 * pass no value.
 */
package com.pelvonex.recurringPayments.ui.selectCard.analytics

import com.pelvonex.monitoring.analytics.cons.Param

interface ISelectCardAnalytics {
    fun trackScreenView()
    fun trackError(value: Param.Value = Param.Value("Unknown"))
    fun trackCardUnderVerificationError()
    fun trackAddCardClick()
}
