/*
 * Sealed marker type tying change-PIN effects to the MVI effect contract.
 */
package com.pelvonex.eWallet.ui.card.settings.changePin

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ChangePinEffect : MviEffect
