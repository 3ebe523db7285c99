/*
 * Renders the main text button: a rounded, clickable box whose colors, height, padding, text style
 * and radius the private helpers below derive from Style, Size and State. ENABLED is the only
 * clickable state. LOADING keeps the enabled colors but fades the label to zero alpha and fades in
 * a loader in the text color, so the box keeps its size. DISABLED switches to disabled tokens. The
 * three COMPACT styles drop padding, shrink height and radius, and start-align the text.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.ripple.RippleWrapper
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Namespace grouping the button's Size, Style and State enums.
 */
interface Button {

    /**
     * [Button]'s sizes
     */
    enum class Size {
        SMALL_400, MEDIUM_500, MEDIUM_600
    }

    /**
     * [Button]'s styles
     */
    enum class Style {
        /**
         * Each color helper below handles every style. The three *_COMPACT styles also change
         * layout through isGhostCompact.
         */
        PRIMARY, SECONDARY, SECONDARY_DANGER, DANGER, GHOST, GHOST_COMPACT, GHOST_NEUTRAL, GHOST_NEUTRAL_COMPACT, GHOST_DANGER, GHOST_DANGER_COMPACT
    }

    /**
     * [Button]'s states
     */
    enum class State {
        /**
         * LOADING counts as enabled for colors but not for clicks.
         */
        ENABLED, DISABLED, LOADING
    }
}

@Composable
fun Button(
    text: String,
    style: Button.Style,
    size: Button.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    state: Button.State = Button.State.ENABLED,
    icon: ProfitIcon? = null,
    iconType: BadgeIndicator.Type? = null,
    iconEnd: ProfitIcon? = null,
    iconTypeEnd: BadgeIndicator.Type? = null,
) {
    val compact = isGhostCompact(style)
    val enabled = isEnabled(state)
    // show drives colors and is true for ENABLED and LOADING, so a loading button keeps its normal
    // look. enabled alone gates the click.
    val show = isEnabledOrLoading(state)

    // The text color is not animated, unlike the background, so it switches at once when the state
    // changes.
    val textColor = getTextColor(style, show)
    val backgroundColor by animateColorAsState(
        getBackgroundColor(style, show),
        label = "backgroundColorAnim"
    )
    // Content fades out while the loader is shown
    val contentAlpha by animateFloatAsState(if (isLoading(state)) 0f else 1f, label = "alphaAnim")

    // getRippleColor yields null for PRIMARY, SECONDARY, DANGER and the two neutral ghost styles,
    // and that value is passed on unchanged.
    RippleWrapper(getRippleColor(style)) {
        // clip comes first so the background and ripple follow the shape. The click modifier
        // precedes the minimum height and padding, so the whole padded area is tappable.
        // defaultMinSize sets only a minimum, so a two-line label can make the button taller.
        Box(
                modifier = modifier
                    .clip(buttonShape(compact))
                    .background(backgroundColor)
                    .clickableDebounced(enabled = enabled, onClick = onClick)
                    .defaultMinSize(minHeight = buttonHeight(size, compact))
                    .padding(buttonPadding(size, compact))
                    .semantics {
                        role = Role.Button
                    }
                    .testTag("Button"),
                contentAlignment = Alignment.Center,
        ) {
            // The label stays composed while loading and is only drawn at contentAlpha, so the box
            // still measures it and keeps its width when the loader takes its place.
            Content(
                text = text,
                align = align,
                icon = icon,
                iconType = iconType,
                iconEnd = iconEnd,
                iconTypeEnd = iconTypeEnd,
                size = size,
                textColor = textColor,
                compact = compact,
                enabled = enabled,
                modifier = Modifier.graphicsLayer { alpha = contentAlpha },
            )
            // The loader is centered over the hidden label by the Box's contentAlignment and
            // receives Color.Transparent plus the text color.
            AnimatedVisibility(
                visible = isLoading(state),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Loader(
                    modifier = Modifier.testTag("ButtonLoader"),
                    size = loaderSize(size),
                    Color.Transparent,
                    textColor,
                )
            }
        }
    }
}

