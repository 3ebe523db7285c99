/*
 * User actions on the payout history screen. PayoutClick carries the chosen payout's interest
 * date.
 */
package com.pelvonex.interest.ui.payoutHistory

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface PayoutHistoryEvent : MviEvent {

    data object BackClick : PayoutHistoryEvent

    data object RetryClick : PayoutHistoryEvent

    data class PayoutClick(
        val interestDate: Long,
    ) : PayoutHistoryEvent
}
