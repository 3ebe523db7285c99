/*
 * Turns domain PayoutData into the display strings of PayoutDataState. The three amounts are
 * formatted to two digits of precision, the currency is uppercased and the checksum passes through
 * unchanged.
 */
package com.pelvonex.retirement.ui.payout.common

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.retirementAccount.domain.model.payout.PayoutData

class MapToPayoutDataState @Inject constructor() {

    fun map(payoutData: PayoutData): PayoutDataState {
        val freeFunds = payoutData.freeFunds.formatWithPrecision(precision = 2)
        val marketValue = payoutData.marketValue.formatWithPrecision(precision = 2)
        val accountValue = payoutData.accountValue.formatWithPrecision(precision = 2)
        val checksum = payoutData.dataChecksum
        // uppercase() without a locale uses invariant rules, so "pln" becomes "PLN" whatever the
        // device locale is.
        val currency = payoutData.currency.uppercase()
        return PayoutDataState(
            freeFunds = freeFunds,
            marketValue = marketValue,
            accountValue = accountValue,
            currency = currency,
            dataChecksum = checksum,
        )
    }
}
