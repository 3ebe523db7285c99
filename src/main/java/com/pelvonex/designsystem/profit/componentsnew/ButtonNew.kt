/*
 * Draws a text button with an optional leading or trailing icon, built from a style, a size and a
 * state. ButtonNew maps these three choices through private helpers to padding, minimum height,
 * text style, colors and ripple, then stacks modifiers on a Surface and hands the content to
 * ButtonContent. The state is read two ways: isInteractive picks the colors and isEnabled decides
 * clickability. LOADING therefore keeps active colors but takes no clicks and fades its content
 * out. The preview wires every enum entry to a variant control, and a fixed-size skeleton stands
 * in while loading.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.icons.ProfitIcon
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.ripple.RippleWrapper

/**
 * The interface only holds the option types; the composable of the same name below consumes them.
 */
interface ButtonNew {
    enum class Style {
        PRIMARY,
        SECONDARY,
        SECONDARY_DANGER,
        DANGER,
        GHOST,
        GHOST_COMPACT,
        GHOST_DANGER,
        GHOST_DANGER_COMPACT,
    }

    enum class Size {
        S,
        M,
        L,
        XL
    }

    enum class State {
        ENABLED,
        DISABLED,
        LOADING
    }

    /**
     * Only one icon can be shown at a time: ButtonContent puts Start before the text, End after
     * it, and None draws text alone.
     */
    sealed class IconMode {
        data object None : IconMode()
        data class Start(val icon: ProfitIcon) : IconMode()
        data class End(val icon: ProfitIcon) : IconMode()
    }
}

/**
 * Worked cases: ENABLED is clickable with strong colors; DISABLED gets subtle colors, no click and
 * no secondary border; LOADING keeps the ENABLED colors and border, drops the click and animates
 * the content alpha to 0, so the surface stays visible while the label disappears.
 */
@Composable
fun ButtonNew(
    text: String,
    style: ButtonNew.Style,
    size: ButtonNew.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonNew.State = ButtonNew.State.ENABLED,
    iconMode: ButtonNew.IconMode = ButtonNew.IconMode.None,
    elevation: Dp = AppTheme.dimens.buttonElevation,
) {
    val buttonShape = RoundedCornerShape(AppTheme.dimens.buttonRadius)
    // Padding and minimum height depend on style as well as size because the compact ghost styles
    // drop all padding and switch to the compact height set.
    val padding = getPaddingValues(size, style)
    val buttonMinHeight = getMinHeight(size, style)

    // isInteractive is true for ENABLED and LOADING and drives colors and border, while isEnabled
    // is true only for ENABLED and drives the click handler.
    val isInteractive = state.isInteractive()
    val isEnabled = state.isEnabled

    val textColor = style.getTextColor(isInteractive)
    val backgroundColor =
        animateColorAsState(
            targetValue = style.getBackgroundColor(state.isInteractive()),
            label = "backgroundColorAnim",
        )
    // Animating the alpha rather than removing the content keeps the button's measured size the
    // same when it enters or leaves LOADING.
    val alpha by animateFloatAsState(
        targetValue = if (state.isLoading) 0f else 1f,
        label = "alphaAnim",
    )
    // Null for the filled and secondary styles; only ghost styles pass a concrete ripple color to
    // RippleWrapper.
    val rippleColor = style.getRippleColor()
    val isSecondaryStyle = style.isSecondary
    // A disabled secondary button gets no border and shows its subtle fill instead, since
    // getBackgroundColor returns a filled color only when not interactive.
    val shouldBorderForSecondary = isSecondaryStyle && isInteractive

    RippleWrapper(color = rippleColor) {
        Surface(
            modifier =
                modifier
                    .then(
                        // Ghost buttons never get a shadow
                        if (elevation > 0.dp && !style.isGhost) {
                            // Sits ahead of clip in the chain so the clip applies to inner content
                            // rather than cutting off the shadow; an elevation of 0.dp or less
                            // skips the shadow.
                            Modifier.shadow(elevation = elevation, shape = buttonShape)
                        } else {
                            Modifier
                        },
                    ).clip(buttonShape)
                    .then(
                        if (isEnabled) {
                            // Placed after clip so the click ripple is bounded by the rounded
                            // shape; LOADING and DISABLED buttons get no clickable at all.
                            Modifier.clickable(onClick = onClick)
                        } else {
                            Modifier
                        },
                    ).then(
                        if (shouldBorderForSecondary) {
                            // Drawn after the clip with the same shape, so the border follows the
                            // rounded corners.
                            Modifier.buildSecondaryModifier(style, buttonShape)
                        } else {
                            Modifier
                        },
                    ).heightIn(min = buttonMinHeight)
                    .semantics(mergeDescendants = false) {
                    }.testTag("ButtonNew"),
            shape = buttonShape,
            color = backgroundColor.value,
        ) {
            // The padding and alpha apply only to the content, so the min height holds on the
            // Surface itself and the background, border and shadow stay fully visible while the
            // text fades.
            ButtonContent(
                text = text,
                iconMode = iconMode,
                size = size,
                color = textColor,
                modifier = Modifier.padding(padding).alpha(alpha = alpha),
            )
        }
    }
}

