/*
 * Declares the analytics calls for the investing method screen: the screen view, errors, and
 * setting or confirming auto invest for a flow.
 */
package com.pelvonex.recurringPayments.ui.investingMethod.analytics

import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow

interface IInvestingMethodAnalytics {
    fun trackScreen()
    /**
     * Callers that pass no value report the error as Param.Value("Unknown").
     */
    fun trackError(value: Param.Value = Param.Value("Unknown"))
    fun trackSetAutoInvest(recurringPaymentsFlow: RecurringPaymentsFlow)
    fun trackConfirmAutoInvest(recurringPaymentsFlow: RecurringPaymentsFlow)
}
