@file:Suppress("DEPRECATION_ERROR") // rememberRipple/RippleTheme: deprecated at error level since material-ripple 1.7, which the Compose components in the build need at run time

package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * A toggle has two states and no READ_ONLY, unlike TextInput.
 */
interface Toggle {
    enum class State {
        ENABLED,
        DISABLED
    }
}

/**
 * Toggle with two state variants.
 *
 * @param checked when true, the thumb moves to the end, otherwise the thumb moves to the start
 * @param onSelectionChange callback when the checked state changes
 * @param modifier the [Modifier] to be applied to this toggle
 * @param state visual state of the toggle; it is clickable only when [Toggle.State.ENABLED]
 * @param source the interaction source used for clicks
 */
@Composable
fun Toggle(
    checked: Boolean,
    onSelectionChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    state: Toggle.State = Toggle.State.ENABLED,
    source: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    /**
     * sizes
     */
    val cornerRadius = AppTheme.dimens.toggleCornerRadius
    val shape = remember(cornerRadius) { RoundedCornerShape(cornerRadius) }

    /**
     * colors
     */
    // fetch the background color based on state
    val bgColor by animateColorAsState(getBackgroundColor(checked, state), label = "colorAnim")

    // determine the needed alignment of the thumb
    val alignment by animateAlignmentAsState(if (checked) Alignment.CenterEnd else Alignment.CenterStart)

    // Padding comes after background and click handling, so the track colour and the touch area
    // cover the full toggle size and only the thumb is inset.
    val customModifier = modifier
        .size(AppTheme.dimens.toggleWidth, AppTheme.dimens.toggleHeight)
        .background(bgColor, shape = shape)
        .conditional(state == Toggle.State.ENABLED) {
            // Only an enabled toggle gets a click handler, so a disabled one neither reacts nor
            // shows a ripple.
            debounceClickableNoRipple(
                indication = rememberRipple(bounded = false),
                interactionSource = source,
                onClick = {
                    // Only the requested value is reported; the caller must pass it back as
                    // checked, or the thumb does not move.
                    onSelectionChange(!checked)
                },
            )
        }
        .padding(AppTheme.dimens.toggleThumbPadding)
        .semantics {
            // Set after padding, so assistive services read the control as a switch whose selected
            // flag follows checked.
            role = Role.Switch
            selected = checked
        }
        .testTag("Toggle")
    Box(modifier = customModifier) {
        // thumb
        Box(
            modifier = Modifier
                .size(AppTheme.dimens.toggleThumbSize)
                .align(alignment)
                .background(
                    color = getThumbColor(),
                    shape = CircleShape
                )
        )
    }
}

/**
 * get the background color of the track for the checked and visual state
 */
@Composable
private fun getBackgroundColor(checked: Boolean, state: Toggle.State): Color {
    val tokens = AppTheme.tokensNew
    return when {
        // Disabled is matched first, so any state not listed here falls to the enabled unchecked
        // colour.
        state == Toggle.State.DISABLED && checked -> tokens.toggleChecked.disabled
        state == Toggle.State.DISABLED && !checked -> tokens.toggleUnchecked.disabled
        state == Toggle.State.ENABLED && checked -> tokens.toggleChecked.enabled
        else -> tokens.toggleUnchecked.enabled
    }
}

/**
 * get the color for the thumb
 */
@Composable
private fun getThumbColor() = AppTheme.tokensNew.toggleThumb.color

// only the horizontal bias is animated, the vertical one stays centered
@Composable
private fun animateAlignmentAsState(
    targetAlignment: Alignment,
): State<Alignment> {
    // The target must be a BiasAlignment or this cast throws; CenterStart and CenterEnd are, with
    // horizontal biases -1 and 1, so the thumb slides between those two ends.
    val bias by animateFloatAsState(
        targetValue = (targetAlignment as BiasAlignment).horizontalBias,
        label = "horizontalBiasAnim"
    )
    // Not keyed, because the derived state reads the animated bias on each access and so follows
    // it after the first composition.
    return remember {
        derivedStateOf<Alignment> { BiasAlignment(bias, 0f) }
    }
}

@Preview
@Composable
fun TogglePreview() {
    val checkedVariants = rememberVariants(false, true)
    // Every Toggle.State entry is previewed, so a new state shows up here without edits.
    val stateVariants = rememberVariants(*Toggle.State.entries.toTypedArray())

    PreviewBox(
        { helper, modifier ->
            Toggle(
                checked = checkedVariants.value,
                onSelectionChange = {
                    checkedVariants.value = !checkedVariants.value
                    helper.showToast()
                },
                modifier = modifier,
                state = stateVariants.value
            )
        },
        {
            it.Variant("Selection", checkedVariants)
            it.Variant("State", stateVariants)
        }
    ) { ToggleSkeleton(it) }
}

@Composable
fun ToggleSkeleton(modifier: Modifier = Modifier) = Skeleton(
    style = Skeleton.Style.Pill(AppTheme.dimens.toggleHeight),
    modifier = modifier.width(AppTheme.dimens.toggleWidth).testTag("ToggleSkeleton")
)
