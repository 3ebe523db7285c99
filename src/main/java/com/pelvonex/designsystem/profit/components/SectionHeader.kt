/*
 * Renders a deprecated section header row: the title, an optional element right after it, a
 * flexible spacer, then a trailing element at the row's end. SectionHeader lays out the row and
 * hands the two slots to the private Option and Trailing functions, each of which picks what to
 * draw with a when over its sealed type. Only a None option can disable the header, and that
 * changes just the title colour. SectionHeaderSpacer supplies the vertical gap between stacked
 * headers.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Toggle
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitIcons

/**
 * A section title with an optional option right after it and a trailing element at the end of
 * the row.
 */
@Deprecated(message = "")
@Composable
fun SectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    option: SectionHeaderOption = SectionHeaderOption.None(),
    trailing: SectionHeaderTrailing = SectionHeaderTrailing.None,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimens.spacingSmall)
            .testTag("SectionHeader"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every variant except None(enabled = false) leaves this true. For example, Icon or
        // Dropdown gives textPrimary, while None(false) gives textDisabled.
        val enabled = (option as? SectionHeaderOption.None)?.enabled ?: true
        // The weight with fill = false lets a long title shrink to one ellipsized line without
        // stretching a short one. The option therefore sits right after the title's actual text.
        Text(
            text = title,
            style = AppTheme.typography.title,
            color = if (enabled) AppTheme.tokens.textPrimary else AppTheme.tokens.textDisabled,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f, fill = false),
        )
        // Drawn before the spacer so the option stays next to the title rather than at the row's
        // end.
        Option(option)
        // Both this spacer and the title have weight 1f, so the width left after the other
        // children is split evenly between them. The title can use at most half of it, and the
        // spacer pushes the trailing element to the end.
        Spacer(modifier = Modifier.weight(1f))
        Trailing(trailing)
    }
}

/** What stands right after the title. */
@Deprecated(message = "")
sealed class SectionHeaderOption {
    /** Nothing; a header that is not enabled shows its title greyed out. */
    data class None(val enabled: Boolean = true) : SectionHeaderOption()

    /**
     * Option invokes this content directly inside the header row, with no added size or click
     * handling.
     */
    data class Icon(val content: @Composable () -> Unit) : SectionHeaderOption()

    /**
     * onClick is attached to the whole label-plus-icon row, not just the text.
     */
    data class Dropdown(val buttonText: String, val onClick: () -> Unit) : SectionHeaderOption()
}

/** The vertical gap between stacked section headers. */
@Composable
fun SectionHeaderSpacer(modifier: Modifier = Modifier) {
    // Uses spacingMedium, larger than the spacingSmall vertical padding each header already
    // carries.
    Spacer(modifier = modifier.height(AppTheme.dimens.spacingMedium))
}

@Composable
private fun Option(option: SectionHeaderOption) {
    // None draws nothing. Icon draws the caller's content. Dropdown draws a clickable row with the
    // label and an expand icon.
    when (option) {
        is SectionHeaderOption.None -> Unit
        is SectionHeaderOption.Icon -> option.content()
        is SectionHeaderOption.Dropdown -> Row(
            modifier = Modifier.debounceClickableNoRipple(onClick = option.onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = option.buttonText,
                style = AppTheme.typography.label,
                color = AppTheme.tokens.textSecondary,
            )
            // The expand icon placed after the label, at size XS.
            Icon(icon = ProfitIcons.Expand.icon, size = IconSize.XS)
        }
    }
}

@Composable
private fun Trailing(trailing: SectionHeaderTrailing) {
    // Each variant maps to exactly one composable. Number values are end-aligned to match the
    // row's trailing edge.
    when (trailing) {
        is SectionHeaderTrailing.Number -> ValueText(viewState = trailing.numberValue, horizontal = Alignment.End)
        is SectionHeaderTrailing.Text -> Text(
            text = trailing.text,
            style = AppTheme.typography.body,
            color = AppTheme.tokens.textSecondary,
        )
        is SectionHeaderTrailing.NumberWithPercent -> Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        ) {
            // The number comes first and the percentage second, separated by spacingSmall.
            ValueText(viewState = trailing.numberValue, horizontal = Alignment.End)
            ValueText(viewState = trailing.percentValue, horizontal = Alignment.End)
        }
        is SectionHeaderTrailing.RiskScale -> RiskScale(riskScore = trailing.score)
        is SectionHeaderTrailing.Button -> ButtonNew(
            text = trailing.buttonText,
            style = trailing.buttonStyle,
            size = ButtonNew.Size.S,
            onClick = trailing.onButtonClick,
            state = trailing.buttonState,
        )
        is SectionHeaderTrailing.Link -> Text(
            text = trailing.linkText,
            style = AppTheme.typography.label,
            color = AppTheme.tokens.textLink,
            modifier = Modifier.debounceClickableNoRipple(onClick = trailing.onLinkClick),
        )
        is SectionHeaderTrailing.Icon -> Icon(icon = trailing.icon, size = IconSize.S, onClick = trailing.onIconClick)
        is SectionHeaderTrailing.Toggle -> Toggle(
            checked = trailing.checked,
            onSelectionChange = trailing.onCheckedChange,
            state = if (trailing.enabled) Toggle.State.ENABLED else Toggle.State.DISABLED,
        )
        // Draws nothing, but the spacer still takes its share of width, so the title's room does
        // not grow.
        SectionHeaderTrailing.None -> Unit
    }
}
