/*
 * One-off effects for the order summary screen: either None or a request to scroll to the bottom.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface YourOrderSummaryEffect : MviEffect {
    data object None : YourOrderSummaryEffect
    data object ScrollToBottom : YourOrderSummaryEffect
}
