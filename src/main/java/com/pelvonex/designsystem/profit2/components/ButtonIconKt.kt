/*
 * Draws an icon-only button whose colours, box size, padding and loading overlay are chosen from
 * three enums: style, size and state. Both public overloads forward to ButtonIconContent. One
 * supplies a click callback; the other supplies an interaction source that only drives the
 * indication. ButtonIconContent resolves colours through the style-keyed helpers and dimensions
 * through the size-keyed extensions. Compact ghost styles switch those dimensions to a smaller box
 * with no padding. A skeleton placeholder and a preview that cycles every enum entry complete the
 * file.
 */
@file:JvmName("ButtonIconKt")

package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.ripple.RippleWrapper
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Passes onClick as null, so the button attaches no click handling of its own; the given source is
 * used only to draw the indication.
 */
@Composable
fun ButtonIcon(
    icon: ProfitIcon,
    style: ButtonIcon.Style,
    size: ButtonIcon.Size,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    state: ButtonIcon.State = ButtonIcon.State.ENABLED,
    type: BadgeIndicator.Type? = null
) {
    ButtonIconContent(
        state = state,
        style = style,
        modifier = modifier,
        onClick = null,
        size = size,
        icon = icon,
        type = type,
        interactionSource = interactionSource
    )
}

/**
 * Passes a null interaction source, so clicks go through clickableDebounced, which is enabled only
 * in the ENABLED state.
 */
@Composable
fun ButtonIcon(
    icon: ProfitIcon,
    style: ButtonIcon.Style,
    size: ButtonIcon.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonIcon.State = ButtonIcon.State.ENABLED,
    type: BadgeIndicator.Type? = null
) {
    ButtonIconContent(
        state = state,
        style = style,
        modifier = modifier,
        onClick = onClick,
        size = size,
        icon = icon,
        type = type,
        interactionSource = null
    )
}

@Composable
private fun ButtonIconContent(
    state: ButtonIcon.State,
    style: ButtonIcon.Style,
    modifier: Modifier,
    onClick: (() -> Unit)?,
    size: ButtonIcon.Size,
    icon: ProfitIcon,
    type: BadgeIndicator.Type?,
    interactionSource: MutableInteractionSource?
) {
    // LOADING counts as enabled for colours but not for clicks, so a loading button keeps its
    // active look while ignoring taps.
    val enabled = state.isEnabled()
    val enabledOrLoading = state.isEnabledOrLoading()
    val compact = style.isCompactGhost()
    val textColor = getTextColor(style, enabledOrLoading)
    // Animates between the enabled and disabled background when the state or style changes; ghost
    // styles resolve to transparent in every state.
    val backgroundColor by animateColorAsState(
        getBackgroundColor(style, enabledOrLoading),
        label = "backgroundColorAnim"
    )
    // The icon is faded rather than removed while loading, so it keeps its place in the layout and
    // the box does not change size when the loader appears.
    val contentAlpha by animateFloatAsState(
        if (state.isStateLoading()) 0.0f else 1.0f,
        label = "alphaAnim"
    )
    // The ripple colour depends only on the style, and some styles pass null here.
    RippleWrapper(getRippleColor(style)) {
        // Clip comes before background and click handling, so both the fill and the indication
        // follow the rounded shape; the caller's modifier is applied first.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(Theme.dimens.dimen80Dp))
                .background(backgroundColor)
                .then(
                    if (onClick != null) {
                        // With enabled false, a DISABLED or LOADING button shows the same box but
                        // does not react to taps.
                        Modifier.clickableDebounced(enabled = enabled, onClick = onClick)
                    } else {
                        // Without a click handler the indication is only drawn for an external interaction source
                        Modifier.then(
                            if (interactionSource != null) {
                                // Only the indication is attached, so the external source's
                                // presses are drawn but no click is handled here.
                                Modifier.indication(interactionSource, LocalIndication.current)
                            } else {
                                Modifier
                            }
                        )
                    }
                )
                .size(size.toButtonSize(compact), size.toButtonSize(compact))
                .padding(size.toPadding(compact))
                .semantics { role = Role.Button }
                .testTag("ButtonIcon"),
            contentAlignment = Alignment.Center
        ) {
            // The alpha is applied in a graphics layer, so the fade changes only drawing and not
            // layout.
            Content(
                icon,
                size,
                enabled,
                textColor,
                type,
                Modifier.graphicsLayer { alpha = contentAlpha }
            )
            // The loader is drawn on top of the faded icon and centred by the Box's
            // contentAlignment, fading in and out with the LOADING state.
            AnimatedVisibility(
                visible = state.isStateLoading(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Uses the text colour on a transparent background, so the loader takes the same
                // tint the icon would have.
                Loader(
                    Modifier.testTag("ButtonIconLoader"),
                    size.toLoaderSize(),
                    Color.Transparent,
                    textColor
                )
            }
        }
    }
}

