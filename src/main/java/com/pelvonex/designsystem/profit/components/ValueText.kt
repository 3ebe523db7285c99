package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.color

/**
 * A composable value text component with a value label, an optional subtitle, an optional label
 * and an optional additional information value.
 *
 * @param viewState [ValueTextViewState]
 * @param modifier [Modifier]
 * @param horizontal the [Alignment.Horizontal] of the component
 * @param size the [ValueTextSize] of the component
 */
@Composable
fun ValueText(
    viewState: ValueTextViewState,
    modifier: Modifier = Modifier,
    horizontal: Alignment.Horizontal = Alignment.Start,
    size: ValueTextSize = ValueTextSize.S,
) = Column(
    modifier = modifier,
    horizontalAlignment = horizontal,
    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
) {
    // The label is placed above the value row and the subtitle below it. Each is skipped when
    // null, and the spacingMedium gap is not added for it.
    viewState.label?.let { Label(it, viewState.highlighted) }
    TextRow(
        value = viewState.value,
        additionalInfoText = viewState.additionalInfo,
        bold = viewState.bold,
        size = size,
        textAlign = horizontal.textAlign,
        highlighted = viewState.highlighted,
        singleLine = viewState.singleLine,
    )
    viewState.subtitle?.let { Subtitle(it, viewState.value, viewState.highlighted) }
}

/**
 * Displays the main row containing the formatted return value and optional additional information.
 *
 * @param value The [ReturnValue] to be displayed.
 * @param additionalInfoText Optional short text displayed alongside [value].
 * @param bold Whether the value text should be shown in bold.
 * @param size [ValueTextSize] that controls both the main value and the [additionalInfoText]
 *   sizing.
 * @param textAlign Horizontal alignment of the value text inside its parent.
 * @param highlighted When true, [value] and [additionalInfoText] use the color of [value];
 *   otherwise both use the tertiary text color.
 * @param singleLine If true, the value text is limited to a single line with ellipsis on overflow;
 *   if false, it may wrap or expand.
 */
@Composable
private fun TextRow(
    value: ReturnValue,
    additionalInfoText: String?,
    bold: Boolean,
    size: ValueTextSize,
    textAlign: TextAlign,
    highlighted: Boolean,
    singleLine: Boolean,
) = Row(
    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The additional info reuses this color, so the value and its info always match. Both are
    // tertiary when not highlighted, and both take the value's color when highlighted.
    val color = if (highlighted) value.color else AppTheme.tokens.textTertiary
    // Branches with guards don't count toward exhaustiveness, so an else is required. The six
    // guarded cases cover every size with bold on and off, so bodySmall there is only a fallback.
    val textStyle = when (size) {
        ValueTextSize.S if !bold -> AppTheme.typography.bodySmall
        ValueTextSize.S if bold -> AppTheme.typography.bodySmallBold
        ValueTextSize.M if !bold -> AppTheme.typography.bodyMedium
        ValueTextSize.M if bold -> AppTheme.typography.bodyMediumBold
        ValueTextSize.L if !bold -> AppTheme.typography.bodyLarge
        ValueTextSize.L if bold -> AppTheme.typography.bodyLargeBold
        else -> AppTheme.typography.bodySmall
    }

    // Baseline alignment is applied only when additional info follows. The value and the smaller
    // caption then share a baseline instead of being centered vertically in the Row.
    Text(
        modifier = Modifier
            .conditionalNotNull(additionalInfoText) { Modifier.alignByBaseline() }
            .testTag("ValueTextTitle"),
        text = value.value,
        color = color,
        style = textStyle,
        textAlign = textAlign,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
    )

    // This is called inside the Row, so alignByBaseline lines this text up with the value text,
    // which gets the same modifier when additional info is present.
    additionalInfoText?.let { AdditionalInfo(it, color, size, Modifier.alignByBaseline()) }
}

