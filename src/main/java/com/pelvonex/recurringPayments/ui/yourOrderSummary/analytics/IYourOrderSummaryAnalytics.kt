/*
 * Analytics calls of the order summary screen: the screen shown, an order executed, debit cards
 * opened, and an error.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary.analytics

import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow

interface IYourOrderSummaryAnalytics {
    fun onResume()
    fun onOrderExecuted(recurringPaymentsFlow: RecurringPaymentsFlow)
    fun onSeeDebitCardsClick()
    fun onError()
}