@Composable
private fun Content(
    text: String,
    align: TextAlign?,
    icon: ProfitIcon?,
    iconType: BadgeIndicator.Type?,
    iconEnd: ProfitIcon?,
    iconTypeEnd: BadgeIndicator.Type?,
    size: Button.Size,
    textColor: Color,
    compact: Boolean,
    enabled: Boolean,
    modifier: Modifier
) {
    // Both icons use the text color and get visible = enabled, which is false in both the LOADING
    // and DISABLED states.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let {
            Icon(
                icon = it,
                size = Icon.Size.SMALL_200,
                color = textColor,
                modifier = Modifier.testTag("ButtonStartIcon"),
                badge = iconType,
                visible = enabled,
            )
        }
        // iconPadding spaces the text from the icons. With an end icon the text takes a
        // non-filling weight, so it can shrink and ellipsize instead of pushing that icon out of
        // the row. A non-null align overrides the default alignment, and the label wraps to at
        // most two lines.
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    iconPadding(
                        compact = compact,
                        hasStartIcon = icon != null,
                        hasEndIcon = iconEnd != null
                    )
                )
                .then(if (iconEnd != null) Modifier.weight(1f, fill = false) else Modifier)
                .testTag("ButtonText"),
            color = textColor,
            textAlign = align ?: textAlignFor(compact),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = textStyleFor(size)
        )
        iconEnd?.let {
            Icon(
                icon = it,
                size = Icon.Size.SMALL_200,
                color = textColor,
                modifier = Modifier.testTag("ButtonEndIcon"),
                badge = iconTypeEnd,
                visible = enabled
            )
        }
    }
}

private fun isEnabledOrLoading(state: Button.State): Boolean{
    return isEnabled(state) || isLoading(state)
}

/**
 * Compact means exactly the three *_COMPACT styles.
 */
private fun isGhostCompact(style: Button.Style) = style == Button.Style.GHOST_COMPACT
        || style == Button.Style.GHOST_DANGER_COMPACT
        || style == Button.Style.GHOST_NEUTRAL_COMPACT

private fun isLoading(state: Button.State) = state == Button.State.LOADING

private fun isEnabled(state: Button.State) = state == Button.State.ENABLED

/**
 * SMALL_400 pairs with the smaller loader; both medium sizes share SMALL_300.
 */
private fun loaderSize(size: Button.Size): Loader.Size {
    return when (size) {
        Button.Size.SMALL_400 -> Loader.Size.SMALL_200
        Button.Size.MEDIUM_500, Button.Size.MEDIUM_600 -> Loader.Size.SMALL_300
    }
}

/**
 * Compact styles get no padding at all. Among the others, only MEDIUM_600 adds vertical padding.
 * The first positional argument of PaddingValues is the horizontal value.
 */
private fun buttonPadding(size: Button.Size, compact: Boolean): PaddingValues {
    val dimens = Theme.dimens

    return if (compact) {
        PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    } else {
        when (size) {
            Button.Size.SMALL_400 -> PaddingValues(dimens.dimen12Dp3, vertical = 0.dp)
            Button.Size.MEDIUM_500 -> PaddingValues(horizontal = dimens.dimen16Dp3, vertical = 0.dp)
            Button.Size.MEDIUM_600 -> PaddingValues(horizontal = dimens.dimen24Dp3, vertical = dimens.dimen4Dp3)
        }
    }
}

/**
 * These are minimum heights. Compact MEDIUM_500 and MEDIUM_600 share dimen32Dp2, which is also the
 * non-compact SMALL_400 height.
 */
