/*
 * Lists the user actions the return summary screen can send: back, cancel, opening a bottom sheet
 * with given state, a consent change identified only by id, confirm, and reload.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState

sealed interface ReturnSummaryEvent : MviEvent {
    data object OnBackClick : ReturnSummaryEvent
    data object OnCancelClick : ReturnSummaryEvent
    data class OnOpenBottomSheetClick(val bottomSheetState: DynamicBottomSheetState) : ReturnSummaryEvent
    data class OnCheckedChange(val id: String) : ReturnSummaryEvent
    data object OnConfirmClick : ReturnSummaryEvent
    data object OnReloadClick : ReturnSummaryEvent
}
