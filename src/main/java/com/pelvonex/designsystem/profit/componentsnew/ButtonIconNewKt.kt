/*
 * Renders an icon-only Compose button whose look comes from three enums: style picks colours,
 * shadow, border and ripple; size picks padding, minimum size, icon size and loader size; state
 * picks enabled or disabled colours, click handling and a loading overlay. ButtonIconNew computes
 * all derived values first through private extension helpers that read AppTheme tokens and dimens.
 * It then builds a Surface whose modifier chain applies shadow, clip, click or indication, the
 * secondary border, minimum size and semantics in that order. The icon and the loader share one
 * centred Box. A preview over every enum combination and a matching skeleton placeholder are also
 * provided.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.ripple.RippleWrapper

/**
 * Icon-only button.
 * With a null [onClick] an enabled button only shows indication for [interactionSource].
 */
@Composable
fun ButtonIconNew(
    icon: ProfitIcon,
    style: ButtonIconNew.Style,
    size: ButtonIconNew.Size,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    state: ButtonIconNew.State = ButtonIconNew.State.ENABLED,
    elevation: Dp = AppTheme.dimens.elevation,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Padding is zero for compact styles and for size S, so those buttons take their size from the
    // icon and the minimum size alone.
    val padding = size.getPaddingValues(style)
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    // Loading counts as enabled here, so a LOADING button keeps its enabled colour instead of
    // switching to the disabled one.
    val backgroundColor by animateColorAsState(
        targetValue = style.getBackgroundColor(enabled = state.isEnabledOrLoading),
        label = "backgroundColorAnim",
    )
    // Only the ghost styles return a colour; filled and secondary styles pass null to
    // RippleWrapper.
    val rippleColor = style.getRippleColor()
    val minSize = size.getMinSize(style)
    val contentColor = style.getIconColor(enabled = state.isEnabledOrLoading)
    // Alpha drops to zero while loading, which hides the icon but keeps it in layout, so the
    // button keeps its size while the loader sits in its place.
    val contentAlpha by animateFloatAsState(
        targetValue = if (state.isLoading) 0f else 1f,
        label = "alphaAnim",
    )

    RippleWrapper(color = rippleColor) {
        Surface(
            modifier = modifier
                .conditional(elevation > 0.dp && !style.isGhost) {
                    Modifier.shadow(elevation, shape, clip = false)
                }
                .clip(shape)
                .conditional(state.isEnabled) {
                    if (onClick == null) {
                        Modifier.indication(
                            interactionSource = interactionSource,
                            indication = LocalIndication.current,
                        )
                    } else {
                        Modifier.debounceClickableNoRipple(
                            indication = LocalIndication.current,
                            interactionSource = interactionSource,
                            onClick = onClick,
                        )
                    }
                }
                .conditional(style.isSecondary && state.isEnabledOrLoading) {
                    buildSecondaryModifier(style, shape)
                }
                .sizeIn(minWidth = minSize, minHeight = minSize)
                .semantics { role = Role.Button }
                .testTag("ButtonIconNew"),
            shape = shape,
            color = backgroundColor,
        ) {
            // Both children are centred in the same Box, so the loader overlays the faded icon.
            Box(
                contentAlignment = Alignment.Center,
            ) {
                ButtonContent(
                    icon = icon,
                    size = size,
                    color = contentColor,
                    modifier = Modifier
                        .padding(padding)
                        .graphicsLayer { alpha = contentAlpha },
                )
                // The loader fades in while the icon's alpha animates to zero, and it fades out as
                // the icon returns.
                AnimatedVisibility(
                    visible = state.isLoading,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    LoaderNew(
                        modifier = Modifier.testTag("ButtonIconNewLoader"),
                        size = when (size) {
                            ButtonIconNew.Size.M,
                            ButtonIconNew.Size.L,
                            ButtonIconNew.Size.XL,
                            -> LoaderNew.Size.M

                            ButtonIconNew.Size.S -> LoaderNew.Size.S
                        },
                        backgroundColor = Color.Transparent,
                        indicatorColor = contentColor,
                    )
                }
            }
        }
    }
}

@Composable
private fun ButtonContent(
    icon: ProfitIcon,
    size: ButtonIconNew.Size,
    color: Color,
    modifier: Modifier,
) {
    IconNew(
        icon = icon,
        size = when (size) {
            // Every size except S uses the medium icon, so L and XL differ from M only in padding
            // and minimum size. For example, L gives a medium icon with paddingL and a minimum of
            // sizeL.
            ButtonIconNew.Size.M -> IconNew.Size.M
            ButtonIconNew.Size.L -> IconNew.Size.M
            ButtonIconNew.Size.S -> IconNew.Size.S
            ButtonIconNew.Size.XL -> IconNew.Size.M
        },
        modifier = modifier
            .wrapContentSize()
            .testTag("ButtonIconNewIcon"),
        color = color,
    )
}