@Composable
private fun ButtonContent(
    text: String,
    iconMode: ButtonNew.IconMode,
    size: ButtonNew.Size,
    color: Color,
    modifier: Modifier,
) {
    // The spacedBy gap only appears when an icon is present, because a Row with one child has no
    // gap to insert.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icons take the same color as the text, so they follow the interactive and disabled
        // switch together.
        if (iconMode is ButtonNew.IconMode.Start) {
            IconNew(
                iconMode.icon,
                IconNew.Size.S,
                Modifier.testTag("ButtonNewStartIcon"),
                color,
            )
        }
        // Long labels wrap to at most two lines and then end in an ellipsis; the text style comes
        // from the size, not the style.
        Text(
            text = text,
            modifier = Modifier.testTag("ButtonNewText"),
            style = size.getTextStyle(),
            color = color,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        if (iconMode is ButtonNew.IconMode.End) {
            IconNew(
                iconMode.icon,
                IconNew.Size.S,
                Modifier.testTag("ButtonNewEndIcon"),
                color,
            )
        }
    }
}

/**
 * Wrapped in composed because reading AppTheme needs a composition and this Modifier factory is
 * not itself composable. The Transparent branch only comes up for non-secondary styles, which
 * ButtonNew never passes, since shouldBorderForSecondary already requires isSecondary.
 */
private fun Modifier.buildSecondaryModifier(
    style: ButtonNew.Style,
    shape: RoundedCornerShape,
): Modifier = composed {
    val tokensNew = AppTheme.tokensNew
    val borderColor = when (style) {
        ButtonNew.Style.SECONDARY -> tokensNew.borderBrand.subtle
        ButtonNew.Style.SECONDARY_DANGER -> tokensNew.borderDanger.subtle
        else -> Color.Transparent
    }

    this.border(width = AppTheme.dimens.borderWidth, color = borderColor, shape = shape)
}

/**
 * Non-interactive filled and secondary styles fall back to a subtle fill, while ghost styles stay
 * transparent in every state. The result feeds animateColorAsState, so changing state cross-fades
 * the fill.
 */
@Composable
private fun ButtonNew.Style.getBackgroundColor(isInteractive: Boolean): Color {
    val tokensNew = AppTheme.tokensNew

    return when (this) {
        ButtonNew.Style.PRIMARY ->
            if (!isInteractive) {
                tokensNew.fillBrand.subtle
            } else {
                tokensNew.fillBrand.strong
            }

        ButtonNew.Style.SECONDARY -> {
            if (!isInteractive) {
                tokensNew.fillBrand.subtle
            } else {
                // The alpha byte is zero, so the fill is fully transparent and only the border
                // marks the shape; animating from the subtle fill fades toward this invisible
                // white.
                Color(0x00FFFFFF)
            }
        }

        ButtonNew.Style.SECONDARY_DANGER -> {
            if (!isInteractive) {
                tokensNew.fillDanger.subtle
            } else {
                Color(0x00FFFFFF)
            }
        }

        ButtonNew.Style.DANGER ->
            if (!isInteractive) {
                tokensNew.fillDanger.subtle
            } else {
                tokensNew.fillDanger.strong
            }

        ButtonNew.Style.GHOST,
        ButtonNew.Style.GHOST_COMPACT,
        ButtonNew.Style.GHOST_DANGER,
        ButtonNew.Style.GHOST_DANGER_COMPACT,
        -> Color.Transparent
    }
}

