package com.pelvonex.fourthline.ui.confirmDetails

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData

/**
 * The confirm-details screen: loading the person's data, the data to confirm, or a failed load.
 */
internal sealed interface FourthlineConfirmDetailsState : MviState {
    data object Loading : FourthlineConfirmDetailsState
    data class Content(val personalData: FourthlinePersonalData) : FourthlineConfirmDetailsState
    data object Error : FourthlineConfirmDetailsState
}
