/*
 * Closed set of the two user actions the payout details MVI flow accepts: going back and retrying.
 */
package com.pelvonex.interest.ui.payoutDetails

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface PayoutDetailsEvent : MviEvent {
    data object BackClick : PayoutDetailsEvent
    data object RetryClick : PayoutDetailsEvent
}
