/*
 * Bundles what the return summary screen shows once loaded: the return amount as a string, tax and
 * payout states, and an immutable persistent list of consents.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary

import com.pelvonex.retirement.ui.common.consents.ConsentState
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnTaxState
import kotlinx.collections.immutable.PersistentList

data class ReturnSummaryContent(
    val returnAmount: String,
    val returnTaxState: ReturnTaxState,
    val payoutDataState: PayoutDataState,
    val consents: PersistentList<ConsentState>,
)
