/*
 * The two user actions the screen sends to its view model: back and confirm.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolioinprogress

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed class ClosePortfolioPendingEvent : MviEvent {
  internal data object OnBackButtonClick : ClosePortfolioPendingEvent()
  internal data object OnConfirmButtonClick : ClosePortfolioPendingEvent()

}