private fun buttonHeight(size: Button.Size, compact: Boolean): Dp {
    val dimens = Theme.dimens
    return if (compact) {
        when (size) {
            Button.Size.SMALL_400 -> dimens.dimen24Dp2
            Button.Size.MEDIUM_500, Button.Size.MEDIUM_600 -> dimens.dimen32Dp2
        }
    } else {
        when (size) {
            Button.Size.SMALL_400 -> dimens.dimen32Dp2
            Button.Size.MEDIUM_500 -> dimens.dimen40Dp
            Button.Size.MEDIUM_600 -> dimens.dimen48Dp
        }
    }
}

/**
 * Used only when the caller passes no align: compact labels start-align, the others center.
 */
private fun textAlignFor(compact: Boolean): TextAlign {
    return if (compact) TextAlign.Start else TextAlign.Center
}

/**
 * show selects the enabled or disabled fill token. Every ghost style is transparent in every
 * state, so it shows only its ripple and text.
 */
@Composable
private fun getBackgroundColor(
    style: Button.Style,
    enabled: Boolean
): Color {
    val tokens = Theme.tokens
    return when (style) {
        Button.Style.PRIMARY -> {
            tokens.surfaceActivePrimary.let { token ->
                if (enabled) token.enabled else token.disabled
            }
        }

        Button.Style.SECONDARY -> {
            tokens.surfaceActiveMedium.let { token ->
                if (enabled) token.enabled else token.disabled
            }
        }

        Button.Style.SECONDARY_DANGER -> {
            tokens.surfaceActiveDangerWeak.let { token ->
                if (enabled) token.enabled else token.disabled
            }
        }

        Button.Style.DANGER -> {
            tokens.surfaceActiveDanger.let { token ->
                if (enabled) token.enabled else token.disabled
            }
        }

        Button.Style.GHOST,
        Button.Style.GHOST_COMPACT,
        Button.Style.GHOST_DANGER,
        Button.Style.GHOST_DANGER_COMPACT,
        Button.Style.GHOST_NEUTRAL,
        Button.Style.GHOST_NEUTRAL_COMPACT -> {
            Color.Transparent
        }
    }
}

/**
 * Each branch yields its enabled token only when enabled is true, otherwise takeIf gives null. The
 * elvis then falls back to onSurfaceStrong.disabled, so every style shares one disabled text
 * color. For example, SECONDARY_DANGER with enabled false gives null, which becomes
 * onSurfaceStrong.disabled.
 */
@Composable
private fun getTextColor(
    style: Button.Style,
    enabled: Boolean
): Color {
    val token = Theme.tokens
    return when (style) {
        Button.Style.PRIMARY -> {
            token.onSurfaceInverted.enabled.takeIf { enabled }
        }

        Button.Style.SECONDARY -> {
            token.onSurfaceStrong.enabled.takeIf { enabled }
        }

        Button.Style.SECONDARY_DANGER -> {
            token.onSurfaceDanger.enabled.takeIf { enabled }
        }

        Button.Style.DANGER -> {
            token.onSurfaceInverted.enabled.takeIf { enabled }
        }

        Button.Style.GHOST -> {
            token.onSurfacePrimary.enabled.takeIf { enabled }
        }

        Button.Style.GHOST_DANGER -> {
            token.onSurfaceDanger.enabled.takeIf { enabled }
        }

        Button.Style.GHOST_NEUTRAL -> {
            token.onSurfaceStrong.enabled.takeIf { enabled }
        }

        Button.Style.GHOST_COMPACT -> {
            token.onSurfacePrimary.enabled.takeIf { enabled }
        }

        Button.Style.GHOST_DANGER_COMPACT -> {
            token.onSurfaceDanger.enabled.takeIf { enabled }
        }

        Button.Style.GHOST_NEUTRAL_COMPACT -> {
            token.onSurfaceStrong.enabled.takeIf { enabled }
        }
    } ?: token.onSurfaceStrong.disabled
}

/**
 * MEDIUM_500 and MEDIUM_600 share bodyMedium; only height and padding tell them apart.
 */
private fun textStyleFor(size: Button.Size): TextStyle {
    return when (size) {
        Button.Size.SMALL_400 -> Theme.typography.labelSmall
        Button.Size.MEDIUM_500 -> Theme.typography.bodyMedium
        Button.Size.MEDIUM_600 -> Theme.typography.bodyMedium
    }
}

