/*
 * Builds an instrument list row from optional parts, in this order: checkbox, logo, the
 * InstrumentName block, a right-hand content area and a trailing icon. The row's InstrumentRowType
 * sets one enabled flag that is passed to each part. It also overrides the name's type, so
 * DISABLED and MARKET_PRE_OPEN reach InstrumentName through its view state. The private Content
 * picks a layout from InstrumentRowContent: a single value, bid and ask side by side, four period
 * changes or a sentiment view.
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme

/**
 * An instrument in a list: optional checkbox, logo, name, the content chosen by content and an
 * optional icon at the end. DISABLED greys the row out; MARKET_PRE_OPEN marks the logo.
 */
@Composable
fun InstrumentRow(
    nameViewState: InstrumentNameViewState,
    content: InstrumentRowContent,
    modifier: Modifier = Modifier,
    type: InstrumentRowType = InstrumentRowType.DEFAULT,
    image: InstrumentRowImage? = null,
    checkbox: InstrumentRowCheckbox? = null,
    icon: InstrumentRowIcon? = null,
) {
    // Only DISABLED turns enabled off; MARKET_PRE_OPEN rows stay interactive.
    val enabled = type != InstrumentRowType.DISABLED
    Row(
        modifier = modifier
            .padding(vertical = AppTheme.dimens.spacingMedium)
            .testTag("InstrumentRow"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        checkbox?.let {
            // A disabled row keeps the checkbox's callback and passes enabled=false, leaving
            // Material to block the clicks.
            Checkbox(checked = it.checked, enabled = enabled, onCheckedChange = it.onCheckedChange)
        }
        image?.let {
            // The logo gets both an error placeholder and a loading resource, plus the row's
            // enabled flag.
            InstrumentLogo(
                image = it.image,
                size = InstrumentLogoSize.M,
                placeholder = it.errorPlaceholder,
                res = it.loadingPlaceholderRes,
                enabled = enabled,
            )
        }
        // DEFAULT keeps the type the caller put in nameViewState, and the other two row types
        // replace it. So a DEFAULT row whose name is DISABLED shows a grey name while the rest of
        // the row stays enabled.
        InstrumentName(
            state = nameViewState.copy(
                type = when (type) {
                    InstrumentRowType.DEFAULT -> nameViewState.type
                    InstrumentRowType.MARKET_PRE_OPEN -> InstrumentNameType.MARKET_PRE_OPEN
                    InstrumentRowType.DISABLED -> InstrumentNameType.DISABLED
                },
            ),
            modifier = Modifier.weight(1f),
        )
        // Both the name and the content have weight 1, but fill = false lets the content be only
        // as wide as it needs. If both are wide, they split the free width equally. Disabled
        // content is dimmed to half opacity rather than recoloured.
        Content(
            content = content,
            modifier = Modifier
                .weight(1f, fill = false)
                .alpha(if (enabled) 1f else 0.5f),
        )
        icon?.let {
            // takeIf drops the callback for a disabled row, so the icon is still drawn but gets a
            // null onClick.
            Icon(icon = it.icon, size = IconSize.S, onClick = it.onClick.takeIf { enabled })
        }
    }
}

@Composable
private fun Content(content: InstrumentRowContent, modifier: Modifier) {
    when (content) {
        // None draws nothing, leaving the free width to the name.
        InstrumentRowContent.None -> Unit
        is InstrumentRowContent.Value -> ValueText(
            viewState = ValueTextViewState(
                value = content.text,
                label = content.label,
                subtitle = content.subtitle,
                bold = content.isTextExtraBold,
                singleLine = true,
            ),
            modifier = modifier,
            horizontal = Alignment.End,
        )
        is InstrumentRowContent.BidAsk -> Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        ) {
            // Bid and ask are each forced onto one line and aligned to the end. The weighted,
            // dimmed modifier sits on the enclosing Row, not on these texts.
            ValueText(
                viewState = ValueTextViewState(content.bidText, content.bidLabel, content.bidSubtitle, singleLine = true),
                horizontal = Alignment.End,
            )
            ValueText(
                viewState = ValueTextViewState(content.askText, content.askLabel, content.askSubtitle, singleLine = true),
                horizontal = Alignment.End,
            )
        }
        is InstrumentRowContent.Periods -> Column(
            modifier = modifier,
            horizontalAlignment = Alignment.End,
        ) {
            // The order is fixed: daily, weekly, monthly, then three-monthly, one Period row each.
            Period(content.dailyPeriod, content.dailyChange)
            Period(content.weeklyPeriod, content.weeklyChange)
            Period(content.monthlyPeriod, content.monthlyChange)
            Period(content.threeMonthlyPeriod, content.threeMonthlyChange)
        }
        is InstrumentRowContent.Sentiments -> Sentiment(state = content.sentimentViewState, modifier = modifier)
    }
}

/** A period label and its change, the change coloured by its sign. */
@Composable
private fun Period(label: String, change: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXxs)) {
        Text(text = label, style = AppTheme.typography.caption, color = AppTheme.tokens.textSecondary, maxLines = 1)
        // The colour is chosen from the text alone. A change starting with "-" is negative;
        // anything else, including "0" or an empty string, is shown as positive.
        Text(
            text = change,
            style = AppTheme.typography.caption,
            color = if (change.startsWith("-")) AppTheme.tokens.textNegative else AppTheme.tokens.textPositive,
            maxLines = 1,
        )
    }
}