/**
 * Wraps Icon with the size mapping and a test tag; enabled is forwarded as the visible argument
 * alongside the optional badge type.
 */
@Composable
private fun Content(
    icon: ProfitIcon,
    size: ButtonIcon.Size,
    enabled: Boolean,
    color: Color,
    type: BadgeIndicator.Type?,
    modifier: Modifier
) {
    Icon(
        icon,
        size.toIconSize(),
        modifier.testTag("ButtonIconIcon"),
        color,
        badge = type,
        visible = enabled
    )
}

/**
 * First picks the style's enabled token, then takeIf discards it when not enabled. Every style
 * therefore falls back to the same onSurfaceStrong.disabled colour; for example, DANGER while
 * DISABLED gets onSurfaceStrong.disabled, not an inverted colour.
 */
@Composable
private fun getTextColor(style: ButtonIcon.Style, isEnabled: Boolean): Color {
    val text = Theme.tokens
    return when (style) {
        ButtonIcon.Style.PRIMARY -> text.onSurfaceInverted.enabled
        ButtonIcon.Style.SECONDARY -> text.onSurfaceStrong.enabled
        ButtonIcon.Style.SECONDARY_DANGER -> text.onSurfaceDanger.enabled
        ButtonIcon.Style.DANGER -> text.onSurfaceInverted.enabled
        ButtonIcon.Style.GHOST, ButtonIcon.Style.GHOST_COMPACT -> text.onSurfacePrimary.enabled
        ButtonIcon.Style.GHOST_DANGER, ButtonIcon.Style.GHOST_DANGER_COMPACT -> text.onSurfaceDanger.enabled
        ButtonIcon.Style.GHOST_NEUTRAL, ButtonIcon.Style.GHOST_NEUTRAL_COMPACT -> text.onSurfaceStrong.enabled
    }.takeIf { isEnabled } ?: text.onSurfaceStrong.disabled
}

/**
 * Filled styles choose between the enabled and disabled variant of their surface token. Every
 * ghost style returns Color.Transparent regardless of isEnabled.
 */
@Composable
private fun getBackgroundColor(style: ButtonIcon.Style, isEnabled: Boolean): Color {
    val tokens = Theme.tokens
    return when (style) {
        ButtonIcon.Style.PRIMARY -> {
            val primary = tokens.surfaceActivePrimary
            if (isEnabled) primary.enabled else primary.disabled
        }
        ButtonIcon.Style.SECONDARY -> {
            val medium = tokens.surfaceActiveMedium
            if (isEnabled) medium.enabled else medium.disabled
        }
        ButtonIcon.Style.SECONDARY_DANGER -> {
            val weak = tokens.surfaceActiveDangerWeak
            if (isEnabled) weak.enabled else weak.disabled
        }
        ButtonIcon.Style.DANGER -> {
            val danger = tokens.surfaceActiveDanger
            if (isEnabled) danger.enabled else danger.disabled
        }
        ButtonIcon.Style.GHOST,
        ButtonIcon.Style.GHOST_COMPACT,
        ButtonIcon.Style.GHOST_DANGER,
        ButtonIcon.Style.GHOST_DANGER_COMPACT,
        ButtonIcon.Style.GHOST_NEUTRAL,
        ButtonIcon.Style.GHOST_NEUTRAL_COMPACT -> Color.Transparent
    }
}

/**
 * PRIMARY, SECONDARY, DANGER and the neutral ghost styles get null. Danger-coloured styles share
 * surfaceActiveDangerWeak and primary ghosts use surfaceActivePrimaryWeak.
 */
@Composable
private fun getRippleColor(style: ButtonIcon.Style): Color? {
    val tokens = Theme.tokens
    return when (style) {
        ButtonIcon.Style.PRIMARY,
        ButtonIcon.Style.SECONDARY,
        ButtonIcon.Style.DANGER,
        ButtonIcon.Style.GHOST_NEUTRAL,
        ButtonIcon.Style.GHOST_NEUTRAL_COMPACT -> null
        ButtonIcon.Style.SECONDARY_DANGER -> tokens.surfaceActiveDangerWeak.enabled
        ButtonIcon.Style.GHOST, ButtonIcon.Style.GHOST_COMPACT -> tokens.surfaceActivePrimaryWeak.enabled
        ButtonIcon.Style.GHOST_DANGER, ButtonIcon.Style.GHOST_DANGER_COMPACT -> tokens.surfaceActiveDangerWeak.enabled
    }
}

/**
 * The placeholder is always a dimen40Dp circle and takes no size argument.
 */
