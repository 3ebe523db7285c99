/*
 * Provides one stored composable that lays out four PendingOrdersTableItem rows in a Column padded
 * by the theme's horizontal padding. The rows cover buy limit, buy stop, sell limit and sell stop
 * badges with fixed price strings.
 */
package com.pelvonex.orderconfirmationlegacy.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.PendingOrdersTableItem
import com.pelvonex.orderconfirmationlegacy.ui.operationcode.model.OperationCodeBadge

object ComposableSingletonsPendingOrdersTableKt {
  @JvmField
  var lambda_1: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding)) {
      // Every row passes true as its first argument and a plain Modifier. The two figures are
      // passed as ready-made strings, so their differing decimal places go through unformatted.
      PendingOrdersTableItem(true, PendingOrdersTableItem.PendingOrderRow(OperationCodeBadge(BadgeNew.Style.BUY, "BUY LIMIT"), "1232.13", "6231.2200"), Modifier)
      PendingOrdersTableItem(true, PendingOrdersTableItem.PendingOrderRow(OperationCodeBadge(BadgeNew.Style.BUY, "BUY STOP"), "22.13", "631.01"), Modifier)
      // The last two rows switch to the SELL badge style, so the sample shows both badge styles.
      PendingOrdersTableItem(true, PendingOrdersTableItem.PendingOrderRow(OperationCodeBadge(BadgeNew.Style.SELL, "SELL LIMIT"), "90232.13", "121.22"), Modifier)
      PendingOrdersTableItem(true, PendingOrdersTableItem.PendingOrderRow(OperationCodeBadge(BadgeNew.Style.SELL, "SELL STOP"), "932.131", "121.2222"), Modifier)
    }
  }

  /**
   * Returns whatever lambda_1 currently holds.
   */
  val `lambda-1`: @Composable () -> Unit
    get() = lambda_1
}
