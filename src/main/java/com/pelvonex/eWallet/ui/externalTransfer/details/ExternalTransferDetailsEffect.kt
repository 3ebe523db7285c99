package com.pelvonex.eWallet.ui.externalTransfer.details

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Sealed, so an exhaustive when over effects must handle every subtype.
 */
sealed interface ExternalTransferDetailsEffect : MviEffect {

    /**
     * Raising [FocusInput] effect to set focus to the given input.
     */
    data class FocusInput(
        val input: ExternalTransferDetailsInputType
    ) : ExternalTransferDetailsEffect
}
