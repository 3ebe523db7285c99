/*
 * A sealed set of transfers-screen MVI effects, so a when over them can be exhaustive.
 */
package com.pelvonex.internalTransfers.ui.transfers

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface InternalTransfersEffect : MviEffect {
    data object None : InternalTransfersEffect
    data object ScrollAndFocusInvalidInput : InternalTransfersEffect
}
