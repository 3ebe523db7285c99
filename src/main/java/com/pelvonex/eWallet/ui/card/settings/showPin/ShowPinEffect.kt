/*
 * Sealed marker tying show-PIN effects to the MVI effect contract.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ShowPinEffect : MviEffect