/**
 * Compact buttons take the dimen4Dp radius and the others dimen8Dp.
 */
private fun buttonShape(compact: Boolean): RoundedCornerShape {
    val dimens = Theme.dimens
    return RoundedCornerShape(if (compact) dimens.dimen4Dp else dimens.dimen8Dp)
}

/**
 * Only the danger and primary-tinted ghost styles, plus SECONDARY_DANGER, supply a pressed token;
 * the rest return null.
 */
@Composable
private fun getRippleColor(style: Button.Style): Color? {
    val tokens = Theme.tokens
    return when (style) {
        Button.Style.PRIMARY -> null
        Button.Style.SECONDARY -> null
        Button.Style.SECONDARY_DANGER -> tokens.onSurfaceDanger.pressed
        Button.Style.DANGER -> null
        Button.Style.GHOST -> tokens.onSurfacePrimary.pressed
        Button.Style.GHOST_COMPACT -> tokens.onSurfacePrimary.pressed
        Button.Style.GHOST_DANGER -> tokens.onSurfaceDanger.pressed
        Button.Style.GHOST_DANGER_COMPACT -> tokens.onSurfaceDanger.pressed
        Button.Style.GHOST_NEUTRAL -> null
        Button.Style.GHOST_NEUTRAL_COMPACT -> null
    }
}

/**
 * Non-compact labels always get dimen4Dp3 on both sides. Compact labels get it only on the side
 * that has an icon. For example, compact with just a start icon gives dimen4Dp3 at the start and 0
 * elsewhere.
 */
private fun iconPadding(
    compact: Boolean,
    hasStartIcon: Boolean,
    hasEndIcon: Boolean
): PaddingValues {
    val dimens = Theme.dimens.dimen4Dp3
    return if (compact) {
        when {
            hasStartIcon && hasEndIcon -> PaddingValues(horizontal = dimens, vertical = 0.dp)
            hasStartIcon -> PaddingValues(start = dimens, top = 0.dp, end = 0.dp, bottom = 0.dp)
            hasEndIcon -> PaddingValues(start = 0.dp, top = 0.dp, end = dimens, bottom = 0.dp)
            else -> PaddingValues(horizontal = 0.dp, vertical = 0.dp)
        }
    } else {
        PaddingValues(horizontal = dimens, vertical = 0.dp)
    }
}

@Composable
fun ButtonPreview() {
    val text = rememberText("Button")
    val size = rememberVariants(*Button.Size.entries.toTypedArray())
    val style = rememberVariants(*Button.Style.entries.toTypedArray())
    val state = rememberVariants(*Button.State.entries.toTypedArray())
    // The label lambda shows Globe or None, so the null choice has a readable name in the
    // controls.
    val iconStart = rememberVariants(null, Icons.Globe.icon) { if (it != null) "Globe" else "None" }
    val iconEnd = rememberVariants(null, Icons.Globe.icon) { if (it != null) "Globe" else "None" }

    PreviewBox(
        content = {
            Button(
                text = text.value ?: "",
                style = style.value,
                size = size.value,
                onClick = { showToast() },
                modifier = it,
                state = state.value,
                icon = iconStart.value,
                iconEnd = iconEnd.value
            )
        },
        variants = {
            showTextInput("Text", text)
            showVariants("Size", size)
            showVariants("Style", style)
            showVariants("State", state)
            showVariants("Icon Start", iconStart)
            showVariants("Icon End", iconEnd)
        },
    )
}

/**
 * A placeholder from a dimen48Dp rectangle style at a fixed 91 dp width, whatever the size.
 */
@Composable
fun ButtonSkeleton(
    modifier: Modifier = Modifier
) {
    skeletonStyled(Theme.dimens.dimen48Dp.rectangleSkeleton,
        modifier
            .width(91.dp)
            .testTag("ButtonSkeleton"))
}
