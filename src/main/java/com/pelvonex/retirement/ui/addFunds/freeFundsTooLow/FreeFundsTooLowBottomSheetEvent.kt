/*
 * User actions sent to the view model; the top-up button sends OnTopUpClick.
 */
package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface FreeFundsTooLowBottomSheetEvent : MviEvent {

    data object OnTopUpClick : FreeFundsTooLowBottomSheetEvent
}
