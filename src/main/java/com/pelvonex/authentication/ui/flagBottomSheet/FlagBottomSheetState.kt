/*
 * Sheet state is one of three cases; Loading and Error carry no data.
 */
package com.pelvonex.authentication.ui.flagBottomSheet

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.authenticationCommon.domain.model.mfaCurrentStatus.MfaState

sealed interface FlagBottomSheetState : MviState {

    data object Loading : FlagBottomSheetState

    data object Error : FlagBottomSheetState

    /**
     * Holds the MfaState, display texts and a main-button loading flag, kept apart from
     * whole-sheet Loading.
     */
    data class Content(
        val mfaState: MfaState,
        val bottomSheetTitle: String,
        val bottomSheetDescription: String,
        val isMainButtonLoading: Boolean,
    ) : FlagBottomSheetState
}
