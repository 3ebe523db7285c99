/*
 * Wraps the Material tri-state checkbox and radio button in the theme's colour tokens and adds a
 * fixed test tag to each. Both take an optional callback, and a null callback becomes a null
 * Material click handler. Checkbox first folds its two flags into one ToggleableState.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.state.ToggleableState
import com.pelvonex.designsystem.profit.AppTheme
import androidx.compose.material3.RadioButton as MaterialRadioButton

/**
 * A checkbox in the theme's colours. Indeterminate shows a dash whatever checked says; with no
 * onCheckedChange the box only shows its state.
 */
@Deprecated("")
@Composable
fun Checkbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    indeterminate: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // The click handler reports the negation of checked, not of the shown state. So an
    // indeterminate box with checked=false reports true, and one with checked=true reports false.
    // A null onCheckedChange gives a null onClick.
    TriStateCheckbox(
        state = when {
            indeterminate -> ToggleableState.Indeterminate
            checked -> ToggleableState.On
            else -> ToggleableState.Off
        },
        onClick = onCheckedChange?.let { { it(!checked) } },
        modifier = modifier.testTag("Checkbox"),
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = AppTheme.tokens.iconPrimary,
            uncheckedColor = AppTheme.tokens.borderDefault,
            disabledCheckedColor = AppTheme.tokens.iconDisabled,
            disabledUncheckedColor = AppTheme.tokens.borderDisabled,
        ),
    )
}

/**
 * A radio button in the theme's colours; with no onClick it only shows its state.
 */
@Deprecated("")
@Composable
fun RadioButton(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // onClick is passed straight through and gets no value, so the caller sets the new selection.
    // The colours use the same tokens as Checkbox: iconPrimary when selected, borderDefault when
    // not, and their disabled variants when enabled is false.
    MaterialRadioButton(
        selected = isSelected,
        onClick = onClick,
        modifier = modifier.testTag("RadioButton"),
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = AppTheme.tokens.iconPrimary,
            unselectedColor = AppTheme.tokens.borderDefault,
            disabledSelectedColor = AppTheme.tokens.iconDisabled,
            disabledUnselectedColor = AppTheme.tokens.borderDisabled,
        ),
    )
}
