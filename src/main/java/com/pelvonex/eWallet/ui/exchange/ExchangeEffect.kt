/*
 * Effect asking the screen to focus one of its amount inputs.
 */
package com.pelvonex.eWallet.ui.exchange

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ExchangeEffect : MviEffect {
    data class FocusInput(val input: ExchangeInputType) : ExchangeEffect
}
