/*
 * Holds one composable lambda that draws PortfolioItem samples in a column spaced by the theme's
 * portfolioItemSpacing. For each of two states, Enabled with an empty lambda and then Disabled, it
 * draws a plain item and then an item with a visible details table. This yields four items in the
 * order enabled plain, enabled detailed, disabled plain, disabled detailed. Every item shares the
 * same logo and instrument text, so they differ only in state and details.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.unwrapUrlString
import com.pelvonex.designsystem.profit.text.ReturnValue
import kotlinx.collections.immutable.persistentListOf

object ComposableSingletonsPortfolioItem {
  val `lambda-1`: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.portfolioItemSpacing)
    ) {
      // The state list is rebuilt on each recomposition, and the Enabled lambda has an empty body,
      // so calling it has no effect.
      listOf(
          PortfolioItem.State.Enabled {
          },
          PortfolioItem.State.Disabled
      ).forEach { portfolioItemState ->
        PortfolioItem(
            logo = PortfolioItem.Logo(
                logoUrl = "https://logos.example/ackb_be.png".unwrapUrlString(),
                contentDescription = null
            ),
            instrument = PortfolioItem.Instrument(
                name = "Ins. name",
                category = "Subtitle",
                currency = "Badge"
            ),
            state = portfolioItemState
        )
        // Uses the same state as the plain item just above it, so each state is shown once without
        // and once with details.
        PortfolioItem(
            logo = PortfolioItem.Logo(
                logoUrl = "https://logos.example/ackb_be.png".unwrapUrlString(),
                contentDescription = null
            ),
            instrument = PortfolioItem.Instrument(
                name = "Ins. name",
                category = "Subtitle",
                currency = "Badge"
            ),
            state = portfolioItemState,
            details = PortfolioItem.Details.Visible(
                details = persistentListOf(
                    Table.Details(
                        text = ReturnValue.Default("Value text"),
                        label = "Label"
                    ),
                    Table.Details(
                        text = ReturnValue.Negative("Value text"),
                        label = "Label"
                    ),
                    Table.Details(
                        text = ReturnValue.Positive("Value text"),
                        subtitle = "Subtitle",
                        label = "Label",
                        isExtraBold = true
                    )
                )
            )
        )
      }
    }
  }
}
