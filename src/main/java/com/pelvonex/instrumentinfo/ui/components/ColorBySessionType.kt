package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.instrumentinfo.domain.model.SessionType

@Composable
fun colorBySessionType(sessionType: SessionType): Long {
  // The `when` is exhaustive, so every SessionType needs a theme colour here.
  return when (sessionType) {
    SessionType.PRE_OPEN -> AppTheme.tokensNew.sessionColors.preOpen
    SessionType.OPEN -> AppTheme.tokensNew.sessionColors.open
    SessionType.CLOSED -> AppTheme.tokensNew.sessionColors.closed
  }
}
