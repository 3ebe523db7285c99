/*
 * Renders one details row: a tappable label area on the left with an optional explanation icon,
 * and a right-aligned value on the right, or a grey skeleton block in its place while loading,
 * with an optional light separator underneath. DetailsRowComposable reads title, font, lines,
 * value and explanationIcon from a DetailsRow and hands the loading block to the private
 * placeholder. Both the value and the placeholder are capped at the row width minus a fixed label
 * reservation, so the label keeps at least that much room however long the value gets. The preview
 * renders four variants of the row.
 */
package com.pelvonex.orderconfirmationlegacy.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.ValueTextSize
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.components.iconWithColor
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.ValueText
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.Commission
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.xui.compose.AppThemePreview

/**
 * The caller's modifier is applied only to the outer Column. The same onClick fires from the label
 * area and from the explanation icon, and the value side has no click handler.
 */
@Composable
internal fun DetailsRowComposable(
    details: DetailsRow,
    showSeparator: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // BoxWithConstraints supplies maxWidth, the width this row is measured against. For
        // example, at 360.dp the value or placeholder may be at most 360 - 80 = 280.dp wide.
        BoxWithConstraints {
            val columnWidth = maxWidth
            // Width kept for the label; the value may take at most the rest of the row
            val labelReservedWidth = 80.dp
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.verticalSpacing),
            ) {
                // With weight 1f the label area takes whatever width the value leaves over.
                // Padding comes before clickable, so the vertical padding band lies outside the
                // tappable area. Passing indication = null means a tap draws no ripple.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = AppTheme.dimens.verticalSpacing)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = onClick,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)
                ) {
                    // weight(1f, false) lets the label shrink to fit the space but not stretch
                    // past its own text. A short title therefore keeps the icon right beside it,
                    // while a long title is squeezed before the icon is pushed out. The label is
                    // bold only when font is BOLD.
                    ValueText(
                        ValueTextViewState(
                            value = ReturnValue.Default(details.title),
                            bold = details.font == DetailsRowFont.BOLD,
                        ),
                        modifier = Modifier
                            .weight(1f, false)
                            .testTag("DetailsRowLabel"),
                        size = ValueTextSize.M,
                    )
                    // The icon appears only when explanationIcon is non-null. Tapping it calls the
                    // same onClick as tapping the label.
                    details.explanationIcon?.let {
                        iconWithColor(
                            icon = it,
                            size = IconSize.S,
                            onClick = onClick,
                            modifier = Modifier.testTag("DetailsRowExplanationIcon")
                        )
                    }
                }
                // A subtitle is shown only for DetailsRowLines.Double rows. The safe cast yields
                // null for every other lines value, so those rows get a single-line value.
                if (isLoading.not()) {
                    ValueText(
                        ValueTextViewState(
                            value = details.value,
                            subtitle = (details.lines as? DetailsRowLines.Double)?.subtitle,
                            bold = details.font == DetailsRowFont.BOLD,
                        ),
                        modifier = Modifier
                            .widthIn(max = columnWidth - labelReservedWidth)
                            .padding(vertical = AppTheme.dimens.verticalSpacing)
                            .testTag("DetailsRowValue"),
                        horizontal = Alignment.End,
                        size = ValueTextSize.M,
                    )
                } else {
                    // For a Double row the placeholder gets more vertical padding: 18 + 2·14 =
                    // 46.dp of height, against 18 + 2·6 = 30.dp for other rows. This keeps the
                    // loading row taller when a subtitle would have been shown.
                    DetailsRowPlaceholder(
                        modifier = Modifier
                            .widthIn(max = columnWidth - labelReservedWidth)
                            .padding(vertical = if (details.lines is DetailsRowLines.Double) 14.dp else 6.dp),
                    )
                }
            }
        }
        // The separator sits outside BoxWithConstraints, so it spans the full Column below both
        // the label and the value.
        if (showSeparator) {
            Separator(
                type = SeparatorType.Light,
                modifier = Modifier.padding(vertical = AppTheme.dimens.verticalSpacing)
            )
        }
    }
}

/**
 * Covers a regular single-line row, a bold row with a Double subtitle, and a very long title with
 * and without a separator.
 */
@Preview
@Composable
private fun DetailsRowPreview() {
    AppThemePreview {
        Column {
            DetailsRowComposable(
                details = DetailsRow(
                    type = Commission,
                    title = "Spread",
                    value = ReturnValue.Default("1.789 USD"),
                    font = DetailsRowFont.REGULAR,
                    explanationIcon = ProfitIcons.QuestionMark.icon,
                ),
                isLoading = false,
                showSeparator = true,
                onClick = {},
                modifier = Modifier,
            )

            // With DetailsRowLines.Double the subtitle "(1.25 %)" is shown under the value, and
            // BOLD makes both the label and the value bold.
            DetailsRowComposable(
                details = DetailsRow(
                    type = Commission,
                    title = "Spread",
                    value = ReturnValue.Default("1.789 USD"),
                    lines = DetailsRowLines.Double("(1.25 %)"),
                    font = DetailsRowFont.BOLD,
                    explanationIcon = ProfitIcons.QuestionMark.icon,
                ),
                isLoading = false,
                showSeparator = true,
                onClick = {},
                modifier = Modifier,
            )

            // The overly long title checks that the weighted label shrinks and wraps while the
            // value keeps its width.
            DetailsRowComposable(
                details = DetailsRow(
                    type = Commission,
                    title = "For an exceptionally long title with that we want to verify that the spread is behaving the way we expect it",
                    value = ReturnValue.Default("1.789 USD"),
                    font = DetailsRowFont.REGULAR,
                    explanationIcon = ProfitIcons.QuestionMark.icon,
                ),
                isLoading = false,
                showSeparator = true,
                onClick = {},
                modifier = Modifier,
            )

            // Same as the previous row but with showSeparator false, so nothing is drawn under the
            // final row.
            DetailsRowComposable(
                details = DetailsRow(
                    type = Commission,
                    title = "For an exceptionally long title with that we want to verify that the spread is behaving the way we expect it",
                    value = ReturnValue.Default("1.789 USD"),
                    font = DetailsRowFont.REGULAR,
                    explanationIcon = ProfitIcons.QuestionMark.icon,
                ),
                isLoading = false,
                showSeparator = false,
                onClick = {},
                modifier = Modifier,
            )
        }
    }
}

/**
 * Draws a fixed 91×18.dp block in the theme's skeleton colour with the theme corner radius. The
 * caller's widthIn(max) comes first in the chain, so on a row narrower than 91.dp + 80.dp the
 * block is clamped to the allowed width.
 */
@Composable
private fun DetailsRowPlaceholder(
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .size(width = 91.dp, height = 18.dp)
            .background(
                color = AppTheme.tokensNew.colors.skeleton,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
            )
    )
}
