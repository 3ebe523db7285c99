/*
 * Renders design-system icons as Compose images whose size comes from theme dimensions, with
 * optional click handling and tint. The ProfitIcon overload picks a drawable per size through
 * getIcon and a dp size through getSize, while the resource-id overload uses only getSize. Both
 * overloads add the click through conditionalNotNull with a debounced clickable and an unbounded
 * ripple, then tag the node for tests. The two iconWithColor forms lead into the ProfitIcon
 * overload and by default tint with the theme's iconDefault colour.
 */
@file:Suppress("DEPRECATION_ERROR") // rememberRipple/RippleTheme: deprecated at error level since material-ripple 1.7, which the Compose components in the build need at run time

package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons

/**
 * Draws a ProfitIcon: size selects both the drawable resource and the dp box, so an S or XS icon
 * loads the small asset rather than scaling down the M one.
 */
@Composable
public fun Icon(
    icon: ProfitIcon,
    size: IconSize,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    iconTint: Color? = null,
    contentDescription: String? = null,
) {
    // The modifier order is caller modifier, then size, then the optional clickable, then the test
    // tag, so the clickable area covers exactly the sized box.
    Image(
        painter = painterResource(
            id = getIcon(
                size = size,
                icon = icon
            )
        ),
        contentDescription = contentDescription,
        modifier = modifier
            .size(getSize(size))
            .conditionalNotNull(onClick) { click ->
                Modifier.debounceClickableNoRipple(
                    indication = rememberRipple(
                        bounded = false,
                        radius = getSize(size)
                    ),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = click
                )
            }
            .testTag("Icon"),
        colorFilter = iconTint?.let {
            // Only reached for a non-null tint; with a null tint colorFilter is null and the
            // drawable keeps its own colours.
            ColorFilter.tint(iconTint)
        }
    )
}

/**
 * Takes a raw drawable id, so size only sets the box dimensions and the same resource is used at
 * every size; there is no tint parameter.
 */
@Composable
public fun Icon(
    iconRes: Int,
    size: IconSize,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentDescription: String? = null,
) {
    // The unbounded ripple radius equals the icon size, so for an icon 24 dp wide the ripple
    // spreads 24 dp from the centre, twice the icon's width.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = contentDescription,
        modifier = modifier
            .size(getSize(size))
            .conditionalNotNull(onClick) { click ->
                Modifier.debounceClickableNoRipple(
                    indication = rememberRipple(
                        bounded = false,
                        radius = getSize(size)
                    ),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = click
                )
            }
            .testTag("Icon")
    )
}

@Composable
@Preview(showBackground = true)
private fun IconPreview(){
    ThemedContent {
        Icon(
            icon = ProfitIcons.Info.icon,
            size = IconSize.M,
            iconTint = Color.Red
        )
    }
}

/**
 * Must be composable because AppTheme.dimens is read from the theme, so sizes follow whichever
 * theme wraps the call.
 */
@Composable
private fun getSize(size: IconSize): Dp =
    when (size) {
        IconSize.M -> AppTheme.dimens.iconSizeM
        IconSize.S -> AppTheme.dimens.iconSizeS
        IconSize.XS -> AppTheme.dimens.iconSizeXs
    }

/**
 * Maps M to icon.resId, and both S and XS to icon.S; for example, an XS icon draws the S asset in
 * the smaller iconSizeXs box.
 */
private fun getIcon(size: IconSize, icon: ProfitIcon) =
    when (size) {
        IconSize.M -> icon.resId
        IconSize.S,
        IconSize.XS -> icon.S
    }

/**
 * Draws this icon tinted with tint, by default the theme's icon colour.
 */
@Composable
fun ProfitIcon.iconWithColor(
    size: IconSize,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    tint: Color = AppTheme.tokens.iconDefault,
    contentDescription: String? = null,
) = Icon(icon = this, size = size, modifier = modifier, onClick = onClick, iconTint = tint, contentDescription = contentDescription)

// Same JVM signature as the receiver form above, hence its own JVM name.
@JvmName("iconWithColorOf")
@Composable
fun iconWithColor(
    icon: ProfitIcon,
    size: IconSize,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    tint: Color = AppTheme.tokens.iconDefault,
    contentDescription: String? = null,
) = icon.iconWithColor(size = size, modifier = modifier, onClick = onClick, tint = tint, contentDescription = contentDescription)
