/*
 * Maps each session type to its surface colour from the app theme tokens. It is composable because
 * AppTheme is read during composition.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.instrumentinfo.domain.model.SessionType

@Composable
fun SessionType.colorBySessionType(): Color {
  // The exhaustive when means a new SessionType must be given a colour here.
  return when (this) {
    SessionType.PRE_OPEN -> AppTheme.tokensNew.surface.preOpen
    SessionType.OPEN -> AppTheme.tokensNew.surface.open
    SessionType.CLOSED -> AppTheme.tokensNew.surface.closed
  }
}
