/*
 * Sealed set of interest-screen user actions; only PayoutClick carries data, the interestDate of
 * the clicked payout.
 */
package com.pelvonex.interest.ui.interest

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface InterestEvent : MviEvent {
    data object BackClick : InterestEvent
    data object InfoClick : InterestEvent
    data class PayoutClick(val interestDate: Long) : InterestEvent
    data object RetryClick : InterestEvent

    data object SeeMoreClick : InterestEvent
}
