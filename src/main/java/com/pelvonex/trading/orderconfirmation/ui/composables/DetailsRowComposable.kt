/*
 * Draws one order-details row: a tappable title with an optional explanation icon on the left, and
 * the value on the right, or a grey placeholder box while loading, with an optional divider
 * underneath. DetailsRowComposable builds the row and calls DetailsRowPlaceholder only when
 * isLoading is true. DetailsRowPreview feeds it a sample DetailsRow. The row's font and line type
 * shape both sides: BOLD makes the title and the value bold, and Double lines add a subtitle under
 * the value and more vertical padding around the placeholder.
 */
package com.pelvonex.trading.orderconfirmation.ui.composables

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
import com.pelvonex.designsystem.profit.components.ValueTextSize
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.components.iconWithColor
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.ValueText
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.Volume
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.xui.compose.AppThemePreview

/**
 * The same onClick is wired to the title area and to the explanation icon, so either tap runs the
 * same callback.
 */
@Composable
internal fun DetailsRowComposable(
    details: DetailsRow,
    showDivider: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BoxWithConstraints {
            // Caps the value column so 80dp of the measured width is left for everything else; a
            // 360dp-wide row lets the value grow to at most 280dp, and the value or placeholder
            // then wraps or shrinks within that.
            val maxValueWidth = maxWidth - 80.dp

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight makes the title group take whatever width the value leaves. The null
                // indication means a tap shows no ripple.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = AppTheme.dimens.spacingLarge)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = onClick
                        ),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With fill = false, a short title takes only its own width, so the icon sits
                    // right after the text, while a long title can still shrink to fit.
                    ValueText(
                        viewState = ValueTextViewState(
                            value = ReturnValue.Default(details.title),
                            bold = details.font == DetailsRowFont.BOLD
                        ),
                        size = ValueTextSize.M,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .testTag("DetailsRowLabel")
                    )

                    // The icon is drawn only when explanationIcon is non-null; otherwise the title
                    // stands alone.
                    details.explanationIcon?.let { explanationIcon ->
                        iconWithColor(explanationIcon, IconSize.S, onClick = onClick)
                    }
                }

                // The real value and the placeholder share the same width cap, so the layout keeps
                // roughly its shape when loading ends.
                if (!isLoading) {
                    ValueText(
                        viewState = ValueTextViewState(
                            value = details.value,
                            subtitle = (details.lines as? DetailsRowLines.Double)?.subtitle,
                            bold = details.font == DetailsRowFont.BOLD
                        ),
                        size = ValueTextSize.M,
                        modifier = Modifier
                            .widthIn(max = maxValueWidth)
                            .padding(vertical = AppTheme.dimens.spacingLarge)
                            .testTag("DetailsRowValue"),
                        horizontal = Alignment.End
                    )
                } else {
                    DetailsRowPlaceholder(
                        modifier = Modifier
                            .widthIn(max = maxValueWidth)
                            .padding(
                                vertical = when (details.lines) {
                                    is DetailsRowLines.Double -> 14.dp
                                    is DetailsRowLines.Single -> 6.dp
                                }
                            )
                    )
                }
            }
        }

        // The divider sits outside BoxWithConstraints, so it spans the full Column below the row
        // rather than one side of it.
        if (showDivider) Separator(SeparatorType.Light, Modifier.padding(vertical = AppTheme.dimens.spacingLarge))
    }
}

/**
 * A fixed 91×18dp skeleton-coloured rounded box. It is sized after the caller's widthIn, so a
 * tighter cap still narrows it.
 */
@Composable
private fun DetailsRowPlaceholder(modifier: Modifier) {
    Box(
        modifier
            .size(width = 91.dp, height = 18.dp)
            .background(
                color = AppTheme.tokensNew.colors.skeleton,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
            )
    )
}

/**
 * The sample uses Double lines, BOLD font, no icon and a divider, so the subtitle, bold text and
 * separator all show.
 */
@Composable
@Preview
private fun DetailsRowPreview() {
    AppThemePreview {
        val details =
            DetailsRow(
                type = Volume,
                lines = DetailsRowLines.Double(subtitle = "Bid"),
                font = DetailsRowFont.BOLD,
                title = "Containers",
                value = ReturnValue.Default("0.00"),
                explanationIcon = null
            )
        DetailsRowComposable(
            details,
            showDivider = true,
            isLoading = false,
            onClick = {},
            modifier = Modifier
        )
    }
}