/**
 * Ghost ripples reuse the strong content color of their family, brand or danger, so the press
 * feedback matches the text tint.
 */
@Composable
private fun ButtonNew.Style.getRippleColor(): Color? {
    val tokens = AppTheme.tokensNew

    return when (this) {
        ButtonNew.Style.PRIMARY,
        ButtonNew.Style.SECONDARY,
        ButtonNew.Style.SECONDARY_DANGER,
        ButtonNew.Style.DANGER,
        -> null

        ButtonNew.Style.GHOST,
        ButtonNew.Style.GHOST_COMPACT,
        -> tokens.contentBrand.strong

        ButtonNew.Style.GHOST_DANGER,
        ButtonNew.Style.GHOST_DANGER_COMPACT,
        -> tokens.contentDanger.strong
    }
}

/**
 * Secondary styles dim to the subtle content token of their family, while primary, danger and
 * ghost styles share text.disabled; interactive primary and danger use onFill because they sit on
 * a strong fill.
 */
@Composable
private fun ButtonNew.Style.getTextColor(isInteractive: Boolean): Color {
    val tokens = AppTheme.tokensNew

    return when (this) {
        ButtonNew.Style.PRIMARY ->
            if (!isInteractive) {
                tokens.text.disabled
            } else {
                tokens.text.onFill
            }

        ButtonNew.Style.SECONDARY ->
            if (!isInteractive) {
                tokens.contentBrand.subtle
            } else {
                tokens.contentBrand.strong
            }

        ButtonNew.Style.DANGER ->
            if (!isInteractive) {
                tokens.text.disabled
            } else {
                tokens.text.onFill
            }

        ButtonNew.Style.SECONDARY_DANGER ->
            if (!isInteractive) {
                tokens.contentDanger.subtle
            } else {
                tokens.contentDanger.strong
            }

        ButtonNew.Style.GHOST,
        ButtonNew.Style.GHOST_COMPACT,
        ->
            if (!isInteractive) {
                tokens.text.disabled
            } else {
                tokens.text.brand
            }

        ButtonNew.Style.GHOST_DANGER,
        ButtonNew.Style.GHOST_DANGER_COMPACT,
        ->
            if (!isInteractive) {
                tokens.text.disabled
            } else {
                tokens.text.danger
            }
    }
}

/**
 * Counting LOADING as interactive is what keeps a loading button in its active colors rather than
 * its disabled ones.
 */
private fun ButtonNew.State.isInteractive() = this.isEnabled || this.isLoading

/**
 * Decides shadow suppression in ButtonNew; covers all four ghost values, compact ones included.
 */
private val ButtonNew.Style.isGhost: Boolean
    get() = this == ButtonNew.Style.GHOST || this == ButtonNew.Style.GHOST_COMPACT ||
        this == ButtonNew.Style.GHOST_DANGER || this == ButtonNew.Style.GHOST_DANGER_COMPACT

private val ButtonNew.Style.isSecondary: Boolean
    get() = this == ButtonNew.Style.SECONDARY || this == ButtonNew.Style.SECONDARY_DANGER

private val ButtonNew.State.isLoading: Boolean
    get() = this == ButtonNew.State.LOADING

private val ButtonNew.State.isEnabled: Boolean
    get() = this == ButtonNew.State.ENABLED

/**
 * Compact styles get zero padding and the compactHeight dimensions instead of the buttonHeight
 * set.
 */
private val ButtonNew.Style.isCompact: Boolean
    get() = this == ButtonNew.Style.GHOST_COMPACT || this == ButtonNew.Style.GHOST_DANGER_COMPACT

