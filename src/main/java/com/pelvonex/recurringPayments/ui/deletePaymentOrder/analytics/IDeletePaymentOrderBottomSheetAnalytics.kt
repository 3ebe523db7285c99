/*
 * Declares the analytics calls for the delete-payment-order bottom sheet.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder.analytics

import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow

internal interface IDeletePaymentOrderBottomSheetAnalytics {
    fun trackRemove(recurringPaymentsFlow: RecurringPaymentsFlow)
    /**
     * A call with no argument reports the literal value "Unknown".
     */
    fun trackError(value: Param.Value = Param.Value("Unknown"))
}
