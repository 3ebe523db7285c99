package com.pelvonex.retirement.ui.transferInstructions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Each lambda is held in an object property, so the same instance is passed wherever it is used.
 */
internal object ComposableSingletons {

  // Page with no-op click handlers.
  val emptyContent: @Composable () -> Unit = {
    TransferInstructionsPage(
      onCloseClick = {},
      onButtonClicked = {},
    )
  }

  // Body of the page laid out inside the scaffold padding.
  val paddingContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Content(paddingValues)
  }
}