/**
 * L reuses the M text style, so only XL moves up to buttonL; L and M differ in padding and height
 * only.
 */
@Composable
private fun ButtonNew.Size.getTextStyle() =
    when (this) {
        ButtonNew.Size.S -> AppTheme.typographyNew.buttonS
        ButtonNew.Size.M -> AppTheme.typographyNew.buttonM
        ButtonNew.Size.L -> AppTheme.typographyNew.buttonM
        ButtonNew.Size.XL -> AppTheme.typographyNew.buttonL
    }

/**
 * Example: a SECONDARY button at size M gets spacingM on the sides and no vertical padding, and
 * GHOST_COMPACT at any size gets zero on every side.
 */
@Composable
private fun getPaddingValues(
    size: ButtonNew.Size,
    style: ButtonNew.Style,
): PaddingValues {
    return if (style.isCompact) {
        PaddingValues(all = 0.dp)
    } else {
        when (size) {
            ButtonNew.Size.S -> PaddingValues(horizontal = AppTheme.dimens.spacingS, vertical = 0.dp)
            ButtonNew.Size.M -> PaddingValues(horizontal = AppTheme.dimens.spacingM, vertical = 0.dp)
            ButtonNew.Size.L -> PaddingValues(horizontal = AppTheme.dimens.spacingL, vertical = AppTheme.dimens.spacingXs)
            ButtonNew.Size.XL -> PaddingValues(
                horizontal = AppTheme.dimens.spacingL,
                vertical = AppTheme.dimens.spacingS,
            )
        }
    }
}

/**
 * Example: GHOST at size L gets buttonHeightL, while GHOST_COMPACT at size L gets compactHeightM
 * because the compact set shares one height between M and L.
 */
@Composable
private fun getMinHeight(
    size: ButtonNew.Size,
    style: ButtonNew.Style,
): Dp {
    val dimens = AppTheme.dimens
    return if (style.isCompact) {
        when (size) {
            ButtonNew.Size.S -> dimens.compactHeightS
            ButtonNew.Size.M, ButtonNew.Size.L -> dimens.compactHeightM
            ButtonNew.Size.XL -> dimens.compactHeightXl
        }
    } else {
        when (size) {
            ButtonNew.Size.S -> dimens.buttonHeightS
            ButtonNew.Size.M -> dimens.buttonHeightM
            ButtonNew.Size.L -> dimens.buttonHeightL
            ButtonNew.Size.XL -> dimens.buttonHeightXl
        }
    }
}

/**
 * Each remembered variant holds the currently picked value, and the second PreviewBox lambda
 * registers the controls that change it.
 */
@Composable
fun ButtonNewPreview() {
    val text = rememberText("Button")
    val size = rememberVariants(*ButtonNew.Size.entries.toTypedArray())
    val style = rememberVariants(*ButtonNew.Style.entries.toTypedArray())
    val state = rememberVariants(*ButtonNew.State.entries.toTypedArray())
    val globe = ProfitIcons.Globe
    val icon = rememberVariants(
        ButtonNew.IconMode.None,
        ButtonNew.IconMode.Start(globe.icon),
        ButtonNew.IconMode.End(globe.icon),
    ) { it.toString() }

    PreviewBox(
        { helper, modifier ->
            val onClick = remember(helper) { { helper.showToast() } }
            ButtonNew(
                text = text.value ?: "",
                style = style.value,
                size = size.value,
                onClick = onClick,
                modifier = modifier,
                state = state.value,
                iconMode = icon.value,
            )
        },
        {
            it.Input("Text", text)
            it.Variant("Size", size)
            it.Variant("Style", style)
            it.Variant("State", state)
            it.Variant("Icon", icon)
        },
    ) {
        ButtonNewSkeleton(it)
    }
}

/**
 * Always sized like an L button with a fixed width, whatever size the real button will have.
 */
@Composable
fun ButtonNewSkeleton(
    modifier: Modifier = Modifier,
) {
    Skeleton(
        Skeleton.Style.Rectangle(AppTheme.dimens.buttonHeightL),
        modifier.width(91.dp).testTag("ButtonNewSkeleton"),
    )
}
