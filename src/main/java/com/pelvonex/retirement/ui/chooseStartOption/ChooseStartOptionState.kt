package com.pelvonex.retirement.ui.chooseStartOption

import com.pelvonex.architecture.flow.mvi.MviState

/**
 * The options are shown in Content; Loading covers the transfer availability check.
 */
internal sealed interface ChooseStartOptionState : MviState {
    data object Content : ChooseStartOptionState
    data object Loading : ChooseStartOptionState
}