@Composable
fun ButtonIconSkeleton(modifier: Modifier = Modifier) {
    skeletonStyled(
        Theme.dimens.dimen40Dp.circleSkeleton,
        modifier.testTag("ButtonIconSkeleton")
    )
}

/**
 * Only the three *_COMPACT ghost styles count as compact; they select the smaller box and zero
 * padding.
 */
private fun ButtonIcon.Style.isCompactGhost(): Boolean =
    this == ButtonIcon.Style.GHOST_COMPACT
            || this == ButtonIcon.Style.GHOST_DANGER_COMPACT
            || this == ButtonIcon.Style.GHOST_NEUTRAL_COMPACT

private fun ButtonIcon.State.isEnabled(): Boolean = this == ButtonIcon.State.ENABLED

/**
 * True for ENABLED and LOADING, false for DISABLED or any other state.
 */
private fun ButtonIcon.State.isEnabledOrLoading(): Boolean = isEnabled() || isStateLoading()

private fun ButtonIcon.State.isStateLoading(): Boolean = this == ButtonIcon.State.LOADING

/**
 * The two medium button sizes share one icon size.
 */
private fun ButtonIcon.Size.toIconSize(): Icon.Size = when (this) {
    ButtonIcon.Size.SMALL_400 -> Icon.Size.SMALL_200
    ButtonIcon.Size.MEDIUM_500, ButtonIcon.Size.MEDIUM_600 -> Icon.Size.SMALL_300
    ButtonIcon.Size.LARGE_800 -> Icon.Size.SMALL_400
}

/**
 * Follows the same step-for-step mapping as toIconSize.
 */
private fun ButtonIcon.Size.toLoaderSize(): Loader.Size = when (this) {
    ButtonIcon.Size.SMALL_400 -> Loader.Size.SMALL_200
    ButtonIcon.Size.MEDIUM_500, ButtonIcon.Size.MEDIUM_600 -> Loader.Size.SMALL_300
    ButtonIcon.Size.LARGE_800 -> Loader.Size.SMALL_400
}

/**
 * The result is used as both width and height, so the box is square. Compact styles use a smaller
 * box; for example, LARGE_800 gives dimen32Dp2 when compact and dimen56Dp otherwise.
 */
private fun ButtonIcon.Size.toButtonSize(compact: Boolean): Dp {
    val dimens = Theme.dimens
    return if (compact) {
        when (this) {
            ButtonIcon.Size.SMALL_400 -> dimens.dimen16Dp2
            ButtonIcon.Size.MEDIUM_500, ButtonIcon.Size.MEDIUM_600 -> dimens.dimen24Dp2
            ButtonIcon.Size.LARGE_800 -> dimens.dimen32Dp2
        }
    } else {
        when (this) {
            ButtonIcon.Size.SMALL_400 -> dimens.dimen32Dp2
            ButtonIcon.Size.MEDIUM_500 -> dimens.dimen40Dp
            ButtonIcon.Size.MEDIUM_600 -> dimens.dimen48Dp
            ButtonIcon.Size.LARGE_800 -> dimens.dimen56Dp
        }
    }
}

/**
 * Padding sits inside the fixed box and shrinks the icon area. If dimen48Dp is 48dp and dimen12Dp3
 * is 12dp, a MEDIUM_600 button leaves 24dp for the icon. SMALL_400 has no padding even when not
 * compact.
 */
private fun ButtonIcon.Size.toPadding(compact: Boolean): PaddingValues {
    val dimens = Theme.dimens
    return if (compact) {
        PaddingValues()
    } else {
        when (this) {
            ButtonIcon.Size.SMALL_400 -> PaddingValues()
            ButtonIcon.Size.MEDIUM_500 -> PaddingValues(dimens.dimen8Dp3)
            ButtonIcon.Size.MEDIUM_600 -> PaddingValues(dimens.dimen12Dp3)
            ButtonIcon.Size.LARGE_800 -> PaddingValues(dimens.dimen16Dp3)
        }
    }
}

/**
 * Builds a selectable variant list from every entry of Size, Style and State. The button is
 * rendered with the current values and the modifier PreviewBox hands to its content lambda.
 */
@Composable
fun ButtonIconPreview() {
    val sizes = rememberVariants(*ButtonIcon.Size.entries.toTypedArray())
    val styles = rememberVariants(*ButtonIcon.Style.entries.toTypedArray())
    val states = rememberVariants(*ButtonIcon.State.entries.toTypedArray())
    PreviewBox(
        content = {
            ButtonIcon(
                icon = Icons.Globe.icon,
                style = styles.value,
                size = sizes.value,
                onClick = { showToast() },
                modifier = it,
                state = states.value
            )
        },
        variants = {
            showVariants("Size", sizes)
            showVariants("Style", styles)
            showVariants("State", states)
        },
    )
}
