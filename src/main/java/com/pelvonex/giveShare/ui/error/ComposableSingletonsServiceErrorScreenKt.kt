package com.pelvonex.giveShare.ui.error

import androidx.compose.runtime.Composable
import com.pelvonex.giveShare.ui.landing.LandingEvent

// Preview content for the service error screen
internal object ComposableSingletonsServiceErrorScreenKt {
  /**
   * This shared no-op handler means the preview's Refresh button does nothing.
   */
  private val ignoreEvent: (LandingEvent) -> Unit = {}


  val lambda: @Composable () -> Unit = {
    ServiceErrorScreen(ignoreEvent)
  }
}
