package com.pelvonex.internalTransfers.ui.transferResult

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Side effects for transfer result screen.
 */
sealed interface TransferResultEffect : MviEffect
