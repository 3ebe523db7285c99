/*
 * Draws a circular avatar that shows either an image or the first letter of a text on a colored
 * background, in sizes S, M, L and XL. AvatarNew builds one modifier chain through
 * buildAvatarModifier and then picks its content by Type. The private getters map Size and Color
 * to theme dimensions, typography, icon sizes and color pairs. While an image loads, or if it
 * fails, PlaceholderContent draws either the profile icon or a letter. AvatarNewPreview ties every
 * option to a switchable variant, and AvatarNewSkeleton draws a circle skeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.designsystem.profit.utils.indicator.addBadgeIndicator
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

@Composable
fun AvatarNew(
    type: AvatarNew.Type,
    size: AvatarNew.Size,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    indicator: AvatarNew.Indicator? = null,
    enabled: Boolean = true
) {
    // The badge is kept only for L and XL, so an indicator passed with S or M is silently dropped.
    // A disabled avatar gets a null click handler, so no clickable modifier is added at all. The
    // circle clip is appended after the built chain, so it shapes the background and content added
    // next, while the badge and click modifiers sit earlier in the chain.
    val avatarModifier = buildAvatarModifier(
        modifier = modifier,
        size = getSize(size),
        enabled = enabled,
        indicator = if (size.isLargeSize()) indicator else null,
        onClick = if (enabled) onClick else null
    ).clip(CircleShape)

    when (type) {
        is AvatarNew.Type.Image -> {
            // Loading and failure draw the same placeholder on the avatar background token, so a
            // slow image and a broken image look alike until the load finishes.
            Image(
                image = type.imageUrl,
                modifier = avatarModifier,
                ratio = Image.Ratio.RATIO_1_1,
                failure = {
                    PlaceholderContent(
                        placeholder = type.placeholder,
                        size = size,
                        modifier = Modifier
                            .background(AppTheme.tokensNew.background.avatar)
                            .wrapContentSize()
                    )
                },
                loading = {
                    PlaceholderContent(
                        placeholder = type.placeholder,
                        size = size,
                        modifier = Modifier
                            .background(AppTheme.tokensNew.background.avatar)
                            .wrapContentSize()
                    )
                }
            )
        }

        is AvatarNew.Type.Text -> {
            val initials = type.text
            // The pair is destructured in the order getColors returns it.
            val (backgroundColor, textColor) = getColors(type.color)
            // The background is chained after the circle clip, so it fills a circle, and
            // wrapContentSize centers the letter inside the fixed avatar size.
            TextContent(
                text = initials,
                color = textColor,
                size = size,
                modifier = avatarModifier
                    .background(backgroundColor)
                    .wrapContentSize()
            )
        }

    }
}

@Composable
fun AvatarNewPreview() {
    val sizeVariants = rememberVariants(*AvatarNew.Size.entries.toTypedArray())
    val colorVariants = rememberVariants(*AvatarNew.Color.entries.toTypedArray())
    val indicatorVariants = rememberVariants(true, false)
    val indicatorStyleVariants = rememberVariants(*BadgeIndicator.Style.entries.toTypedArray())
    val enabledVariants = rememberVariants(true, false)
    // The Color and Indicator Style pickers are only listed when they matter: Color for TEXT
    // avatars, style when the indicator is on.
    val typeVariants = rememberVariants(*AvatarType.entries.toTypedArray())

    PreviewBox(
        content = { helper, modifier ->
            val type = when (typeVariants.value) {
                AvatarType.IMAGE -> AvatarNew.Type.Image(
                    imageUrl = R.drawable.Bl.unwrapResId()
                )
                AvatarType.TEXT -> AvatarNew.Type.Text(
                    text = "Avatar",
                    color = colorVariants.value
                )
            }
            val size = sizeVariants.value
            val indicator = if (indicatorVariants.value) {
                // The preview always uses the edit icon as the badge. The badge still disappears
                // when the chosen size is S or M.
                AvatarNew.Indicator(
                    badge = ProfitIcons.Edit.icon,
                    style = indicatorStyleVariants.value
                )
            } else null

            AvatarNew(
                type = type,
                size = size,
                modifier = modifier,
                onClick = { helper.showToast() },
                indicator = indicator,
                enabled = enabledVariants.value
            )

        },
        variants = { scope ->
            scope.Variant("Type", typeVariants)
            scope.Variant("Size", sizeVariants)
            if (typeVariants.value == AvatarType.TEXT) {
                scope.Variant("Color", colorVariants)
            }
            scope.Variant("Indicator", indicatorVariants)
            if (indicatorVariants.value) {
                scope.Variant("Indicator Style", indicatorStyleVariants)
            }
            scope.Variant("Enabled", enabledVariants)
        },
        skeleton = { AvatarNewSkeleton(it) }
    )
}

@Composable
fun AvatarNewSkeleton(
    modifier: Modifier = Modifier,
) {
    // The skeleton always uses the avatarL dimension, whatever size the real avatar will have.
    Skeleton(
        Skeleton.Style.Circle(AppTheme.dimens.avatarL),
        modifier.testTag("AvatarNewSkeleton")
    )
}

@Composable
private fun IconContent(
    size: AvatarNew.Size,
    modifier: Modifier
) {
    IconNew(
        icon = ProfitIcons.Profile.icon,
        size = getIconSize(size),
        modifier = modifier,
        color = AppTheme.tokensNew.icon.avatar
    )
}

@Composable
private fun PlaceholderContent(
    placeholder: AvatarNew.Placeholder,
    size: AvatarNew.Size,
    modifier: Modifier
) {
    // An icon placeholder ignores any text. A text placeholder uses TextContent's default avatar
    // text color rather than one of the Color pairs.
    when (placeholder) {
        is AvatarNew.Placeholder.Icon -> IconContent(
            size = size,
            modifier = modifier
        )

        is AvatarNew.Placeholder.Text -> TextContent(
            text = placeholder.text,
            size = size,
            modifier = modifier
        )
    }
}

@Composable
private fun TextContent(
    text: String,
    color: Color = AppTheme.tokensNew.text.avatar,
    size: AvatarNew.Size,
    modifier: Modifier
) {
    // Only the first character is shown, so "Avatar" renders as "A". An empty string renders
    // nothing.
    Text(
        text = text.take(1),
        style = getTypography(size),
        color = color,
        modifier = modifier
    )
}

@Composable
private fun buildAvatarModifier(
    modifier: Modifier,
    size: Dp,
    enabled: Boolean,
    indicator: AvatarNew.Indicator?,
    onClick: (() -> Unit)?
): Modifier {
    // Order matters. The size is fixed first so the badge and click area match the avatar's
    // bounds. Alpha comes after both, so a disabled avatar dims its badge as well as its content,
    // e.g. to 0.5.
    return modifier
        .size(size)
        .conditionalNotNull(indicator) { indicator ->
            Modifier.addBadgeIndicator(
                icon = indicator.badge,
                position = BadgeIndicator.Position.BOTTOM_END,
                style = indicator.style,
                enabled = enabled
            )
        }
        .conditionalNotNull(onClick) { onClick ->
            Modifier.debounceClickableNoRipple(onClick = onClick)
        }
        .alpha(if (!enabled) 0.5f else 1f)
        .testTag("AvatarNew")
}

// First is the background color, second the text color
@Composable
private fun getColors(color: AvatarNew.Color): Pair<Color, Color> {
    // The when is exhaustive over the five colors, so adding a Color entry requires a matching
    // background and text token here.
    return with(AppTheme.tokensNew) {
        when (color) {
            AvatarNew.Color.AMBER -> avatar.amberBackground to avatar.amberText
            AvatarNew.Color.AMARANTH -> avatar.amaranthBackground to avatar.amaranthText
            AvatarNew.Color.AMETHYST -> avatar.amethystBackground to avatar.amethystText
            AvatarNew.Color.CRYSTAL -> avatar.crystalBackground to avatar.crystalText
            AvatarNew.Color.GRAVEL -> avatar.gravelBackground to avatar.gravelText
        }
    }
}

@Composable
private fun getIconSize(size: AvatarNew.Size): IconNew.Size {
    return when (size) {
        // The icon is one step smaller than the avatar size, but both L and XL map to M, so the
        // icon stops growing at L.
        AvatarNew.Size.S -> IconNew.Size.XS
        AvatarNew.Size.M -> IconNew.Size.S
        AvatarNew.Size.L -> IconNew.Size.M
        AvatarNew.Size.XL -> IconNew.Size.M
    }
}

@Composable
private fun getSize(size: AvatarNew.Size): Dp {
    return with(AppTheme.dimens) {
        when (size) {
            // Each size reads its own theme dimension, and getTypography mirrors this mapping for
            // the letter style.
            AvatarNew.Size.S -> avatarS
            AvatarNew.Size.M -> avatarM
            AvatarNew.Size.L -> avatarL
            AvatarNew.Size.XL -> avatarXl
        }
    }
}

@Composable
private fun getTypography(size: AvatarNew.Size): TextStyle {
    return with(AppTheme.typographyNew) {
        when (size) {
            AvatarNew.Size.S -> avatarS
            AvatarNew.Size.M -> avatarM
            AvatarNew.Size.L -> avatarL
            AvatarNew.Size.XL -> avatarXl
        }
    }
}

private fun AvatarNew.Size.isLargeSize(): Boolean {
    // Only these two sizes can show a badge indicator.
    return this == AvatarNew.Size.L || this == AvatarNew.Size.XL
}
