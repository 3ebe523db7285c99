/*
 * Contract that turns withdrawal summary values into the Content state for the summary page.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary

import javax.inject.Inject
internal interface IWithdrawalSummaryViewMapper {

    fun map(
        withdrawalSummaryValues: WithdrawalSummaryValues
    ): WithdrawalSummaryState.Content
}
