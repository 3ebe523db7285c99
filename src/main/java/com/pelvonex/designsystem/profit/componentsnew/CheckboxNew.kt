/*
 * Draws a three-way checkbox (unchecked, indeterminate, checked) in enabled, disabled or error
 * state. CheckboxNew turns selection and state into two animated colors, background and border. It
 * sizes a control-sized touch target, insets the painted box by padding, publishes checkbox
 * semantics and cross-fades between white vector icons tinted per state. The Boolean overload
 * reduces to the selection-based one, and the vectors are built lazily once and shared. Only
 * DISABLED stops clicks; ERROR changes colors but stays interactive.
 */
@file:Suppress("DEPRECATION_ERROR") // rememberRipple/RippleTheme: deprecated at error level since material-ripple 1.7, which the Compose components in the build need at run time

package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.tools.screenshot.PreviewTest
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.CheckboxNew.Selection
import com.pelvonex.designsystem.profit.componentsnew.CheckboxNew.State
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * ERROR is a visual state only: it still receives clicks.
 */
interface CheckboxNew {
    enum class State {
        ENABLED,
        DISABLED,
        ERROR
    }

    enum class Selection {
        UNCHECKED,
        INDETERMINATED,
        CHECKED
    }
}

/**
 * Stateless: the selection is never changed here, so the caller must update selection in onClick
 * for a tap to have any visible effect.
 */
@Composable
fun CheckboxNew(
    selection: CheckboxNew.Selection,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: CheckboxNew.State = CheckboxNew.State.ENABLED,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Error checkboxes stay clickable because only DISABLED is compared here.
    val enabled = state != CheckboxNew.State.DISABLED
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    // Background and border animate separately, so a change such as UNCHECKED to CHECKED fades the
    // border to transparent while the fill moves to the accent color.
    val backgroundColor = animateColorAsState(
        targetValue = getBackgroundColor(selection, state),
        label = "colorAnim"
    )
    val checkedBackgroundColor = backgroundColor.value
    val borderColor = animateColorAsState(
        targetValue = getBorderColor(selection, state),
        label = "colorAnim"
    )
    val checkedBorderColor = borderColor.value

    Box(
        modifier = modifier
            .size(AppTheme.dimens.controlSize)
            .conditional(enabled) {
                // The ripple is unbounded and uses the passed interactionSource, so a wrapper that
                // shares the same source can drive this ripple from presses elsewhere.
                Modifier.debounceClickableNoRipple(
                    indication = rememberRipple(bounded = false),
                    interactionSource = interactionSource,
                    onClick = onClick,
                )
            }
            .padding(AppTheme.dimens.controlPadding)
            .background(
                color = checkedBackgroundColor,
                shape = shape
            )
            .border(
                width = AppTheme.dimens.borderWidth,
                color = checkedBorderColor,
                shape = shape,
            )
            .semantics {
                // Each selection maps to one toggleable state, so assistive services announce
                // indeterminate separately from on and off.
                role = Role.Checkbox
                when (selection) {
                    CheckboxNew.Selection.UNCHECKED -> toggleableState = ToggleableState.Off
                    CheckboxNew.Selection.INDETERMINATED -> toggleableState = ToggleableState.Indeterminate
                    CheckboxNew.Selection.CHECKED -> toggleableState = ToggleableState.On
                }
            }
            .testTag(tag = "CheckboxNew"),
        contentAlignment = Alignment.Center,
    ) {
        // When unchecked, no icon exists, so an empty box of iconSize keeps the content size
        // constant and the transition does not resize the checkbox.
        AnimatedContent(targetState = selection, label = "animatedContent") { currentSelection ->
            val icon = selectionIcon(currentSelection)
            if (icon != null) {
                Image(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.iconSize),
                    colorFilter = ColorFilter.tint(getIconColor(state)),
                )
            } else {
                Box(modifier = Modifier.size(size = AppTheme.dimens.iconSize))
            }
        }
    }
}

/**
 * Can never show INDETERMINATED. A tap reports the negated value, and the caller must pass the new
 * checked value back for the box to change.
 */
@Composable
fun CheckboxNew(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    state: CheckboxNew.State = CheckboxNew.State.ENABLED,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    CheckboxNew(
        selection = if (checked) Selection.CHECKED else Selection.UNCHECKED,
        onClick = { onCheckedChange(!checked) },
        modifier = modifier,
        state = state,
        interactionSource = interactionSource,
    )
}

/**
 * The variant states double as the preview's own selection, so tapping in the preview really
 * toggles it.
 */
