/*
 * User actions from the failure sheet: retrying the limit change or going back.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.failure

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ChangeCardLimitsFailureBottomSheetEvent : MviEvent {
    data object RetryClick : ChangeCardLimitsFailureBottomSheetEvent
    data object BackClick : ChangeCardLimitsFailureBottomSheetEvent
}
