/*
 * Renders a labelled action button: a rounded square icon box above a centered text label. Style
 * chooses the icon and a matching pair of background and icon color tokens. Only the box is
 * clickable and has the Button role; the label sits outside it and is not part of the tap target.
 * enabled switches every color to its disabled variant, animates the fill change and is passed as
 * the icon's visible flag.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberPairVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants

interface ButtonIconSpecial {

    /**
     * ButtonIconSpecial's styles
     */
    enum class Style {
        /**
         * Each style maps to one icon and one pair of fill and icon colors in the helpers below.
         */
        ADD_MONEY, WITHDRAW, TRANSFER, SETTINGS
    }
}

/**
 * Icon button with a text label displayed below the icon.
 * Text colors always come from the theme's text tokens.
 *
 * @param text Button text displayed below the icon
 * @param style Button style, selects the icon and its colors
 * @param onClick Click action callback
 * @param modifier Modifier for styling.
 * @param enabled Toggles active and disabled state
 * @param type Optional badge indicator shown on the icon
 */
@Composable
fun ButtonIconSpecial(
    text: String,
    style: ButtonIconSpecial.Style,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: BadgeIndicator.Type? = null,
) {
    // Only the fill animates; the icon and text colors switch at once.
    val animatedBgColor by animateColorAsState(
        targetValue = getBackgroundColor(style, enabled),
        label = "backgroundColorAnim",
    )

    // The root column takes the caller's modifier and test tag and centers its two children,
    // spaced by dimen8Dp3.
    Column(
        modifier = modifier.testTag("ButtonIconSpecial"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // clip precedes background and click, so both follow the rounded corners. The size is set
        // after the click modifier, so the tap target is the dimen48Dp square. The box has no test
        // tag of its own.
        Box(
            modifier =
                Modifier.clip(RoundedCornerShape(Theme.dimens.dimen8Dp))
                    .background(animatedBgColor)
                    .clickableDebounced(onClick = onClick, enabled = enabled)
                    .size(Theme.dimens.dimen48Dp, Theme.dimens.dimen48Dp)
                    .semantics { role = Role.Button },
            contentAlignment = Alignment.Center,
        ) {
            // The icon tint follows the style, and type is passed through as the badge.
            Icon(
                icon = getIcon(style),
                size = Icon.Size.SMALL_300,
                modifier = Modifier.testTag("ButtonIconSpecialIcon"),
                color = getIconColor(style, enabled),
                badge = type,
                visible = enabled,
            )
        }
        // The label color depends only on enabled, not on style. With no maxLines set, a long
        // label wraps under the box.
        Text(
            text = text,
            modifier = Modifier.testTag("ButtonIconSpecialText"),
            color = getTextColor(enabled),
            textAlign = TextAlign.Center,
            style = Theme.typography.bodySmall,
        )
    }
}

/**
 * Each style picks its weak surface token, except SETTINGS, which uses the neutral medium surface;
 * enabled picks the variant.
 */
@Composable
private fun getBackgroundColor(style: ButtonIconSpecial.Style, enabled: Boolean) =
    when (style) {
        ButtonIconSpecial.Style.ADD_MONEY ->
            Theme.tokens.surfaceActivePrimaryWeak.run { if (enabled) this.enabled else disabled }
        ButtonIconSpecial.Style.WITHDRAW ->
            Theme.tokens.surfaceActiveDangerWeak.run { if (enabled) this.enabled else disabled }
        ButtonIconSpecial.Style.TRANSFER ->
            Theme.tokens.surfaceActiveInfoWeak.run { if (enabled) this.enabled else disabled }
        ButtonIconSpecial.Style.SETTINGS ->
            Theme.tokens.surfaceActiveMedium.run { if (enabled) this.enabled else disabled }
    }

/**
 * Each style takes the borderIcon of its Icons entry.
 */
private fun getIcon(style: ButtonIconSpecial.Style) =
    when (style) {
        ButtonIconSpecial.Style.ADD_MONEY -> Icons.AddFunds.borderIcon
        ButtonIconSpecial.Style.WITHDRAW -> Icons.WithdrawFunds.borderIcon
        ButtonIconSpecial.Style.TRANSFER -> Icons.Transfer.borderIcon
        ButtonIconSpecial.Style.SETTINGS -> Icons.Settings.borderIcon
    }

/**
 * The icon color token matches the fill family of getBackgroundColor for the same style.
 */
@Composable
private fun getIconColor(style: ButtonIconSpecial.Style, enabled: Boolean) =
    when (style) {
        ButtonIconSpecial.Style.ADD_MONEY ->
            Theme.tokens.onSurfacePrimary.run { if (enabled) this.enabled else disabled }
        ButtonIconSpecial.Style.WITHDRAW ->
            Theme.tokens.onSurfaceDanger.run { if (enabled) this.enabled else disabled }
        ButtonIconSpecial.Style.TRANSFER ->
            Theme.tokens.onSurfaceInfo.run { if (enabled) this.enabled else disabled }
        ButtonIconSpecial.Style.SETTINGS ->
            Theme.tokens.onSurfaceStrong.run { if (enabled) this.enabled else disabled }
    }

/**
 * Shared by every style: onSurfaceStrong in the variant enabled picks.
 */
@Composable
private fun getTextColor(enabled: Boolean) =
    Theme.tokens.onSurfaceStrong.run { if (enabled) this.enabled else disabled }

@Preview
@Composable
fun ButtonIconSpecialPreview() {
    // rememberPairVariants pairs each style with a display string. variantToString returns the
    // string for the selected style, so the button's text always matches the chosen style.
    val styleVariants =
        rememberPairVariants(
            ButtonIconSpecial.Style.ADD_MONEY to "Add money",
            ButtonIconSpecial.Style.WITHDRAW to "Withdraw",
            ButtonIconSpecial.Style.TRANSFER to "Transfer",
            ButtonIconSpecial.Style.SETTINGS to "Settings",
        )
    val enabledVariants = rememberVariants(true, false)
    PreviewBox(
        content = { modifier ->
            ButtonIconSpecial(
                text = styleVariants.variantToString(styleVariants.value),
                style = styleVariants.value,
                onClick = { showToast() },
                modifier = modifier,
                enabled = enabledVariants.value,
            )
        },
        variants = {
            showVariants("Style", styleVariants)
            showVariants("Enabled", enabledVariants)
        },
        skeleton = { ButtonIconSpecialSkeleton() },
    )
}

@Composable
fun ButtonIconSpecialSkeleton(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.testTag("ButtonIconSpecialSkeleton"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        skeletonStyled(Theme.dimens.dimen48Dp.circleSkeleton)
        skeletonText(Theme.typography.bodySmall, Modifier.width(51.dp))
    }
}
