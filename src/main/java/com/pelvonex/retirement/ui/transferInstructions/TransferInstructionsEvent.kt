/*
 * User actions from the transfer instructions screen: the button press and closing, neither
 * carrying data.
 */
package com.pelvonex.retirement.ui.transferInstructions

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface TransferInstructionsEvent : MviEvent {
  data object OnButtonClick : TransferInstructionsEvent
  data object OnCloseClick : TransferInstructionsEvent
}
