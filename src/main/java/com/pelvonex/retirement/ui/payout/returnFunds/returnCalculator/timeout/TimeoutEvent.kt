/*
 * Defines the timeout page's two user events, refresh and close, as singleton data objects for the
 * MVI flow.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.timeout

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface TimeoutEvent: MviEvent {
    data object OnRefreshClick : TimeoutEvent
    data object OnCloseClick : TimeoutEvent
}
