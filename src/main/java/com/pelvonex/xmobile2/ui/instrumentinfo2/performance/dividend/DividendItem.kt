/*
 * Turns a corporate action into display strings for one dividend row, so the adapter binds text
 * only.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance.dividend

import com.pelvonex.utils.formatDotDate
import com.pelvonex.xmobile2.domain.models.corporateaction.CorporateAction

import java.math.BigDecimal
import java.util.Date

data class DividendItem(
    val value: String,
    val expirationDate: String,
    val payDate: String,
    val currency: String
) {
    companion object {
        /**
         * PerformanceViewModel.load maps each corporate action through this function. It only
         * picks fields, and build does the formatting.
         */
        fun fromCorporateAction(corporateAction: CorporateAction): DividendItem {
            return build(
                value = corporateAction.value,
                expirationDate = corporateAction.expirationDate,
                payDate = corporateAction.payDate,
                currency = corporateAction.currency
            )
        }

        /**
         * toPlainString avoids scientific notation, so a value such as 1E+2 is shown as 100. Both
         * dates go through formatDotDate, and currency is passed unchanged.
         */
        private fun build(value: BigDecimal, expirationDate: Date, payDate: Date, currency: String): DividendItem = DividendItem(
            value = value.toPlainString(),
            expirationDate = expirationDate.formatDotDate,
            payDate = payDate.formatDotDate,
            currency = currency
        )
    }
}
