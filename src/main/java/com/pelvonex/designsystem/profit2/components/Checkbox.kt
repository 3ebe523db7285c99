/*
 * Renders a square checkbox whose fill and border colors animate between states and whose mark
 * changes through AnimatedContent. The selection overload is the core one; the Boolean overload
 * maps checked to CHECKED or UNCHECKED and reports the negated value on click. The colors come
 * from two tables keyed by selection and state. An unchecked box shows a surface fill and a border
 * that turns danger-colored on ERROR, while a checked or indeterminate box drops the border for a
 * primary or danger fill. The two mark vectors are built on first use, cached, and tinted at draw
 * time.
 */
@file:Suppress("DEPRECATION_ERROR") // rememberRipple/RippleTheme: deprecated at error level since material-ripple 1.7, which the Compose components in the build need at run time

package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import kotlin.LazyThreadSafetyMode

/**
 * Namespace grouping the checkbox's State and Selection enums.
 */
interface Checkbox {

    /**
     * Checkbox's states
     */
    enum class State {
        ENABLED, DISABLED, ERROR
    }

    /**
     * Checkbox's selection states
     */
    enum class Selection {
        /**
         * INDETERMINATED draws its own mark and is reported as ToggleableState.Indeterminate.
         */
        UNCHECKED, INDETERMINATED, CHECKED
    }
}

