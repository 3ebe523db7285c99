/*
 * Draws a circular selectable control whose border colour and border width animate towards targets
 * picked from its state and selection. Selecting thickens the border to a fixed 5dp. A small
 * centre dot appears only once the width animation has arrived there, so the dot follows the
 * border instead of appearing at once. Clicks are attached only outside the disabled state, and
 * they always report the negation of the current selection, so the caller must store it. The
 * skeleton draws a circle of the same control size, and the preview lets selection and state be
 * switched.
 */
@file:Suppress("DEPRECATION_ERROR") // rememberRipple/RippleTheme: deprecated at error level since material-ripple 1.7, which the Compose components in the build need at run time

package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * ERROR only changes the colours, while DISABLED also removes the click handler and switches to
 * the disabled surface and icon colours.
 */
interface RadioButtonNew {
    enum class State { ENABLED, DISABLED, ERROR }
}

@Composable
fun RadioButtonNew(
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    state: RadioButtonNew.State = RadioButtonNew.State.ENABLED,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val shape = CircleShape
    val borderColor by animateColorAsState(
        targetValue = getBorderColor(state, selected),
        label = "borderColorAnim",
    )
    val borderWidth by animateDpAsState(
        targetValue = getBorderWidth(selected),
        label = "borderWidthAnim",
    )
    // The centre dot is shown only once the border has reached the selected width.
    val dotVisible by remember(state) {
        // The animated width is read through derivedStateOf, so the flag is recomputed on every
        // frame but recomposition happens only when it flips between true and false. The check is
        // exact equality with 5dp. The dot therefore shows only at the very end of a select
        // animation, and it hides as soon as a deselect animation moves the width off 5dp.
        derivedStateOf {
            borderWidth == selectedBorderWidth
        }
    }
    // Only DISABLED drops interaction; ERROR stays clickable like ENABLED.
    val isInteractive = state != RadioButtonNew.State.DISABLED

    Box(
        modifier =
            modifier
                .size(AppTheme.dimens.controlSize)
                .conditional(isInteractive) {
                    // Clicking an already selected button reports false, so a caller that simply
                    // stores the reported value lets the user clear the selection. The ripple is
                    // unbounded, so it is not clipped to the padded circle.
                    Modifier.debounceClickableNoRipple(
                        interactionSource = interactionSource,
                        indication = rememberRipple(bounded = false),
                        onClick = {
                            onSelectedChange(!selected)
                        },
                    )
                }.padding(AppTheme.dimens.controlPadding)
                .background(getBackgroundColor(state), shape)
                .border(borderWidth, borderColor, shape)
                .semantics {
                    // The role and selected flag let accessibility services announce the control
                    // as a radio button together with its current selection.
                    role = Role.RadioButton
                    this.selected = selected
                }.testTag("RadioButtonNew"),
        contentAlignment = Alignment.Center,
    ) {
        if (dotVisible) {
            // The dot is a fixed 6dp circle coloured by state and centred by the parent box's
            // content alignment.
            Box(
                modifier = Modifier.size(6.dp).background(getMainColor(state), shape),
            )
        }
    }
}

/**
 * This value is both the animation target when selected and the value the dot check compares
 * against, so the two always agree.
 */
private val selectedBorderWidth: Dp = 5.dp

@Composable private fun getBorderWidth(selected: Boolean): Dp = if (selected) selectedBorderWidth else AppTheme.dimens.strokeWidth

@Composable
private fun getBackgroundColor(state: RadioButtonNew.State): Color =
    when (state) {
        RadioButtonNew.State.ENABLED, RadioButtonNew.State.ERROR -> AppTheme.tokensNew.surface.primary
        RadioButtonNew.State.DISABLED -> AppTheme.tokensNew.surface.disabled
    }

/**
 * Every state has separate colours for selected and unselected, so selection stays visible in the
 * error and disabled states too.
 */
@Composable
private fun getBorderColor(
    state: RadioButtonNew.State,
    selected: Boolean,
): Color =
    when (state) {
        RadioButtonNew.State.ENABLED -> {
            if (selected) AppTheme.tokensNew.selection.primary else AppTheme.tokensNew.border.primary
        }

        RadioButtonNew.State.ERROR -> {
            if (selected) AppTheme.tokensNew.error.primary else AppTheme.tokensNew.errorSubtle.secondary
        }

        RadioButtonNew.State.DISABLED -> {
            if (selected) AppTheme.tokensNew.disabled.secondary else AppTheme.tokensNew.border.secondary
        }
    }

@Composable
private fun getMainColor(state: RadioButtonNew.State): Color =
    when (state) {
        RadioButtonNew.State.ENABLED, RadioButtonNew.State.ERROR -> AppTheme.tokensNew.icon.primary
        RadioButtonNew.State.DISABLED -> AppTheme.tokensNew.icon.disabled
    }

@Composable
fun RadioButtonNewPreview() {
    // Clicks write the reported value back into the variant, so tapping the preview button toggles
    // it on and off.
    val selectionState = rememberVariants(false, true)
    val state = rememberVariants(*RadioButtonNew.State.entries.toTypedArray())

    PreviewBox(
        content = { helper, modifier ->
            RadioButtonNew(
                selected = selectionState.value,
                onSelectedChange = {
                    selectionState.value = it
                    helper.showToast()
                },
                modifier = modifier,
                state = state.value,
            )
        },
        variants = {
            it.Variant("Selection", selectionState)
            it.Variant("State", state)
        },
    ) { RadioButtonNewSkeleton(it) }
}

@Composable
fun RadioButtonNewSkeleton(modifier: Modifier = Modifier) {
    Skeleton(
        style = Skeleton.Style.Circle(AppTheme.dimens.controlSize),
        modifier = modifier.testTag("RadioButtonNewSkeleton"),
    )
}
