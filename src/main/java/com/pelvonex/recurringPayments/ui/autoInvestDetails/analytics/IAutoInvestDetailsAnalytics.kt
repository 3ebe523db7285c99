/*
 * Declares the analytics calls made from the auto-invest details screen.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails.analytics

import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.paymentsNetwork.domain.model.Period

interface IAutoInvestDetailsAnalytics {
    fun trackScreenView()
    fun trackSet(period: Period, isEditingScheduler: Boolean)
    fun trackConfirm(period: Period, isEditingScheduler: Boolean)
    /**
     * An error logged without a value is reported as "Unknown".
     */
    fun trackError(isEditingScheduler: Boolean, value: Param.Value = Param.Value("Unknown"))
}
