package com.pelvonex.internalTransfers.ui.transferResult

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Events for transfer result screen.
 */
sealed interface TransferResultEvent : MviEvent {
  /**
   * User clicked 'Got it' button.
   */
  data object OnGotItClick : TransferResultEvent

  /**
   * User clicked 'View in history' button.
   */
  data object OnViewInHistoryClick : TransferResultEvent

  /**
   * User clicked 'Back to trading' button.
   */
  data object OnBackToTradingClick : TransferResultEvent

  /**
   * Screen resumed.
   */
  data object OnResume : TransferResultEvent
}