@Composable
internal fun ButtonIconNewPreview() {
    // Each variant list holds every entry of its enum, so the preview can switch through all size,
    // style and state combinations.
    val sizeVariants = rememberVariants(*ButtonIconNew.Size.entries.toTypedArray())
    val styleVariants = rememberVariants(*ButtonIconNew.Style.entries.toTypedArray())
    val stateVariants = rememberVariants(*ButtonIconNew.State.entries.toTypedArray())
    PreviewBox(
        content = { helper, modifier ->
            ButtonIconNew(
                icon = ProfitIcons.Globe.icon,
                style = styleVariants.value,
                size = sizeVariants.value,
                modifier = modifier,
                state = stateVariants.value,
                onClick = { helper.showToast() },
            )
        },
        variants = {
            it.Variant("Size", sizeVariants)
            it.Variant("Style", styleVariants)
            it.Variant("State", stateVariants)
        },
    ) {
        // The trailing content renders the skeleton with the modifier that PreviewBox passes in.
        ButtonIconNewSkeleton(it)
    }
}

@Composable
fun ButtonIconNewSkeleton(modifier: Modifier = Modifier) {
    // A square of sizeM matches the minimum size of a non-compact Size.M button.
    Skeleton(
        modifier = modifier
            .testTag("ButtonIconNewSkeleton"),
        style = Skeleton.Style.Square(AppTheme.dimens.sizeM),
    )
}

// Border for the secondary styles, coloured by style
private fun Modifier.buildSecondaryModifier(
    style: ButtonIconNew.Style,
    shape: RoundedCornerShape,
): Modifier = composed {
    // The composed block is needed because AppTheme is read during composition, and a plain
    // Modifier extension cannot do that directly.
    val tokens = AppTheme.tokensNew
    // ButtonIconNew calls this only when isSecondary is true, so the transparent fallback is never
    // reached from there.
    val color = when (style) {
        ButtonIconNew.Style.SECONDARY -> tokens.borderPrimary.subtle
        ButtonIconNew.Style.SECONDARY_DANGER -> tokens.borderDanger.subtle
        else -> Color.Transparent
    }
    border(
        width = AppTheme.dimens.borderWidth,
        color = color,
        shape = shape,
    )
}

@Composable
private fun ButtonIconNew.Size.getMinSize(style: ButtonIconNew.Style): Dp {
    val dimens = AppTheme.dimens
    // Compact styles drop the minimum to zero. For example, GHOST_COMPACT at Size.XL gets minimum
    // 0, padding 0 and a medium icon, so it is only as large as the icon.
    return if (style.isCompact) {
        0.dp
    } else {
        when (this) {
            ButtonIconNew.Size.S -> dimens.sizeS
            ButtonIconNew.Size.M -> dimens.sizeM
            ButtonIconNew.Size.L -> dimens.sizeL
            ButtonIconNew.Size.XL -> dimens.sizeXL
        }
    }
}

@Composable
private fun ButtonIconNew.Size.getPaddingValues(style: ButtonIconNew.Style): PaddingValues {
    val dimens = AppTheme.dimens
    return if (style.isCompact) {
        PaddingValues(0.dp)
    } else {
        when (this) {
            // S has no padding even in non-compact styles, so it reaches sizeS only through the
            // minimum size around the small icon.
            ButtonIconNew.Size.S -> PaddingValues(0.dp)
            ButtonIconNew.Size.M -> PaddingValues(dimens.paddingM)
            ButtonIconNew.Size.L -> PaddingValues(dimens.paddingL)
            ButtonIconNew.Size.XL -> PaddingValues(dimens.paddingXL)
        }
    }
}

@Composable
private fun ButtonIconNew.Style.getIconColor(enabled: Boolean): Color {
    val tokens = AppTheme.tokensNew
    return when (this) {
        // Filled styles switch to the shared disabled icon token, while the secondary styles fall
        // back to the subtle shade of their own accent.
        ButtonIconNew.Style.PRIMARY -> if (enabled) tokens.icon.onAccent else tokens.icon.disabled
        ButtonIconNew.Style.SECONDARY -> if (enabled) tokens.primary.strong else tokens.primary.subtle
        ButtonIconNew.Style.DANGER -> if (enabled) tokens.icon.onAccent else tokens.icon.disabled
        ButtonIconNew.Style.SECONDARY_DANGER -> if (enabled) tokens.danger.strong else tokens.danger.subtle
        ButtonIconNew.Style.GHOST,
        ButtonIconNew.Style.GHOST_COMPACT,
        -> if (enabled) tokens.icon.primary else tokens.icon.disabled

        ButtonIconNew.Style.GHOST_NEUTRAL,
        ButtonIconNew.Style.GHOST_NEUTRAL_COMPACT,
        ->
            if (enabled) {
                tokens.icon.neutral
            } else {
                tokens.icon.disabled
            }

        ButtonIconNew.Style.GHOST_DANGER,
        ButtonIconNew.Style.GHOST_DANGER_COMPACT,
        -> if (enabled) tokens.icon.danger else tokens.icon.disabled
    }
}

