/*
 * Lays out a portfolio list row with a title and an optional chevron on the left, and value text
 * on the right chosen by a PortfolioRowType. PortfolioRow picks the trailing content from the
 * sealed type. ValueItem draws one medium ValueText. ProfitColumn stacks a ValueItem above a
 * smaller ValueText, both right-aligned and sharing one additionalInfo. Spacing, type and colours
 * come from AppTheme, so these composables need a surrounding theme such as ThemedContent.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue

@Composable
fun PortfolioRow(
    type: PortfolioRowType,
    hasChevron: Boolean,
    title: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(vertical = AppTheme.dimens.spacingM),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The weight gives the title whatever width the trailing values leave, so long titles wrap
        // rather than push the values off the row.
        TitleWithIcon(
            title = title,
            hasChevron = hasChevron,
            modifier = Modifier.weight(1f)
        )

        // The when covers each subtype of the sealed class, and None shows only the title, so a
        // new subtype needs a branch here.
        when (type) {
            is PortfolioRowType.Value -> ValueItem(type.returnValue, type.additionalInfo)
            is PortfolioRowType.Profit -> ProfitColumn(
                type.returnValue,
                type.profit,
                type.additionalInfo
            )
            is PortfolioRowType.None -> {}
        }

    }
}

@Composable
fun PortfolioRowPreview() {
    val value = PortfolioRowType.Value(
        returnValue = ReturnValue.Positive("50.00"),
        additionalInfo = "PLN",
    )
    val profit = PortfolioRowType.Profit(
        returnValue = "15 000.00",
        profit = ReturnValue.Positive("+ 2 000.00"),
        additionalInfo = "PLN",
    )
    val rowTypes = listOf(PortfolioRowType.None, value, profit)

    ThemedContent {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // Draws one row for each case, in the order None, Value, Profit, so the three layouts
            // stack for comparison.
            rowTypes.forEach {
                PortfolioRow(
                    type = it,
                    hasChevron = false,
                    title = "Title"
                )
            }
        }
    }

}

@Composable
private fun TitleWithIcon(
    title: String,
    hasChevron: Boolean,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
    ) {
        // The weight lets the chevron be measured first, so the title takes the rest of the width
        // and is cut to two lines with an ellipsis.
        Text(
            text = title,
            style = AppTheme.typography.body,
            color = AppTheme.tokens.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.weight(1f),
        )
        if (hasChevron) {
            iconWithColor(
                icon = ProfitIcons.RightChevron.icon,
                size = IconSize.M
            )
        }
    }
}

@Composable
private fun ProfitColumn(
    value: String,
    result: ReturnValue,
    additionalInfo: String?
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
        horizontalAlignment = Alignment.End
    ) {

        // The plain amount string is wrapped as ReturnValue.Default for the upper line, while the
        // profit below keeps its own ReturnValue.
        ValueItem(ReturnValue.Default(value), additionalInfo)

        ValueText(
            viewState = ValueTextViewState(
                value = result,
                additionalInfo = additionalInfo,
            ),
            horizontal = Alignment.End,
            size = ValueTextSize.S
        )
    }
}

@Composable
private fun ValueItem(
    value: ReturnValue,
    additionalInfo: String?,
) {
    ValueText(
        viewState = ValueTextViewState(
            value = value,
            additionalInfo = additionalInfo,
        ),
        horizontal = Alignment.End,
        size = ValueTextSize.M
    )
}
