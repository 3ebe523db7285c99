/*
 * Renders design-system icons as Compose Images at one of four fixed sizes, optionally with a
 * badge indicator. Both public Icon overloads go through buildIconModifier, which applies size,
 * badge and test tag in a fixed order. Private Icon.Size extensions turn each size into a
 * dimension, a badge size and, for ProfitIcon, which drawable id to load. A preview toggles size
 * and badge, and IconSkeleton draws a loading placeholder.
 */
@file:JvmName("IconKt")

package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Draws a ProfitIcon whose drawable id is chosen per size by getIconRes, so one icon can load
 * different resources at different sizes. A null color leaves the drawable untinted; otherwise the
 * whole image is tinted with that single color.
 */
@Composable
fun Icon(
    icon: ProfitIcon,
    size: Icon.Size,
    modifier: Modifier = Modifier,
    color: Color? = null,
    contentDescription: String? = null,
    badge: BadgeIndicator.Type? = null,
    visible: Boolean = true,
) {
    Image(
        painter = painterResource(id = size.getIconRes(icon)),
        contentDescription = contentDescription,
        modifier = buildIconModifier(modifier = modifier, size = size, type = badge, visible = visible),
        colorFilter = color?.let { ColorFilter.tint(it) },
    )
}

/**
 * Draws a plain image resource. It takes no tint, so the image keeps its own colors, and size only
 * sets dimensions and badge size, never which resource loads.
 */
@Composable
fun Icon(
    image: ProfitImage.Res,
    size: Icon.Size,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    badge: BadgeIndicator.Type? = null,
    visible: Boolean = true,
) {
    Image(
        painter = painterResource(id = image.resId),
        contentDescription = contentDescription,
        modifier = buildIconModifier(modifier = modifier, size = size, type = badge, visible = visible),
    )
}

/**
 * Size is applied before the badge, so the badge modifier works on the final icon bounds. The
 * visible flag is passed only as the badge's enabled state; the image itself is drawn either way.
 * With no badge type an empty Modifier is chained, leaving just the size and the test tag.
 */
@Composable
private fun buildIconModifier(
    modifier: Modifier,
    size: Icon.Size,
    type: BadgeIndicator.Type?,
    visible: Boolean,
): Modifier = modifier
    .size(size.getIconDp())
    .then(
        if (type != null) {
            Modifier.addBadgeIndicator(
                type = type,
                size = size.toBadgeSize(),
                enabled = visible,
            )
        } else Modifier,
    )
    .testTag("Icon")

private fun Icon.Size.getIconDp(): Dp = when (this) {
    Icon.Size.SMALL_150 -> Theme.dimens.dimen12Dp2
    Icon.Size.SMALL_200 -> Theme.dimens.dimen16Dp2
    Icon.Size.SMALL_300 -> Theme.dimens.dimen24Dp2
    Icon.Size.SMALL_400 -> Theme.dimens.dimen32Dp2
}

/**
 * Badge size steps up with icon size: the two smaller icon sizes get SMALL_100 and the two larger
 * get SMALL_150, so a SMALL_300 icon carries a SMALL_150 badge.
 */
private fun Icon.Size.toBadgeSize(): BadgeIndicator.Size = when (this) {
    Icon.Size.SMALL_150 -> BadgeIndicator.Size.SMALL_100
    Icon.Size.SMALL_200 -> BadgeIndicator.Size.SMALL_100
    Icon.Size.SMALL_300 -> BadgeIndicator.Size.SMALL_150
    Icon.Size.SMALL_400 -> BadgeIndicator.Size.SMALL_150
}

// The two largest sizes share the same drawable resource.
private fun Icon.Size.getIconRes(icon: ProfitIcon): Int = when (this) {
    Icon.Size.SMALL_150 -> icon.resId
    Icon.Size.SMALL_200 -> icon.s
    Icon.Size.SMALL_300 -> icon.labelRes
    Icon.Size.SMALL_400 -> icon.labelRes
}

@Preview
@Composable
fun IconPreview() {
    val iconSize = rememberVariants(*Icon.Size.entries.toTypedArray())
    val badgeIndicatorVariants = rememberVariants(false, true)

    PreviewBox(
        content = {
            Icon(
                icon = Icons.Globe.icon,
                size = iconSize.value,
                modifier = it,
                badge = if (badgeIndicatorVariants.value) {
                    BadgeIndicator.Type.Dot(position = BadgeIndicator.Position.TOP_END)
                } else {
                    null
                },
            )
        },
        variants = {
            showVariants("Size", iconSize)
            showVariants("Badge indicator", badgeIndicatorVariants)
        },
    )
}

@Composable
fun IconSkeleton(
    modifier: Modifier = Modifier,
) {
    // The placeholder uses one fixed square dimension from the theme, so it does not follow the
    // Icon.Size given to real icons.
    skeletonStyled(
        style = Theme.dimens.dimen16Dp2.squareSkeleton,
        modifier = modifier.testTag(tag = "IconSkeleton"),
    )
}
