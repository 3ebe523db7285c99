/*
 * Declares the analytics the auto-invest settings screen reports.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings.analytics

import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow

interface IAutoInvestSettingsAnalytics {
    fun trackScreenView()
    /**
     * Edit and change take the payment flow built from the payment that is shown.
     */
    fun trackEdit(recurringPaymentsFlow: RecurringPaymentsFlow)
    fun trackChange(recurringPaymentsFlow: RecurringPaymentsFlow)
    /**
     * Callers that omit a value report "Unknown".
     */
    fun trackError(value: Param.Value = Param.Value("Unknown"))
}