/**
 * Displays additional information text next to the return value, styled according to [size].
 *
 * @param text The additional info string to display.
 * @param color Text color to apply (typically derived from [ReturnValue.color]).
 * @param size [ValueTextSize] used to pick the appropriate [TextStyle] (uses `captionSmall` for S,
 *   `caption` for M/L).
 * @param modifier Modifier to adjust baseline alignment or spacing relative to the main value.
 */
@Composable
private fun AdditionalInfo(
    text: String,
    color: Color,
    size: ValueTextSize,
    modifier: Modifier,
) = Text(
    modifier = modifier,
    text = text,
    color = color,
    style = when (size) {
        // No else here, so this when must list every ValueTextSize. A new size fails to compile
        // here, while TextRow would quietly fall back to bodySmall.
        ValueTextSize.S -> AppTheme.typography.captionSmall
        ValueTextSize.M, ValueTextSize.L -> AppTheme.typography.caption
    },
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
)

/**
 * Renders a label value.
 *
 * @param text The label text to display.
 * @param highlighted Indicates whether the label is highlighted. Inherits [TextPrimary] when
 *   highlighted is true, otherwise [TextSecondary].
 */
@Composable
private fun Label(
    text: String,
    highlighted: Boolean,
) = Text(
    modifier = Modifier.testTag("ValueTextLabel"),
    text = text,
    style = AppTheme.typography.label,
    color = if (highlighted) AppTheme.tokens.textPrimary else AppTheme.tokens.textSecondary,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
)

/**
 * Renders component subtitle.
 *
 * @param text The subtitle text to display.
 * @param value Current return value used to pick subtitle color when highlighted and not default.
 * @param highlighted Indicates whether the subtitle is highlighted. Inherits [TextSecondary] when
 *   not highlighted, or [TextPrimary] for default values when highlighted, or the computed [value]
 *   color otherwise.
 */
@Composable
private fun Subtitle(
    text: String,
    value: ReturnValue,
    highlighted: Boolean,
) = Text(
    modifier = Modifier.testTag("ValueTextSubtitle"),
    text = text,
    style = AppTheme.typography.label,
    color = if (!highlighted) {
        AppTheme.tokens.textSecondary
    } else {
        // When highlighted, a Default value gets TextPrimary rather than its own color. Any other
        // ReturnValue tints the subtitle with value.color.
        when (value) {
            is ReturnValue.Default -> AppTheme.tokens.textPrimary
            else -> value.color
        }
    },
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
)

/**
 * Only Start and End map directly. Every other horizontal alignment, including CenterHorizontally
 * and custom biases, becomes Center.
 */
private val Alignment.Horizontal.textAlign: TextAlign
    @Composable get() = when (this) {
        Alignment.Start -> TextAlign.Start
        Alignment.End -> TextAlign.End
        else -> TextAlign.Center
    }

@Preview
@Composable
fun ValueTextPreview() {
    val viewState = ValueTextViewState(
        subtitle = "Subtitle",
        value = ReturnValue.Default("Value_text"),
        label = "Label",
        additionalInfo = "AdditionalInfo",
        bold = true,
    )
    ThemedContent {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            ValueText(
                viewState = viewState,
                horizontal = Alignment.Start,
                size = ValueTextSize.S,
            )
            ValueText(
                viewState = viewState,
                horizontal = Alignment.Start,
                size = ValueTextSize.M,
            )
            ValueText(
                viewState = viewState,
                horizontal = Alignment.Start,
                size = ValueTextSize.L,
            )
            // With additionalInfo removed, the value text gets no baseline modifier and is
            // centered vertically in its row.
            ValueText(
                viewState = viewState.copy(additionalInfo = null),
                horizontal = Alignment.Start,
                size = ValueTextSize.L,
            )
            ValueText(
                viewState = viewState.copy(highlighted = false),
                horizontal = Alignment.Start,
                size = ValueTextSize.L,
            )
        }
    }
}
