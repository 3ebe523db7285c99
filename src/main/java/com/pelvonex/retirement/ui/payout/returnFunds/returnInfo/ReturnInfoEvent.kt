/*
 * Defines the three user actions the return info screen can send as events.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo

import com.pelvonex.architecture.flow.mvi.MviEvent

interface ReturnInfoEvent : MviEvent {
    data object OnContinueClick : ReturnInfoEvent
    data object OnBackClick : ReturnInfoEvent
    data object OnOpenLearnMoreClick : ReturnInfoEvent
}
