/*
 * Lays out one portfolio row, with a title and an optional chevron icon on the left and a
 * right-aligned value block on the right, picked by PortfolioRowType. PortfolioRow hands the title
 * to TitleWithIcon and routes each type variant to Value, Profit or nothing. Profit reuses Value
 * for its main amount and adds a smaller profit line beneath it. The preview renders one row of
 * each variant inside the theme.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue

@Composable
fun PortfolioRow(
    type: PortfolioRowType,
    showChevron: Boolean,
    title: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(vertical = AppTheme.dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title whatever width the value block leaves after it is measured,
        // so the value keeps its full width and a long title ellipsizes instead.
        TitleWithIcon(
            title = title,
            showChevron = showChevron,
            modifier = Modifier.weight(1f),
        )
        // The when covers every subclass of the sealed PortfolioRowType; for None the row shows
        // just the title and the optional chevron.
        when (type) {
            is PortfolioRowType.Value -> Value(type.returnValue, type.additionalInfo)
            is PortfolioRowType.Profit -> Profit(
                type.returnValue,
                type.profit,
                type.additionalInfo,
            )

            is PortfolioRowType.None -> Unit
        }
    }
}

@Preview
@Composable
private fun PortfolioRowPreview() {
    val types = listOf(
        PortfolioRowType.None,
        PortfolioRowType.Value(
            ReturnValue.Positive("50.00"),
            "PLN",
        ),
        PortfolioRowType.Profit(
            "15 000.00",
            ReturnValue.Positive("+ 2 000.00"),
            "PLN",
        ),
    )
    ThemedContent {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            types.forEach { type -> PortfolioRow(type, showChevron = false, title = "Title") }
        }
    }
}

@Composable
private fun Value(value: ReturnValue, currency: String?) {
    // The value is bold, medium-sized and right-aligned; a null currency is passed straight
    // through as additionalInfo.
    valueTextNew(
        modifier = Modifier.testTag("Value"),
        text = value,
        size = ValueTextNew.Size.M,
        additionalInfo = currency,
        bold = true,
        align = ValueTextNew.Align.RIGHT,
    )
}

@Composable
private fun Profit(mainValue: String, profit: ReturnValue, currency: String?) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        horizontalAlignment = Alignment.End,
    ) {
        // The main amount arrives as a plain String, so it is wrapped in ReturnValue.Default to
        // reuse Value; the profit line below is smaller, has its own test tag and repeats the
        // currency.
        Value(ReturnValue.Default(mainValue), currency)
        valueTextNew(
            modifier = Modifier.testTag("Profit"),
            text = profit,
            size = ValueTextNew.Size.S,
            align = ValueTextNew.Align.RIGHT,
            additionalInfo = currency,
        )
    }
}

@Composable
private fun TitleWithIcon(
    title: String,
    showChevron: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With fill = false the text takes only the width it needs, so the chevron sits right
        // after a short title, while a long title wraps to two lines and then ends in an ellipsis.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f, fill = false)
                .testTag("Title"),
            color = AppTheme.tokens.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.title,
        )
        if (showChevron) {
            IconNew(icon = ProfitIcons.RightChevron.icon, size = IconNew.Size.M)
        }
    }
}
