/*
 * Records whether a request is in flight, and Loading switches the sheet into its loading display.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.failure

import com.pelvonex.architecture.flow.mvi.MviState

data class ChangeCardLimitsFailureBottomSheetState(
    val requestState: RequestState,
) : MviState {

    sealed interface RequestState {
        data object Loading : RequestState
        data object NotSent : RequestState
    }
}
