/*
 * Draws a two-state switch: a rounded track whose color animates toward a token picked from the
 * selected and enabled flags, and a circular thumb that slides between the start and end of the
 * track. The thumb slides by animating the horizontal bias of a BiasAlignment. A click reports the
 * inverted `selected` through clickableDebounced, and the composable keeps no state of its own.
 * The caller must therefore pass the new value back as `selected` before anything moves. A preview
 * cycles the selection and enabled variants, and a skeleton reuses the track's width and height
 * dimens.
 */
@file:Suppress("DEPRECATION_ERROR") // rememberRipple/RippleTheme: deprecated at error level since material-ripple 1.7, which the Compose components in the build need at run time

package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants

/**
 * Toggle is a graphical control element that allows the user to switch between two states.
 *
 * @param selected Indicates whether the toggle is in an "on"/selected state.
 * @param onSelectionChange Callback triggered when the user toggles the switch.
 * @param modifier Modifier to be applied to the Toggle.
 * @param enabled Controls whether the toggle can be interacted with.
 */
@Composable
internal fun Toggle(
    selected: Boolean,
    onSelectionChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The color animates whenever `selected` or `enabled` changes. getBackgroundColor picks the
    // target from the four combinations of the two flags.
    val backgroundColor = animateColorAsState(
        targetValue = getBackgroundColor(selected, enabled),
        label = "colorAnim"
    ).value

    // Size and background come first in the chain. The later padding therefore shrinks the area
    // the thumb moves in instead of enlarging the toggle.
    val backgroundModifier = modifier
        .size(width = Theme.dimens.dimen40Dp, height = Theme.dimens.dimen24Dp2)
        .background(color = backgroundColor, shape = RoundedCornerShape(Theme.dimens.dimen8Dp))
    // With bounded = false the ripple is not clipped to the track's rounded bounds.
    val ripple = rememberRipple(bounded = false)

    // The callback receives the negation of the current value, for example true when `selected` is
    // false. The track only changes once the caller recomposes with that value.
    val toggleModifier = backgroundModifier
        .clickableDebounced(
            onClick = { onSelectionChange(!selected) },
            indication = ripple,
            enabled = enabled
        )
        .padding(Theme.dimens.dimen16Dp3)
        .semantics(mergeDescendants = false) {
            // Exposes the switch role and the current selection to accessibility services and UI
            // tests.
            role = Role.Switch
            this.selected = selected
        }
        .testTag("Toggle")

    // Centre alignment here only sets the default, because the thumb overrides it with its own
    // animated align modifier.
    Box(
        modifier = toggleModifier,
        contentAlignment = Alignment.Center
    ) {
        // The target is CenterEnd when selected and CenterStart otherwise. Only the horizontal
        // bias (-1 to 1) is animated between them.
        val horizontalAlignment = animateAlignmentAsState(
            if (selected) Alignment.CenterEnd else Alignment.CenterStart
        ).value

        // The thumb's color depends only on `enabled`, so selection is shown by its position and
        // the track color alone.
        Box(
            modifier = Modifier
                .size(Theme.dimens.dimen20Dp)
                .align(horizontalAlignment)
                .background(getThumbColor(enabled), shape = CircleShape)
        )
    }
}

/**
 * Selected maps to surfaceActivePrimary and unselected to surfaceActiveMedium, each in its enabled
 * or disabled variant. For example, selected but disabled gives surfaceActivePrimary.disabled.
 */
@Composable
private fun getBackgroundColor(isChecked: Boolean, isEnabled: Boolean) = with(Theme.tokens) {
    when {
        isEnabled && isChecked -> surfaceActivePrimary.enabled
        !isEnabled && isChecked -> surfaceActivePrimary.disabled
        isEnabled && !isChecked -> surfaceActiveMedium.enabled
        else -> surfaceActiveMedium.disabled
    }
}

/**
 * An enabled toggle uses the inverted on-surface token for the thumb. A disabled one falls back to
 * the strong background token.
 */
@Composable
private fun getThumbColor(isEnabled: Boolean) = if (isEnabled) {
    Theme.tokens.onSurfaceInverted.enabled
} else {
    Theme.tokens.background.strong
}

/**
 * The target is cast to BiasAlignment, so only bias-based alignments such as CenterStart and
 * CenterEnd can be passed; any other Alignment throws ClassCastException. The vertical bias is
 * pinned to 0, which keeps the thumb vertically centred.
 */
@Composable
private fun animateAlignmentAsState(
    targetValue: Alignment,
): State<BiasAlignment> {
    val bias by animateFloatAsState(
        targetValue = (targetValue as BiasAlignment).horizontalBias,
        label = "horizontalBiasAnim"
    )
    // remember without keys creates the derived state once. It still follows the animation because
    // reading `bias` inside derivedStateOf is a tracked snapshot read.
    return remember {
        derivedStateOf { BiasAlignment(horizontalBias = bias, verticalBias = 0f) }
    }
}

/**
 * The preview's click handler flips the selection variant, which mirrors how a real caller must
 * feed the new value back.
 */
@Preview
@Composable
fun TogglePreview() {
    val selectionVariants = rememberVariants(false, true)
    val enabledVariants = rememberVariants(true, false)

    PreviewBox(
        content = {
            Toggle(
                selected = selectionVariants.value,
                enabled = enabledVariants.value,
                onSelectionChange = { selectionVariants.value = !selectionVariants.value },
                modifier = it,
            )
        },
        variants = {
            showVariants("Selection", selectionVariants)
            showVariants("Enabled", enabledVariants)
        },
    )
}

/**
 * The placeholder uses the track's width and height dimens, so swapping it for the real toggle
 * does not shift the layout.
 */
@Composable
internal fun ToggleSkeleton(modifier: Modifier = Modifier) {
    skeletonStyled(
        Theme.dimens.dimen24Dp2.pillSkeleton,
        modifier
            .width(Theme.dimens.dimen40Dp)
            .testTag("ToggleSkeleton"),
    )
}
