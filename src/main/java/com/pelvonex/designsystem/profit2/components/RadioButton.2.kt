package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickable
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.variants

/**
 * Exact width of the selected border. The center dot is shown only when the animated width equals
 * this value, so the two must stay in sync.
 */
private val selectedBorderWidth = 5.dp

/**
 * Profit2's basic radio button.
 *
 * It provides the following visual states:
 * ```
 * EN  - ENABLED
 * DIS - DISABLED
 * ERR - ERROR
 *
 *          EN      DIS     ERR
 *
 *       ___     ___     ___
 *      /   \   /   \   /   \
 *     ( [ ] ) {| | |} ( [ ] )
 *      \___/   \___/   \___/
 *
 *       ___     ___     ___
 *      /   \   /   \   /   \
 *    ||( ~ ~ )|{ ~ ~ }|( ~ ~ )||
 *      \___/   \___/   \___/
 * ```
 *
 * @param selected Indicates if button is selected.
 * @param onSelectedChange Callback that should be invoke if user change is selection.
 * @param modifier Modifier to be applied to the radio button.
 * @param state State of the radio button.
 */
@Composable
fun RadioButton(
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    state: RadioButton.State = RadioButton.State.ENABLED,
) {
    val shape = CircleShape

    val borderColorAnim by animateColorAsState(
        targetValue = getBorderColor(state, selected),
        label = "borderColorAnim",
    )

    // Animates between the default border width and selectedBorderWidth. The thickening border is
    // what fills the ring on selection.
    val borderWidth by animateDpAsState(
        targetValue = getSelectionBorderWidth(selected),
        label = "borderWidthAnim",
    )

    // The center dot appears only once the border has fully grown to the selected width
    val centerBackgroundShown by remember(state) {
        derivedStateOf {
            // Exact equality holds only once the animation settles on its target. On deselection
            // the width leaves this value on the first frame, so the dot hides at once.
            // derivedStateOf limits recomposition to flips of this boolean rather than every
            // frame.
            borderWidth == selectedBorderWidth
        }
    }

    val alignment = Alignment.Center

    // Modifier order matters. Clickable comes before padding so the touch area covers the full
    // radioButtonSize, and border comes after background so it draws over the fill.
    Box(
        modifier = modifier
            .size(Theme.dimens.radioButtonSize)
            .clickable(
                indication = rememberRipple(bounded = false),
                enabled = state != RadioButton.State.DISABLED,
                onClick = remember(selected, onSelectedChange) {
                    { onSelectedChange(!selected) }
                },
            )
            .padding(Theme.dimens.radioButtonPadding)
            .background(
                color = getBackgroundColor(state, selected),
                shape = shape,
            )
            .border(
                width = borderWidth,
                color = borderColorAnim,
                shape = shape,
            )
            .semantics(mergeDescendants = false) {
                // Exposes the radio role and selection state to accessibility services.
                role = Role.RadioButton
                this.selected = selected
            }
            .testTag("RadioButton"),
        contentAlignment = alignment,
    ) {
        if (centerBackgroundShown) {
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .background(
                        color = getMainColor(state),
                        shape = shape,
                    ),
            )
        }
    }
}

/**
 * Selected DISABLED uses a transparent fill, leaving the border and dot to show selection.
 */
@Composable
private fun getBackgroundColor(state: RadioButton.State, selected: Boolean): Color {
    val tokens = Theme.tokens
    return when {
        !selected -> {
            when (state) {
                RadioButton.State.ENABLED -> tokens.surface.primary
                RadioButton.State.ERROR -> tokens.surface.primary
                RadioButton.State.DISABLED -> tokens.surface.disabled
            }
        }
        else -> {
            when (state) {
                RadioButton.State.ENABLED -> tokens.brand.primary
                RadioButton.State.ERROR -> tokens.danger.primary
                RadioButton.State.DISABLED -> Color.Transparent
            }
        }
    }
}

@Composable
private fun getBorderColor(state: RadioButton.State, selected: Boolean): Color {
    val tokens = Theme.tokens
    return when {
        !selected -> {
            when (state) {
                RadioButton.State.ENABLED -> tokens.border.primary
                RadioButton.State.ERROR -> tokens.alert.border
                RadioButton.State.DISABLED -> tokens.border.disabled
            }
        }
        else -> {
            when (state) {
                RadioButton.State.ENABLED -> tokens.brand.primary
                RadioButton.State.ERROR -> tokens.danger.primary
                RadioButton.State.DISABLED -> tokens.neutral.border
            }
        }
    }
}

/**
 * Target for the border animation; only the selected width leads to the center dot.
 */
private fun getSelectionBorderWidth(selected: Boolean): Dp =
    if (selected) {
        selectedBorderWidth
    } else {
        Theme.dimens.defaultBorderWidth
    }

/**
 * ENABLED and ERROR share the dot colour, so error is signalled by background and border.
 */
@Composable
private fun getMainColor(state: RadioButton.State): Color {
    val icon = Theme.tokens.icon
    return when (state) {
        RadioButton.State.ENABLED -> icon.primary
        RadioButton.State.ERROR -> icon.primary
        RadioButton.State.DISABLED -> icon.disabled
    }
}

// region Skeleton

@Composable
fun RadioButtonSkeleton(
    modifier: Modifier = Modifier,
) {
    // Circular placeholder sized to radioButtonSize, matching the radio button's footprint.
    SkeletonBox(
        shape = skeletonCircle(Theme.dimens.radioButtonSize),
        modifier = modifier
            .testTag("RadioButtonSkeleton"),
    )
}

// endregion

// region Preview

@Preview(showBackground = true)
@Composable
fun RadioButtonPreview() {
    val selectionVariants = variants(false, true)
    val stateVariants = variants(*RadioButton.State.entries.toTypedArray())

    PreviewBox(
        composable = {
            val selectedValue = selectionVariants.value as Boolean
            val stateValue = stateVariants.value as RadioButton.State

            RadioButton(
                selected = selectedValue,
                onSelectedChange = remember(selectionVariants) {
                    {
                        // Writing the variant back makes clicks toggle the previewed selection.
                        selectionVariants.value = it
                    }
                },
                modifier = it,
                state = stateValue,
            )
        },
        transformerScope = {
            block("Selection", selectionVariants)
            block("State", stateVariants)
        },
        {},
    )
}

// endregion
