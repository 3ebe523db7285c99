/*
 * Holds one composable lambda that stacks three ProfitBadge samples in a column spaced by
 * badgeSpacing. They appear in the order PROFIT, DEFAULT, LOSS.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme

object ComposableSingletonsProfitBadge {
  val `lambda-1`: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.badgeSpacing)
    ) {
      // All three badges use the same text, so the only thing that differs between them is
      // ProfitBadgeType.
      ProfitBadge(
          ProfitBadgeViewState(
              text = "ProfitBadge",
              type = ProfitBadgeType.PROFIT
          )
      )
      ProfitBadge(
          ProfitBadgeViewState(
              text = "ProfitBadge",
              type = ProfitBadgeType.DEFAULT
          )
      )
      ProfitBadge(
          ProfitBadgeViewState(
              text = "ProfitBadge",
              type = ProfitBadgeType.LOSS
          )
      )
    }
  }
}
