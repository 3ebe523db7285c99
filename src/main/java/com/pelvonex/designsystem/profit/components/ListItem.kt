/*
 * Composes a generic list row from ListItemViewState. It has a leading slot, a weighted content
 * slot and a trailing slot, and each slot is a set of variants drawn by its own private function.
 * The row's enabled flag decides whether the click callback is attached, sets the row's alpha, and
 * is passed to the leading and trailing slots. Controls in those slots also check their own
 * enabled flag or state, so either one can disable them. InstrumentTextViewState supplies the
 * text-and-value pair used by TextPlusValue content.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.RadioButtonNew
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.color

/**
 * A list row: leading control or image, the content chosen by type, and a trailing control or
 * value. A disabled item is drawn at half opacity and ignores its clicks.
 */
@Deprecated("")
@Composable
fun ListItem(
    viewState: ListItemViewState,
    modifier: Modifier = Modifier,
) {
    val enabled = viewState.enabled
    // takeIf turns the click callback into null for a disabled row, so conditionalNotNull receives
    // null both then and when onClick is absent.
    Row(
        modifier = modifier
            .conditionalNotNull(viewState.onClick.takeIf { enabled }) { debounceClickable(it) }
            .padding(vertical = AppTheme.dimens.spacingMedium)
            .alpha(if (enabled) 1f else 0.5f)
            .testTag("ListItem"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Leading(viewState.leading, enabled)
        // The content sits in its own weighted Row, so it takes the width that the leading and
        // trailing slots leave, whatever the content variant.
        Row(modifier = Modifier.weight(1f)) {
            Content(viewState.type)
        }
        Trailing(viewState.trailing, enabled)
    }
}

/** A text and a value beside it, as in a list of instrument figures. */
@Immutable
data class InstrumentTextViewState(
    val text: String,
    val value: ReturnValue,
)

@Composable
private fun Leading(leading: ListItemLeading, enabled: Boolean) {
    /**
     * Radio buttons report the negation of selected, so tapping a selected one asks for
     * deselection and the caller decides. Icon callbacks are dropped when the row is disabled.
     * Checkbox and radio callbacks are kept and rely on their enabled flag.
     */
    when (leading) {
        is ListItemLeading.CheckBox -> Checkbox(
            checked = leading.checked,
            enabled = enabled && leading.enabled,
            onCheckedChange = leading.onCheckedChange,
        )
        is ListItemLeading.RadioButton -> RadioButton(
            isSelected = leading.selected,
            enabled = enabled && leading.state != RadioButtonNew.State.DISABLED,
            onClick = { leading.onSelectedChange(!leading.selected) },
        )
        is ListItemLeading.Icon -> Icon(icon = leading.icon, size = IconSize.S, onClick = leading.iconClick?.takeIf { enabled })
        is ListItemLeading.InstrumentLogo -> InstrumentLogo(
            image = leading.image,
            size = InstrumentLogoSize.M,
            placeholder = leading.placeholder,
            enabled = enabled,
        )
        ListItemLeading.None -> Unit
    }
}

@Composable
private fun Content(type: ListItemType) {
    // Text content is a bare ValueText. TextPlusValue puts the ValueText, the instrument text and
    // its value in one row.
    when (type) {
        is ListItemType.Text -> ValueText(viewState = type.valueTextViewState)
        is ListItemType.TextPlusValue -> Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ValueText(viewState = type.valueTextViewState)
            Text(
                text = type.instrumentTextViewState.text,
                style = AppTheme.typography.body,
                color = AppTheme.tokens.textSecondary,
            )
            // The value is coloured by the ReturnValue color extension, while the text beside it
            // is always secondary.
            Text(
                text = type.instrumentTextViewState.value.value,
                style = AppTheme.typography.body,
                color = type.instrumentTextViewState.value.color,
            )
        }
        is ListItemType.Instrument -> InstrumentName(state = type.instrumentNameViewState)
        is ListItemType.Rating -> Rating(size = RatingSize.S, length = type.ratingLength, type = RatingType.STARS)
    }
}

@Composable
private fun Trailing(trailing: ListItemTrailing, enabled: Boolean) {
    // Same rules as Leading: both the row flag and the control's own flag must allow interaction.
    // Text and Rating ignore enabled and are dimmed only by the row's alpha.
    when (trailing) {
        is ListItemTrailing.CheckBox -> Checkbox(
            checked = trailing.checked,
            enabled = enabled && trailing.enabled,
            onCheckedChange = trailing.onCheckedChange,
        )
        is ListItemTrailing.Switch -> Switch(
            checked = trailing.checked,
            enabled = enabled && trailing.enabled,
            onCheckedChange = trailing.onCheckedChange,
        )
        is ListItemTrailing.Text -> ValueText(viewState = trailing.valueTextViewState, horizontal = Alignment.End)
        is ListItemTrailing.RadioButton -> RadioButton(
            isSelected = trailing.selected,
            enabled = enabled && trailing.state != RadioButtonNew.State.DISABLED,
            onClick = { trailing.onSelectedChange(!trailing.selected) },
        )
        is ListItemTrailing.Icon -> Icon(icon = trailing.icon, size = IconSize.S, onClick = trailing.iconClick?.takeIf { enabled })
        is ListItemTrailing.Rating -> Rating(size = RatingSize.S, length = trailing.ratingLength, type = RatingType.STARS)
        ListItemTrailing.None -> Unit
    }
}
