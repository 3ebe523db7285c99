/*
 * Holds one composable lambda that stacks five PortfolioListItem samples at full width in a column
 * spaced by listItemSpacing. A base view state and value are built once, and copy derives their
 * variants. longViewState keeps the badge style but swaps in an overlong subtitle, and longValue
 * sets the value subtitle to null. Rows three to five start from the base row and add, in turn, a
 * logo, then a secondary return value, then the DISABLED type.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.text.ReturnValue

object ComposableSingletonsPortfolioListItem {
  val `lambda-1`: @Composable () -> Unit = {
    val viewState = InstrumentNameViewState(
        text = "INSTR",
        subtitle = "STC",
        firstBadgeStyle = BadgeNew.Style.DEFAULT
    )
    val value = PortfolioListItem.ValueText(
        value = ReturnValue.Default("1 234 567.89"),
        subtitle = "subtitle"
    )
    val longViewState = viewState.copy(
        subtitle = "very very very very very very very very very very very very very very very very very very very very very long subtitle")
    val longValue = value.copy(subtitle = null)
    val logo = PortfolioListItem.Logo.Visible(
        imageType = R.drawable.fb.unwrapResId()
    )
    val returnValue = PortfolioListItem.ValueText(
        ReturnValue.Default("Return Value")
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.listItemSpacing)
    ) {

      // Base row with the short subtitle and the value subtitle, and no logo or secondary value.
      PortfolioListItem(
          viewState,
          value,
          Modifier.fillMaxWidth()
      )
      // Pairs the overlong subtitle with a value that has no subtitle.
      PortfolioListItem(
          longViewState,
          longValue,
          Modifier.fillMaxWidth()
      )
      PortfolioListItem(
          viewState,
          value,
          Modifier.fillMaxWidth(),
          logo = logo
      )
      // Same as the logo row above, plus the secondary ValueText passed by name.
      PortfolioListItem(
          viewState,
          value,
          Modifier.fillMaxWidth(),
          secondaryValueText = returnValue,
          logo = logo
      )
      // Only the type differs from the row above, so the two rows can be compared directly.
      PortfolioListItem(
          viewState,
          value,
          Modifier.fillMaxWidth(),
          secondaryValueText = returnValue,
          logo = logo,
          type = PortfolioListItem.Type.DISABLED
      )
    }
  }
}
