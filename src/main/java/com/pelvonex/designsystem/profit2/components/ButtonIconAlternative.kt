/*
 * Renders a square, icon-only button for light or dark backdrops: a rounded, clickable box sized
 * by Size, with the icon and an optional badge centered inside. The state is reduced to two flags:
 * isEnabled gates clicks and the icon's visible flag, while isActive (ENABLED or LOADING) selects
 * the active colors. While loading the icon fades to zero alpha and a matching-size loader in the
 * icon color fades in on top. Size maps through four parallel when tables, to box size, padding,
 * icon size and loader size, so a new size must be added to all four.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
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
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Namespace grouping the icon button's Size, Style and State enums.
 */
interface ButtonIconAlternative {

    /**
     * ButtonIconAlternative's sizes
     */
    enum class Size {
        SMALL_400, MEDIUM_500, MEDIUM_600, LARGE_800
    }

    /**
     * ButtonIconAlternative's styles
     */
    enum class Style {
        /**
         * LIGHT and GHOST_LIGHT share one text color, as do DARK and GHOST_DARK. Both GHOST styles
         * have a transparent fill.
         */
        LIGHT, DARK, GHOST_LIGHT, GHOST_DARK
    }

    /**
     * ButtonIconAlternative's states
     */
    enum class State {
        ENABLED, DISABLED, LOADING
    }
}

/**
 * Alternative button that represents an action using a graphic rather than textual communication.
 *
 * @param state state of the button
 * @param type status indicator displayed on the button, by default none
 * @see ButtonIconAlternative.Style
 * @see ButtonIconAlternative.Size
 * @see ButtonIconAlternative.State
 * @see BadgeIndicator.Type
 */
@Composable
fun ButtonIconAlternative(
    icon: ProfitIcon,
    style: ButtonIconAlternative.Style,
    size: ButtonIconAlternative.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonIconAlternative.State = ButtonIconAlternative.State.ENABLED,
    type: BadgeIndicator.Type? = null
) {
    // enabled is true only for ENABLED. active also covers LOADING, so a loading button keeps its
    // colors but ignores clicks.
    val enabled = state.isEnabled()
    val active = state.isActive()
    val textColor = style.getTextColor(active)
    // The fill color animates between states; the icon color switches at once.
    val backgroundColor by animateColorAsState(
        targetValue = style.getBackgroundColor(active),
        label = "backgroundColorAnim"
    )
    // Drives the icon alpha: 0 while loading and 1 otherwise.
    val alpha by animateFloatAsState(
        targetValue = if (state.isLoading()) 0f else 1f,
        label = "alphaAnim"
    )
    // The size modifier sits inside the click modifier, so the tap target is exactly the square
    // from getSizeDimension, and padding then shrinks the icon area. For example, MEDIUM_500 gives
    // a dimen40Dp square with dimen2Dp4 padding on every side.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(Theme.dimens.dimen8Dp))
            .background(color = backgroundColor)
            .clickableDebounced(
                onClick = onClick,
                enabled = enabled
            )
            .size(width = size.getSizeDimension(), height = size.getSizeDimension())
            .padding(size.getPadding())
            .semantics {
                role = Role.Button
            }
            .testTag("ButtonIconAlternative"),
        contentAlignment = Alignment.Center
    ) {
        // The icon stays composed while loading and is only drawn at the animated alpha, so the
        // loader replaces it without any change in layout.
        Content(
            icon = icon,
            size = size,
            enabled = enabled,
            color = textColor,
            type = type,
            modifier = Modifier.graphicsLayer { this.alpha = alpha }
        )
        AnimatedVisibility(
            visible = state.isLoading(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The spinner is drawn in the icon color on a transparent background, so in the loading
            // state it takes the same tint as the icon it replaces over the button's own fill.
            val loaderColor = textColor
            // The loader size follows the button size through toLoaderSize; LARGE_800, for
            // example, gives SMALL_400.
            val loaderSize = size.toLoaderSize()
            Loader(
                modifier = Modifier.testTag("ButtonIconAlternativeLoader"),
                size = loaderSize,
                color = loaderColor,
                background = Color.Transparent
            )
        }
    }
}

@Composable
internal fun ButtonIconAlternativePreview() {
    val sizeVariants = rememberVariants(*ButtonIconAlternative.Size.entries.toTypedArray())
    val styleVariants = rememberVariants(*ButtonIconAlternative.Style.entries.toTypedArray())
    val stateVariants = rememberVariants(*ButtonIconAlternative.State.entries.toTypedArray())
    // The backdrop follows the style: light styles sit on surfaceActiveBold and dark ones on
    // background.strong. The PreviewBox modifier goes to the button, not to the backdrop box.
    val isLightStyle = styleVariants.value == ButtonIconAlternative.Style.LIGHT ||
        styleVariants.value == ButtonIconAlternative.Style.GHOST_LIGHT
    PreviewBox(
        content = { modifier ->
            val backgroundColor = Theme.tokens
                .run { if (isLightStyle) surfaceActiveBold.enabled else background.strong }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 128.dp)
                    .background(color = backgroundColor),
                contentAlignment = Alignment.Center
            ) {
                ButtonIconAlternative(
                    icon = Icons.Globe.icon,
                    size = sizeVariants.value,
                    style = styleVariants.value,
                    onClick = { showToast() },
                    modifier = modifier,
                    state = stateVariants.value
                )
            }
        },
        variants = {
            showVariants("Size", sizeVariants)
            showVariants("Style", styleVariants)
            showVariants("State", stateVariants)
        },
    )
}