@Composable
private fun ButtonIconNew.Style.getBackgroundColor(enabled: Boolean): Color {
    val tokens = AppTheme.tokensNew
    // Fully transparent white, used by enabled secondary styles
    val transparent = Color(0x00FFFFFF)
    return when (this) {
        ButtonIconNew.Style.PRIMARY ->
            if (enabled) {
                tokens.backgroundPrimary.strong
            } else {
                tokens.backgroundPrimary.subtle
            }

        // An enabled secondary button is transparent, so only its border shows. When disabled, the
        // border is removed and the subtle fill takes its place.
        ButtonIconNew.Style.SECONDARY ->
            if (enabled) {
                transparent
            } else {
                tokens.backgroundPrimary.subtle
            }

        ButtonIconNew.Style.DANGER -> if (enabled) tokens.backgroundDanger.strong else tokens.backgroundDanger.subtle
        ButtonIconNew.Style.SECONDARY_DANGER ->
            if (enabled) {
                transparent
            } else {
                tokens.backgroundDanger.subtle
            }

        // Ghost backgrounds are transparent in every state, so ghost states differ only in icon
        // colour.
        ButtonIconNew.Style.GHOST,
        ButtonIconNew.Style.GHOST_COMPACT,
        ButtonIconNew.Style.GHOST_NEUTRAL,
        ButtonIconNew.Style.GHOST_NEUTRAL_COMPACT,
        ButtonIconNew.Style.GHOST_DANGER,
        ButtonIconNew.Style.GHOST_DANGER_COMPACT,
        -> Color.Transparent
    }
}

@Composable
private fun ButtonIconNew.Style.getRippleColor(): Color? {
    val tokens = AppTheme.tokensNew
    return when (this) {
        ButtonIconNew.Style.PRIMARY,
        ButtonIconNew.Style.SECONDARY,
        ButtonIconNew.Style.SECONDARY_DANGER,
        ButtonIconNew.Style.DANGER,
        -> null

        ButtonIconNew.Style.GHOST, ButtonIconNew.Style.GHOST_COMPACT -> tokens.primary.strong
        ButtonIconNew.Style.GHOST_NEUTRAL, ButtonIconNew.Style.GHOST_NEUTRAL_COMPACT -> tokens.neutral.strong

        ButtonIconNew.Style.GHOST_DANGER, ButtonIconNew.Style.GHOST_DANGER_COMPACT -> tokens.danger.strong
    }
}

/**
 * Any state other than ENABLED and LOADING gets disabled colours and no click handling.
 */
private val ButtonIconNew.State.isEnabled
    get() = this == ButtonIconNew.State.ENABLED
private val ButtonIconNew.State.isLoading
    get() = this == ButtonIconNew.State.LOADING
private val ButtonIconNew.State.isEnabledOrLoading
    get() = isEnabled || isLoading

/**
 * The when has no else branch, so adding a Style entry fails to compile until it is classified
 * here.
 */
private val ButtonIconNew.Style.isGhost
    get() = when (this) {
        ButtonIconNew.Style.GHOST,
        ButtonIconNew.Style.GHOST_COMPACT,
        ButtonIconNew.Style.GHOST_NEUTRAL,
        ButtonIconNew.Style.GHOST_NEUTRAL_COMPACT,
        ButtonIconNew.Style.GHOST_DANGER,
        ButtonIconNew.Style.GHOST_DANGER_COMPACT,
        -> true

        ButtonIconNew.Style.PRIMARY,
        ButtonIconNew.Style.SECONDARY,
        ButtonIconNew.Style.DANGER,
        ButtonIconNew.Style.SECONDARY_DANGER,
        -> false
    }

/**
 * Only three ghost styles are compact; this property zeroes both padding and minimum size.
 */
private val ButtonIconNew.Style.isCompact
    get() = when (this) {
        ButtonIconNew.Style.GHOST_COMPACT,
        ButtonIconNew.Style.GHOST_NEUTRAL_COMPACT,
        ButtonIconNew.Style.GHOST_DANGER_COMPACT,
        -> true

        ButtonIconNew.Style.PRIMARY,
        ButtonIconNew.Style.SECONDARY,
        ButtonIconNew.Style.DANGER,
        ButtonIconNew.Style.SECONDARY_DANGER,
        ButtonIconNew.Style.GHOST,
        ButtonIconNew.Style.GHOST_NEUTRAL,
        ButtonIconNew.Style.GHOST_DANGER,
        -> false
    }

/**
 * Controls only the border. The matching transparent enabled backgrounds are set separately in
 * getBackgroundColor.
 */
private val ButtonIconNew.Style.isSecondary
    get() = this == ButtonIconNew.Style.SECONDARY || this == ButtonIconNew.Style.SECONDARY_DANGER