@PreviewTest
@Preview
@Composable
fun CheckboxNewPreview() {
    val selectionVariants = rememberVariants(*Selection.entries.toTypedArray())
    val stateVariants = rememberVariants(*State.entries.toTypedArray())
    PreviewBox(
        content = { helper, modifier ->
            CheckboxNew(
                selection = selectionVariants.value,
                state = stateVariants.value,
                onClick = {
                    selectionVariants.value = when (selectionVariants.value) {
                        // Any selection other than CHECKED, INDETERMINATED included, becomes
                        // CHECKED on tap.
                        Selection.CHECKED -> Selection.UNCHECKED
                        else -> Selection.CHECKED
                    }
                    helper.showToast()
                },
                modifier = modifier,
            )
        },
        variants = {
            it.Variant("Selection", selectionVariants)
            it.Variant("State", stateVariants)
        }
    ) { CheckboxNewSkeleton(it) }
}

/**
 * Built once on first use and then shared; NONE skips locking, which holds up only while every
 * access comes from one thread.
 */
private val checkedIcon by lazy(LazyThreadSafetyMode.NONE, ::buildCheckedIcon)

private val indeterminatedIcon by lazy(LazyThreadSafetyMode.NONE, ::buildIndeterminatedIcon)

/**
 * The viewport equals the default size, so path units map one to one onto dp; the white fill is
 * replaced at draw time by the ColorFilter tint.
 */
private fun buildCheckedIcon() = ImageVector.Builder(
    name = "Checked",
    defaultWidth = 16.dp,
    defaultHeight = 16.dp,
    viewportWidth = 16f,
    viewportHeight = 16f,
).apply {
    addPath(
        fill = SolidColor(Color.White),
        pathData = PathBuilder().apply {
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
        }.nodes
    )
}.build()

/**
 * Same 16 by 16 viewport and white fill as the checked icon, so both share the tint and icon size.
 */
private fun buildIndeterminatedIcon() = ImageVector.Builder(
    name = "Indeterminated",
    defaultWidth = 16.dp,
    defaultHeight = 16.dp,
    viewportWidth = 16f,
    viewportHeight = 16f,
).apply {
    addPath(
        fill = SolidColor(Color.White),
        pathData = PathBuilder().apply {
            moveTo(4f, 7.25f)
            lineTo(12f, 7.25f)
            curveTo(12.4142f, 7.25f, 12.75f, 7.5858f, 12.75f, 8f)
            curveTo(12.75f, 8.4142f, 12.4142f, 8.75f, 12f, 8.75f)
            lineTo(4f, 8.75f)
            curveTo(3.5858f, 8.75f, 3.25f, 8.4142f, 3.25f, 8f)
            curveTo(3.25f, 7.5858f, 3.5858f, 7.25f, 4f, 7.25f)
            close()
        }.nodes
    )
}.build()

/**
 * Unchecked error and enabled share the primary surface, leaving the error look to the border;
 * checked and indeterminate share one fill per state.
 */
@Composable
private fun getBackgroundColor(selection: Selection, state: State): Color {
    return when (selection) {
        Selection.UNCHECKED -> when (state) {
            State.ERROR, State.ENABLED -> AppTheme.tokensNew.surface.primary
            State.DISABLED -> AppTheme.tokensNew.surface.disabled
        }
        Selection.INDETERMINATED, Selection.CHECKED -> when (state) {
            State.ERROR -> AppTheme.tokensNew.error.primary
            State.ENABLED -> AppTheme.tokensNew.accent.primary
            State.DISABLED -> AppTheme.tokensNew.accent.disabled
        }
    }
}

/**
 * Checked and indeterminate boxes drop the border entirely, so only unchecked boxes show outline,
 * error outline or disabled outline.
 */
@Composable
private fun getBorderColor(selection: Selection, state: State): Color {
    return when (selection) {
        Selection.UNCHECKED -> when (state) {
            State.ERROR -> AppTheme.tokensNew.errorOutline.primary
            State.ENABLED -> AppTheme.tokensNew.outline.primary
            State.DISABLED -> AppTheme.tokensNew.outline.disabled
        }
        Selection.INDETERMINATED, Selection.CHECKED -> Color.Transparent
    }
}

/**
 * Null for UNCHECKED, which the caller turns into an empty placeholder box.
 */
private fun selectionIcon(selection: Selection) = when (selection) {
    Selection.UNCHECKED -> null
    Selection.INDETERMINATED -> indeterminatedIcon
    Selection.CHECKED -> checkedIcon
}

/**
 * ERROR shares the enabled icon color, since the error look comes from the fill behind the icon.
 */
@Composable
private fun getIconColor(state: State) = when (state) {
    State.ERROR, State.ENABLED -> AppTheme.tokensNew.icon.onAccent
    State.DISABLED -> AppTheme.tokensNew.icon.disabled
}


//region SKELETON

@Composable
fun CheckboxNewSkeleton(modifier: Modifier = Modifier) {
    // Matches the checkbox's outer controlSize, so swapping skeleton and checkbox keeps the layout
    // still.
    Skeleton(
        Skeleton.Style.Square(AppTheme.dimens.controlSize),
        modifier = modifier.testTag("CheckboxNewSkeleton"),
    )
}

//endregion
