/*
 * Wraps the Material switch so each use gets the theme's size and colors. Switch passes checked,
 * enabled, the callback and the interaction source straight through, and takes its colors from
 * switchColors, which reads AppTheme.components. It keeps no state of its own, so callers must
 * update checked in onCheckedChange.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.Components
import com.pelvonex.designsystem.profit.ThemedContent

@Composable
public fun Switch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Colors are read from the theme on each composition, so a theme change recolors the switch.
    val colors = switchColors()

    androidx.compose.material.Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.size(AppTheme.dimens.switchSize),
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors,
    )
}

@Composable
private fun SwitchPreview() {
    ThemedContent {
        // Held in remembered state so each toggle writes the new value and recomposes; without the
        // write the switch would stay on.
        val isChecked = remember { mutableStateOf(true) }

        Switch(
            checked = isChecked.value,
            onCheckedChange = { isChecked.value = it },
        )
    }
}

@Composable
private fun switchColors(): SwitchColors {
    val components: Components = AppTheme.components

    // The thumb uses one color in every state, so only the track shows checked, unchecked or
    // disabled. Both track alphas are 1F, so the theme's track colors are drawn fully opaque
    // instead of faded by the library's default alpha.
    return SwitchDefaults.colors(
        checkedThumbColor = components.switchThumb,
        checkedTrackColor = components.switchTrackChecked,
        checkedTrackAlpha = 1F,

        uncheckedThumbColor = components.switchThumb,
        uncheckedTrackColor = components.switchTrackUnchecked,
        uncheckedTrackAlpha = 1F,

        disabledCheckedThumbColor = components.switchThumb,
        disabledCheckedTrackColor = components.switchTrackDisabled,
        disabledUncheckedThumbColor = components.switchThumb,
        disabledUncheckedTrackColor = components.switchTrackDisabled,
    )
}
