/*
 * Single effect object for the transfer instructions screen, carrying no data.
 */
package com.pelvonex.retirement.ui.transferInstructions

import com.pelvonex.architecture.flow.mvi.MviEffect

internal data object TransferInstructionsEffect : MviEffect
