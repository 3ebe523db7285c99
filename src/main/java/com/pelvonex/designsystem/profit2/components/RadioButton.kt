/*
 * Draws a circular radio button whose background, border color and border width follow the
 * selection and RadioButton.State. Border color and width animate, and the small center dot is
 * shown only when the animated width equals the selected width. A click calls onSelectedChange
 * with the opposite of selected, so the caller must feed the new value back for the button to
 * change. A skeleton placeholder of matching size and a preview that toggles its own selection
 * state complete the file.
 */
@file:Suppress("DEPRECATION_ERROR") // rememberRipple/RippleTheme: deprecated at error level since material-ripple 1.7, which the Compose components in the build need at run time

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
import androidx.compose.foundation.clickable
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants

interface RadioButton {

    /**
     * DISABLED turns off clicks and uses disabled tokens. ERROR keeps the button clickable and
     * changes only colors.
     */
    enum class State {
        /**
         * **Enabled**: Element is enabled - Used as an input for radio button.
         */
        ENABLED,

        /**
         * **Disabled**: Element is NOT enabled.
         */
        DISABLED,

        /**
         * **Error**: Element is ready input but has error state.
         */
        ERROR,
    }

}

/**
 * This is both the target border width when selected and the exact width that shows the center
 * dot. Changing it moves both.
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

    // Border color animation uses the default spec of animateColorAsState.
    val borderColorAnim by animateColorAsState(
        targetValue = getBorderColor(state, selected),
        label = "borderColorAnim",
    )

    // When selected, the width animates from 1dp up to 5dp; when deselected, it shrinks back.
    val borderWidth by animateDpAsState(
        targetValue = getSelectionBorderWidth(selected),
        label = "borderWidthAnim",
    )

    // The center dot appears only once the border has fully grown to the selected width
    val centerBackgroundShown by remember(state) {
        // Only the boolean result is observed, so the dot toggles once instead of on every
        // animation frame. On deselect, the dot disappears as soon as the width drops below 5dp.
        // The remember is keyed on state, so the derived state is rebuilt when the state changes.
        derivedStateOf {
            borderWidth == selectedBorderWidth
        }
    }

    val alignment = Alignment.Center

    // clickable comes before padding, so the whole 20dp box takes touches and shows the unbounded
    // ripple. The circle is drawn inside the padding.
    Box(
        modifier = modifier
            .size(Theme.dimens.dimen20Dp)
            .clickable(
                interactionSource = null,
                indication = rememberRipple(bounded = false),
                enabled = state != RadioButton.State.DISABLED,
                onClick = remember(selected, onSelectedChange) {
                    { onSelectedChange(!selected) }
                },
            )
            .padding(Theme.dimens.dimen2Dp4)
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
                // The role and selected flag expose the button to accessibility services as a
                // radio button with its current selection.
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

@Composable
private fun getBackgroundColor(state: RadioButton.State, selected: Boolean): Color {
    val tokens = Theme.tokens
    return when {
        !selected -> {
            when (state) {
                RadioButton.State.ENABLED -> tokens.surfaceActiveStrong.enabled
                RadioButton.State.ERROR -> tokens.surfaceActiveStrong.enabled
                RadioButton.State.DISABLED -> tokens.surfaceActiveMedium.disabled
            }
        }
        else -> {
            when (state) {
                RadioButton.State.ENABLED -> tokens.onSurfacePrimary.enabled
                RadioButton.State.ERROR -> tokens.onSurfaceDanger.enabled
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
                RadioButton.State.ENABLED -> tokens.borderActiveStrong.enabled
                RadioButton.State.ERROR -> tokens.onSurfaceDanger.enabled
                RadioButton.State.DISABLED -> tokens.borderActiveStrong.disabled
            }
        }
        else -> {
            when (state) {
                RadioButton.State.ENABLED -> tokens.onSurfacePrimary.enabled
                RadioButton.State.ERROR -> tokens.onSurfaceDanger.enabled
                RadioButton.State.DISABLED -> tokens.borderActiveStrong.enabled
            }
        }
    }
}

/**
 * Unselected buttons get a 1dp ring; this value is the starting point of the width animation.
 */
private fun getSelectionBorderWidth(selected: Boolean): Dp =
    if (selected) {
        selectedBorderWidth
    } else {
        Theme.dimens.dimen1Dp
    }

@Composable
private fun getMainColor(state: RadioButton.State): Color {
    val icon = Theme.tokens
    return when (state) {
        RadioButton.State.ENABLED -> icon.onSurfaceStrong.enabled
        RadioButton.State.ERROR -> icon.onSurfaceStrong.enabled
        RadioButton.State.DISABLED -> icon.onSurfaceStrong.disabled
    }
}

// region Skeleton

@Composable
fun RadioButtonSkeleton(
    modifier: Modifier = Modifier,
) {
    // Uses the same 20dp size as the live button, so the layout does not shift when the real
    // button replaces the skeleton.
    skeletonStyled(
        style = Theme.dimens.dimen20Dp.circleSkeleton,
        modifier = modifier
            .testTag("RadioButtonSkeleton"),
    )
}

// endregion

// region Preview

@Preview(showBackground = true)
@Composable
fun RadioButtonPreview() {
    // Clicks write back into this variant, so tapping the preview button toggles the shown
    // selection.
    val selectionVariants = rememberVariants(false, true)
    val stateVariants = rememberVariants(*RadioButton.State.entries.toTypedArray())

    PreviewBox(
        content = {
            val selectedValue = selectionVariants.value
            val stateValue = stateVariants.value

            RadioButton(
                selected = selectedValue,
                onSelectedChange = remember(selectionVariants) {
                    {
                        selectionVariants.value = it
                    }
                },
                modifier = it,
                state = stateValue,
            )
        },
        variants = {
            showVariants("Selection", selectionVariants)
            showVariants("State", stateVariants)
        },
    )
}

// endregion