@Composable
fun Checkbox(
    selection: Checkbox.Selection,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: Checkbox.State = Checkbox.State.ENABLED,
) {
    // Shared by the background and the border, so the outline follows the fill's corners.
    val shape = RoundedCornerShape(Theme.dimens.dimen4Dp)
    // Fill and border animate separately, each from its own table.
    val backgroundColor by animateColorAsState(
        targetValue = getBackgroundColor(selection, state),
        label = "backgroundColorAnim",
    )
    val borderColor by animateColorAsState(
        targetValue = getBorderColor(selection, state),
        label = "borderColorAnim",
    )

    // The click modifier with an unbounded ripple sits outside the padding, so the tap target is
    // the full dimen20Dp square while the box is drawn inset by dimen2Dp4 on each side. Only
    // DISABLED blocks clicks; ERROR stays clickable.
    Box(
        modifier = modifier
            .size(Theme.dimens.dimen20Dp)
            .clickableDebounced(
                indication = rememberRipple(bounded = false),
                enabled = state != Checkbox.State.DISABLED,
                onClick = onClick,
            )
            .padding(Theme.dimens.dimen2Dp4)
            .background(
                color = backgroundColor,
                shape = shape,
            )
            .border(
                width = Theme.dimens.dimen1Dp,
                color = borderColor,
                shape = shape,
            )
            .semantics {
                // The role together with toggleableState lets accessibility services report a
                // checkbox with its current three-way value.
                role = Role.Checkbox
                toggleableState =
                    when (selection) {
                        Checkbox.Selection.CHECKED -> ToggleableState.On
                        Checkbox.Selection.UNCHECKED -> ToggleableState.Off
                        Checkbox.Selection.INDETERMINATED -> ToggleableState.Indeterminate
                    }
            }
            .testTag("Checkbox"),
    ) {
        // UNCHECKED has no mark and renders an empty box of the same size, so the content bounds
        // stay constant during the transition. The tint filter replaces the vector's own fill with
        // getMainColor.
        AnimatedContent(
            modifier = Modifier.size(Theme.dimens.dimen16Dp2),
            targetState = selection,
            label = "animatedContent",
        ) { currentSelection ->
            currentSelection.icon?.let { iconMark ->
                Image(
                    imageVector = iconMark,
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(getMainColor(state = state)),
                    modifier = Modifier.fillMaxSize(),
                )
            } ?: Box(modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * Only ever passes CHECKED or UNCHECKED. The callback receives the opposite of the current value,
 * so checked = true calls onCheckedChange(false), and the caller keeps the state.
 */
@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    state: Checkbox.State = Checkbox.State.ENABLED,
) {
    Checkbox(
        selection = if (checked) Checkbox.Selection.CHECKED else Checkbox.Selection.UNCHECKED,
        onClick = { onCheckedChange(!checked) },
        modifier = modifier,
        state = state,
    )
}

@Preview
@Composable
fun CheckboxPreview() {
    val selectionVariants = rememberVariants(*Checkbox.Selection.entries.toTypedArray())
    val stateVariants = rememberVariants(*Checkbox.State.entries.toTypedArray())

    // The content reads the variants as delegated state, and a click writes back into
    // selectionVariants, so the panel and the checkbox stay in step. From INDETERMINATED a click
    // goes to CHECKED.
    PreviewBox(
        content = {
            val selection by selectionVariants
            val state by stateVariants

            Checkbox(
                selection = selection,
                onClick = {
                    selectionVariants.value =
                        when (selectionVariants.value) {
                            Checkbox.Selection.CHECKED -> Checkbox.Selection.UNCHECKED
                            else -> Checkbox.Selection.CHECKED
                        }
                },
                modifier = it,
                state = state,
            )
        },
        variants = {
            // Properties
            showVariants("Selection", selectionVariants)
            showVariants("State", stateVariants)
        },
    )
}

/**
 * A placeholder from a dimen20Dp square style, tagged for tests.
 */
@Composable
fun CheckboxSkeleton(modifier: Modifier = Modifier) =
    skeletonStyled(Theme.dimens.dimen20Dp.squareSkeleton, modifier.testTag("CheckboxSkeleton"))

//region Helper
@Composable
private fun getMainColor(state: Checkbox.State) =
    Theme.tokens.onSurfaceInverted.run {
        // ERROR shares the enabled mark color; only the fill tells it apart.
        when (state) {
            Checkbox.State.ENABLED, Checkbox.State.ERROR -> enabled
            Checkbox.State.DISABLED -> disabled
        }
    }

/**
 * NONE mode does no locking. The vector is built on first access and then reused, which is
 * guaranteed to happen only once only when access comes from a single thread.
 */
private val checkedIcon by lazy(LazyThreadSafetyMode.NONE, ::buildCheckedIcon)

private val indeterminatedIcon by lazy(LazyThreadSafetyMode.NONE, ::buildIndeterminatedIcon)

/**
 * Builds a 16 by 16 viewport vector with one white-filled path. The fill color does not matter
 * when drawn, because the Image applies a tint filter.
 */
private fun buildCheckedIcon(): ImageVector =
    ImageVector.Builder(
        name = "Checked",
        defaultWidth = 16.0.dp,
        defaultHeight = 16.0.dp,
        viewportWidth = 16f,
        viewportHeight = 16f,
    ).apply {
        path(fill = SolidColor(Color.White)) {
            moveTo(12.4011f, 5.9091f)
            lineTo(7.6011f, 11.1091f)
            curveTo(7.4627f, 11.2591f, 7.2691f, 11.3462f, 7.065f, 11.3502f)
            curveTo(6.8609f, 11.3543f, 6.664f, 11.2751f, 6.5197f, 11.1307f)
            lineTo(3.7197f, 8.3307f)
            curveTo(3.4268f, 8.0378f, 3.4268f, 7.563f, 3.7197f, 7.2701f)
            curveTo(4.0126f, 6.9772f, 4.4874f, 6.9772f, 4.7803f, 7.2701f)
            lineTo(7.0284f, 9.5181f)
            lineTo(11.2989f, 4.8917f)
            curveTo(11.5798f, 4.5873f, 12.0543f, 4.5683f, 12.3587f, 4.8493f)
            curveTo(12.6631f, 5.1302f, 12.6821f, 5.6047f, 12.4011f, 5.9091f)
            close()
        }
    }.build()

/**
 * Built like the checked mark: a 16 by 16 viewport, one white path, tinted when drawn.
 */
private fun buildIndeterminatedIcon(): ImageVector =
    ImageVector.Builder(
        name = "Indeterminated",
        defaultWidth = 16.0.dp,
        defaultHeight = 16.0.dp,
        viewportWidth = 16f,
        viewportHeight = 16f,
    ).apply {
        path(fill = SolidColor(Color.White)) {
            moveTo(4f, 7.25f)
            lineTo(12f, 7.25f)
            curveTo(12.4142f, 7.25f, 12.75f, 7.5858f, 12.75f, 8f)
            curveTo(12.75f, 8.4142f, 12.4142f, 8.75f, 12f, 8.75f)
            lineTo(4f, 8.75f)
            curveTo(3.5858f, 8.75f, 3.25f, 8.4142f, 3.25f, 8f)
            curveTo(3.25f, 7.5858f, 3.5858f, 7.25f, 4f, 7.25f)
            close()
        }
    }.build()

/**
 * Worked cases: CHECKED with ERROR gives surfaceActiveDanger.enabled, while UNCHECKED with ERROR
 * keeps the normal surface and shows the error only through its border.
 */
@Composable
private fun getBackgroundColor(selection: Checkbox.Selection, state: Checkbox.State) =
    Theme.tokens.run {
        when (selection) {
            Checkbox.Selection.UNCHECKED ->
                when (state) {
                    Checkbox.State.ENABLED, Checkbox.State.ERROR -> surfaceActiveStrong.enabled
                    Checkbox.State.DISABLED -> surfaceActiveStrong.disabled
                }

            Checkbox.Selection.INDETERMINATED, Checkbox.Selection.CHECKED ->
                when (state) {
                    Checkbox.State.ENABLED -> surfaceActivePrimary.enabled
                    Checkbox.State.ERROR -> surfaceActiveDanger.enabled
                    Checkbox.State.DISABLED -> surfaceActivePrimary.disabled
                }
        }
    }

/**
 * Checked and indeterminate boxes get a transparent border. The border color changes only for
 * unchecked ones, and ERROR uses the danger text token.
 */
@Composable
private fun getBorderColor(selection: Checkbox.Selection, state: Checkbox.State) =
    Theme.tokens.run {
        when (selection) {
            Checkbox.Selection.UNCHECKED ->
                when (state) {
                    Checkbox.State.ENABLED -> borderActiveStrong.enabled
                    Checkbox.State.ERROR -> onSurfaceDanger.enabled
                    Checkbox.State.DISABLED -> borderActiveStrong.disabled
                }

            Checkbox.Selection.INDETERMINATED, Checkbox.Selection.CHECKED -> Color.Transparent
        }
    }

/**
 * A null for UNCHECKED makes the AnimatedContent block draw an empty box instead of an Image.
 */
internal val Checkbox.Selection.icon: ImageVector?
    get() =
        when (this) {
            Checkbox.Selection.CHECKED -> checkedIcon
            Checkbox.Selection.INDETERMINATED -> indeterminatedIcon
            Checkbox.Selection.UNCHECKED -> null
        }
//endregion Helper
