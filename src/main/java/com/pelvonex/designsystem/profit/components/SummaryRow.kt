/*
 * Lays out one horizontal line with a title on the left and a value on the right. SummaryRow picks
 * a color from the row type, passes the title and the optional explanation icon to LeadingText,
 * and wraps the value string into a ReturnValue for ValueText. LeadingText switches to
 * LeadingWithExplanation only when an icon is present. That layout makes the whole title area
 * clickable and places the icon after the text. The preview renders one default row with an icon
 * and one error row without.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.noRippleClickable
import com.pelvonex.designsystem.profit.text.ReturnValue

/**
 * With no icon, the title is a single ellipsized line sized by the caller's modifier. With an
 * icon, the caller's modifier moves onto the Row in LeadingWithExplanation instead.
 */
@Composable
private fun LeadingText(
    text: String,
    color: Color,
    explanationIcon: SummaryRowExplanationIcon?,
    modifier: Modifier,
) {
    if (explanationIcon != null) {
        LeadingWithExplanation(text, color, explanationIcon, modifier)
    } else {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.textStyle,
        )
    }
}

/**
 * The icon's onClick is attached both to the whole Row and to iconWithColor.
 */
@Composable
private fun LeadingWithExplanation(
    text: String,
    color: Color,
    explanationIcon: SummaryRowExplanationIcon,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.noRippleClickable(onClick = explanationIcon.onClick),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.rowSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight with fill = false lets the text shrink and ellipsize to leave room for the icon,
        // but it takes no more width than it needs, so the icon sits right after a short title.
        Text(
            text = text,
            modifier = Modifier.weight(1f, fill = false),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.textStyle,
        )
        iconWithColor(
            icon = explanationIcon.icon,
            size = IconSize.S,
            onClick = explanationIcon.onClick,
        )
    }
}

/**
 * Summary row with left side leading text and rigth side return value.
 *
 * @param viewState The immutable data state for Summary row
 * @param modifier  Modifier to apply to this layout node.
 */
@Composable
fun SummaryRow(
    viewState: SummaryRowViewState,
    modifier: Modifier = Modifier,
) {
    // Both whens here and in toReturnValue are exhaustive over the enum, so adding a
    // SummaryRowType value needs a choice in each.
    val textColor = when (viewState.type) {
        SummaryRowType.ERROR -> AppTheme.tokens.errorColor
        SummaryRowType.DEFAULT -> AppTheme.tokens.defaultColor
    }
    Row(
        modifier = modifier.padding(
            vertical = AppTheme.dimens.rowPaddingVertical,
            horizontal = 0.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.rowSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // fillMaxWidth(0.5f) gives the title half of the row's width. In a 320dp row the title
        // takes 160dp, and the value's fillMaxWidth takes what remains after rowSpacing.
        // wrapContentHeight with unbounded = false keeps the title within the height constraints
        // and aligns it to the top.
        LeadingText(
            text = viewState.title,
            color = textColor,
            explanationIcon = viewState.explanationIcon,
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .wrapContentHeight(
                    align = Alignment.Top,
                    unbounded = false,
                ),
        )
        // The row type reaches ValueText only through the ReturnValue variant picked by
        // toReturnValue, because textColor is not passed here.
        ValueText(
            viewState = ValueTextViewState(
                value = viewState.value.toReturnValue(viewState.type),
                additionalInfo = viewState.additionalInfo,
            ),
            Modifier
                .fillMaxWidth(),
            horizontal = Alignment.Start,
            size = ValueTextSize.M,
        )
    }
}

@Preview
@Composable
private fun SummaryRowPreview() {
    ThemedContent {
        Column(
            modifier = Modifier
                .background(AppTheme.tokens.backgroundColor)
                .padding(
                    horizontal = AppTheme.dimens.screenHorizontalPadding,
                    vertical = AppTheme.dimens.screenVerticalPadding,
                ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.rowSpacing),
        ) {
            // The first row uses the clickable title-with-icon branch, with an empty click
            // handler.
            SummaryRow(
                viewState = SummaryRowViewState(
                    title = "Default title",
                    value = "Positive value",
                    additionalInfo = "WithInformation",
                    type = SummaryRowType.DEFAULT,
                    explanationIcon = SummaryRowExplanationIcon(
                        ProfitIcons.Info.icon,
                        {},
                    ),
                ),
            )
            // The second row has no explanation icon, so it takes the plain Text branch of
            // LeadingText. It also has an empty additionalInfo.
            SummaryRow(
                viewState = SummaryRowViewState(
                    title = "Error title",
                    value = "Negative value extended",
                    additionalInfo = "",
                    type = SummaryRowType.ERROR,
                ),
            )
        }
    }
}

/**
 * For example, "Negative value extended" with ERROR becomes ReturnValue.Negative("Negative value
 * extended"), and any string with DEFAULT becomes ReturnValue.Default.
 */
private fun String.toReturnValue(type: SummaryRowType): ReturnValue =
    when (type) {
        SummaryRowType.ERROR -> ReturnValue.Negative(this)
        SummaryRowType.DEFAULT -> ReturnValue.Default(this)
    }