/**
 * The placeholder is a dimen40Dp circle style, whatever the size.
 */
@Composable
internal fun ButtonIconAlternativeSkeleton(modifier: Modifier = Modifier) {
    skeletonStyled(
        Theme.dimens.dimen40Dp.circleSkeleton,
        modifier.testTag("ButtonIconAlternativeSkeleton")
    )
}

/**
 * The icon gets visible = enabled, which is false both when disabled and while loading. The
 * caller's alpha modifier is kept and the test tag appended to it.
 */
@Composable
private fun Content(
    icon: ProfitIcon,
    size: ButtonIconAlternative.Size,
    enabled: Boolean,
    color: Color,
    type: BadgeIndicator.Type?,
    modifier: Modifier
) {
    Icon(
        icon = icon,
        color = color,
        size = size.toIconSize(),
        visible = enabled,
        badge = type,
        modifier = modifier.testTag("ButtonIconAlternativeIcon")
    )
}

/**
 * The parameter named enabled receives the active flag from the caller. Every style's inactive
 * color is onSurfaceStrong.disabled.
 */
@Stable
@Composable
private fun ButtonIconAlternative.Style.getTextColor(enabled: Boolean): Color =
    Theme.tokens.run {
        when (this@getTextColor) {
            ButtonIconAlternative.Style.LIGHT, ButtonIconAlternative.Style.GHOST_LIGHT ->
                if (enabled) onSurfaceInverted.enabled else onSurfaceStrong.disabled
            ButtonIconAlternative.Style.DARK, ButtonIconAlternative.Style.GHOST_DARK ->
                if (enabled) onSurfaceStrong.enabled else onSurfaceStrong.disabled
        }
    }

/**
 * LIGHT uses surfaceActiveOnInverted and DARK surfaceActiveFixedInverted, each in the variant the
 * flag picks. The GHOST styles stay transparent in every state, so their fill has nothing to
 * animate.
 */
@Stable
@Composable
private fun ButtonIconAlternative.Style.getBackgroundColor(enabled: Boolean): Color =
    Theme.tokens.run {
        when (this@getBackgroundColor) {
            ButtonIconAlternative.Style.LIGHT ->
                surfaceActiveOnInverted.run { if (enabled) this.enabled else disabled }
            ButtonIconAlternative.Style.GHOST_LIGHT, ButtonIconAlternative.Style.GHOST_DARK -> Color.Transparent
            ButtonIconAlternative.Style.DARK ->
                surfaceActiveFixedInverted.run { if (enabled) this.enabled else disabled }
        }
    }

/**
 * MEDIUM_500 and MEDIUM_600 share SMALL_300. toLoaderSize mirrors this mapping step for step and
 * has to change along with it.
 */
@Stable
private fun ButtonIconAlternative.Size.toIconSize(): Icon.Size = when (this) {
    ButtonIconAlternative.Size.SMALL_400 -> Icon.Size.SMALL_200
    ButtonIconAlternative.Size.MEDIUM_500 -> Icon.Size.SMALL_300
    ButtonIconAlternative.Size.MEDIUM_600 -> Icon.Size.SMALL_300
    ButtonIconAlternative.Size.LARGE_800 -> Icon.Size.SMALL_400
}

/**
 * @see toIconSize
 */
@Stable
private fun ButtonIconAlternative.Size.toLoaderSize(): Loader.Size = when (this) {
    ButtonIconAlternative.Size.SMALL_400 -> Loader.Size.SMALL_200
    ButtonIconAlternative.Size.MEDIUM_500 -> Loader.Size.SMALL_300
    ButtonIconAlternative.Size.MEDIUM_600 -> Loader.Size.SMALL_300
    ButtonIconAlternative.Size.LARGE_800 -> Loader.Size.SMALL_400
}

/**
 * Width and height of the square button, both taken from this one value.
 */
@Stable
private fun ButtonIconAlternative.Size.getSizeDimension(): Dp = with(Theme.dimens) {
    when (this@getSizeDimension) {
        ButtonIconAlternative.Size.SMALL_400 -> dimen32Dp2
        ButtonIconAlternative.Size.MEDIUM_500 -> dimen40Dp
        ButtonIconAlternative.Size.MEDIUM_600 -> dimen48Dp
        ButtonIconAlternative.Size.LARGE_800 -> dimen64Dp
    }
}

/**
 * SMALL_400 has no padding, and the padding grows with each larger size.
 */
@Stable
private fun ButtonIconAlternative.Size.getPadding(): PaddingValues = with(Theme.dimens) {
    when (this@getPadding) {
        ButtonIconAlternative.Size.SMALL_400 -> PaddingValues()
        ButtonIconAlternative.Size.MEDIUM_500 -> PaddingValues(dimen2Dp4)
        ButtonIconAlternative.Size.MEDIUM_600 -> PaddingValues(dimen4Dp3)
        ButtonIconAlternative.Size.LARGE_800 -> PaddingValues(dimen8Dp3)
    }
}

/**
 * Returns true if the button is interactive.
 */
private fun ButtonIconAlternative.State.isEnabled(): Boolean = this == ButtonIconAlternative.State.ENABLED

/**
 * When the button state is active, the content and background use their active colors.
 * @see isEnabled
 */
private fun ButtonIconAlternative.State.isActive(): Boolean = isEnabled() || isLoading()

/**
 * Returns true if the button state is loading.
 */
private fun ButtonIconAlternative.State.isLoading(): Boolean = this == ButtonIconAlternative.State.LOADING
