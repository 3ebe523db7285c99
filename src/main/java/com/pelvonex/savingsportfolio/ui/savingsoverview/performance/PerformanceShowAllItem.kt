/*
 * Draws the ghost button that expands or collapses the performance list, with its label chosen
 * from a shared Boolean flag. The same MutableState is handed to ShowLessMoreAction, which flips
 * it on click. Because Content reads state.value, flipping the flag recomposes the button with the
 * other label.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

class PerformanceShowAllItem(
  private val onEvent: (PerformanceEvent) -> Unit,
  private val state: MutableState<Boolean>,
) {
  @Composable
  public fun Content(scope: LazyItemScope): Unit {
    ButtonNew(
      text = lokaliseString(
          if (state.value) R.string.Dm else R.string.Em
        ),
      style = ButtonNew.Style.GHOST,
      size = ButtonNew.Size.L,
      onClick = ShowLessMoreAction(
        onEvent = onEvent,
        state = state,
      ),
      modifier = Modifier
        .padding(top = AppTheme.dimens.sectionSpacing)
        .testTag("PerformanceShowAllProfitLossButtonNew")
    )
  }
}
