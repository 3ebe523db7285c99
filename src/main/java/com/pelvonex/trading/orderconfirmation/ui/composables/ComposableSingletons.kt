/*
 * Holds ready-made Compose lambdas as values in nested objects: a positions-table header, a sample
 * list of four pending orders and a sample volume details row. Each lambda is a stored val, so it
 * is built once and invoked inside a composition wherever it is passed. The header lambda takes a
 * LazyItemScope receiver and therefore runs as a lazy list item's content, while the two sample
 * lambdas take no receiver. Header labels come from localized string resources; all sample values
 * are hardcoded strings.
 */
package com.pelvonex.trading.orderconfirmation.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.LabelBar
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.PendingOrdersTableItem
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.Volume
import com.pelvonex.trading.orderconfirmation.ui.operationcode.model.OperationCodeBadge
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

object ComposableSingletons {

  /**
   * The header passes four localized labels to LabelBar as a persistent list, in the order the
   * table's columns expect.
   */
  object PositionsTableLambdas {
    // Header row of the positions table
    val positionsHeader: @Composable LazyItemScope.() -> Unit = {
      LabelBar(
        items = persistentListOf(
          lokaliseString(R.string.s6),
          lokaliseString(R.string.t6),
          lokaliseString(R.string.q6),
          lokaliseString(R.string.p6)
        )
      )
    }
  }

  object PendingOrdersTableLambdas {
    /**
     * The rows are stacked in a Column inset by the theme's horizontal padding. Volumes and prices
     * are raw strings with differing decimal counts, such as 1232.13 against 932.131, so the rows
     * cover uneven number widths.
     */
    val samplePendingOrders: @Composable () -> Unit = {
      Column(modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding)) {
        // All four rows pass the same isLast flag and a bare Modifier, so they differ only in
        // their row data.
        PendingOrdersTableItem(isLast = false, item =
            PendingOrdersTableItem.PendingOrderRow(
              operationCodeBadge = OperationCodeBadge(badgeStyle = BadgeNew.Style.BUY, operationCodeName = "BUY LIMIT"),
              volume = "1232.13",
              openPrice = "6231.2200"
            ), modifier = Modifier)
        PendingOrdersTableItem(isLast = false, item =
        PendingOrdersTableItem.PendingOrderRow(
          operationCodeBadge = OperationCodeBadge(badgeStyle = BadgeNew.Style.BUY, operationCodeName = "BUY STOP"),
          volume = "22.13",
          openPrice = "631.01"
        ), modifier = Modifier)
        // From this row on, the badge style switches from BUY to SELL, matching the side named in
        // the operation code.
        PendingOrdersTableItem(isLast = false, item =
        PendingOrdersTableItem.PendingOrderRow(
          operationCodeBadge = OperationCodeBadge(badgeStyle = BadgeNew.Style.SELL, operationCodeName = "SELL LIMIT"),
          volume = "90232.13",
          openPrice = "121.22"
        ), modifier = Modifier)
        PendingOrdersTableItem(isLast = false, item =
        PendingOrdersTableItem.PendingOrderRow(
          operationCodeBadge = OperationCodeBadge(badgeStyle = BadgeNew.Style.SELL, operationCodeName = "SELL STOP"),
          volume = "932.131",
          openPrice = "121.2222"
        ), modifier = Modifier)
      }
    }
  }

  object DetailsRowComposableLambdas {
    /**
     * Fills one Volume-typed details row in regular font with value 4.4 as a ReturnValue.Default.
     * DetailsRowLines.Double carries the extra text "Total position size: 5", and the
     * question-mark icon is passed as the explanation icon. The divider and loading state are off
     * and the click does nothing. The row spans the full width with 12 dp horizontal padding.
     */
    val sampleDetailsRow: @Composable () -> Unit = {
      DetailsRowComposable(
        details = DetailsRow(
          type = Volume,
          font = DetailsRowFont.REGULAR,
          title = "Volume",
          value = ReturnValue.Default("4.4"),
          lines = DetailsRowLines.Double("Total position size: 5"),
          explanationIcon = ProfitIcons.QuestionMark.icon
        ),
        showDivider = false,
        isLoading = false,
        onClick = {},
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 12.dp)
      )
    }
  }
}
