/*
 * Renders a square logo tile from one of four content kinds: a remote image, a resource image, an
 * icon or the first character of a text. The public entry point dispatches on ElementLogo.Type to
 * one overload per kind. Each overload runs its modifier through buildElementLogoModifier, which
 * fixes the container size, adds an optional badge, fades the tile to half opacity when disabled
 * and paints the rounded background. The size enum drives every dimension through private lookup
 * functions, so container, inner image, icon, text style, corner radius and badge size stay in
 * step. A remote logo shows a skeleton while loading and a placeholder tile if loading fails.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.normalizeUrl
import com.pelvonex.designsystem.profit2.foundation.toRes
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberPairVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Groups the content types and the styling enums used by the ElementLogo overloads.
 */
sealed interface ElementLogo {
    sealed class Type {
        /**
         * Remote logo; placeholder picks what replaces it when loading fails, an icon by default.
         */
        data class Logo(val logo: ProfitImage.Url, val placeholder: Placeholder = Placeholder.Icon) : Type()
        /**
         * Local image; color is required here and sets the tile background.
         */
        data class Image(val image: ProfitImage.Res, val color: ElementLogo.Color) : Type()
        /**
         * Only the first character of text is drawn.
         */
        data class Text(val text: String) : Type()
        /**
         * Icon content; color sets the tile background, not the icon tint.
         */
        data class Icon(val icon: ProfitIcon, val color: Color = Color.DEFAULT) : Type()
    }

    /**
     * Fallback content for a failed remote logo, drawn as a nested ElementLogo of the same size.
     */
    sealed class Placeholder {
        data object Icon : Placeholder()
        data class Text(val text: String) : Placeholder()
    }

    /**
     * Background choice only: each value maps to a token in getBackgroundColor, with DEFAULT
     * mapping to surfaceActiveMedium.
     */
    enum class Color {
        DEFAULT,
        AMARANTH,
        AMETHYST,
        AMBER,
        CRYSTAL,
    }

    /**
     * Example for MEDIUM_600: a 48dp container, a 40dp inner image, 12dp corners, bodyMedium text
     * and a SMALL_300 icon.
     */
    enum class Size {
        SMALL_300,
        SMALL_400,
        MEDIUM_500,
        MEDIUM_600,
        LARGE_800,
    }
}

/**
 * ElementLogo is used to display different types of logos/images with optional badge indicators.
 *
 * Can display logo URLs, images, icons and text with size and color customization.
 * Supports optional badge overlays for market states, status indicators, and icons.
 *
 *  Example:
 * ```
 * ElementLogo(
 *   type = ElementLogo.Type.Logo(logo = logoUrl),
 *   size = ElementLogo.Size.MEDIUM_600,
 * )
 * ```
 *
 * @param type [ElementLogo.Type] Content to display (logo URL, image, icon or text)
 * @param size [ElementLogo.Size] Size variant for dimensions and spacing
 * @param modifier [Modifier] Apply custom [Modifier] to element (optional)
 * @param enabled Whether the logo is enabled/disabled (optional, default is true)
 * @param badgeIndicator Optional [BadgeIndicator.Type] to display on the logo (can be [BadgeIndicator.Type.Dot],
 *   [BadgeIndicator.Type.Market], [BadgeIndicator.Type.Icon], [BadgeIndicator.Type.Image]) with automatic
 *   size adjustment based on logo size
 *
 * @see ElementLogo.Type for available logo types (Logo, Image, Icon, Text)
 * @see ElementLogo.Size for available size variants
 * @see ElementLogo.Color for available color variants
 */
@Composable
fun ElementLogo(
    type: ElementLogo.Type,
    size: ElementLogo.Size,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    badgeIndicator: BadgeIndicator.Type? = null,
) {
    // Each Type is unpacked into the overload for its kind. Logo and Text carry no color, so those
    // overloads always use the DEFAULT background.
    when (type) {
        is ElementLogo.Type.Logo ->
            ElementLogo(
                logo = type.logo,
                size = size,
                modifier = modifier,
                placeholder = type.placeholder,
                enabled = enabled,
                badgeIndicator = badgeIndicator,
            )

        is ElementLogo.Type.Image ->
            ElementLogo(
                image = type.image,
                size = size,
                modifier = modifier,
                color = type.color,
                enabled = enabled,
                badgeIndicator = badgeIndicator,
            )

        is ElementLogo.Type.Icon ->
            ElementLogo(
                icon = type.icon,
                size = size,
                modifier = modifier,
                color = type.color,
                enabled = enabled,
                badgeIndicator = badgeIndicator,
            )

        is ElementLogo.Type.Text ->
            ElementLogo(
                text = type.text,
                size = size,
                modifier = modifier,
                enabled = enabled,
                badgeIndicator = badgeIndicator,
            )
    }
}

// Private function to build the combined modifier
@Composable
private fun buildElementLogoModifier(
    modifier: Modifier,
    size: ElementLogo.Size,
    color: ElementLogo.Color,
    enabled: Boolean,
    badgeIndicator: BadgeIndicator.Type?,
): Modifier =
    modifier
        .size(getContainerSize(size))
        .let {
            // Modifiers earlier in the chain wrap later ones, so the badge modifier sits ahead of
            // the alpha layer and background, and it receives enabled itself. With no badge, the
            // chain is left unchanged.
            badgeIndicator?.let { type ->
                it.then(
                    Modifier.addBadgeIndicator(
                        type = type,
                        size = getBadgeSize(size, type),
                        enabled = enabled,
                    ),
                )
            } ?: it.then(Modifier)
        }.alpha(
            if (enabled) {
                1f
            } else {
                // Disabled tiles draw at half opacity with the background included, because alpha
                // comes before background in the chain.
                0.5f
            },
        ).background(
            color = getBackgroundColor(color),
            shape = RoundedCornerShape(getCornerRadius(size)),
        ).testTag("ElementLogo")

// Background color for the given color variant
@Composable
private fun getBackgroundColor(color: ElementLogo.Color) =
    Theme.tokens.let { tokens ->
        when (color) {
            // Only the enabled variant of each token is read; the disabled look comes from the
            // alpha set in buildElementLogoModifier.
            ElementLogo.Color.DEFAULT -> tokens.surfaceActiveMedium.enabled
            ElementLogo.Color.AMARANTH -> tokens.decorativeActiveAmaranthWeak.enabled
            ElementLogo.Color.AMETHYST -> tokens.decorativeActiveAmethystWeak.enabled
            ElementLogo.Color.AMBER -> tokens.decorativeActiveAmberWeak.enabled
            ElementLogo.Color.CRYSTAL -> tokens.decorativeActiveCrystalWeak.enabled
        }
    }

// Composable for URL logos
@Composable
fun ElementLogo(
    logo: ProfitImage.Url,
    size: ElementLogo.Size,
    modifier: Modifier = Modifier,
    placeholder: ElementLogo.Placeholder = ElementLogo.Placeholder.Icon,
    enabled: Boolean = true,
    badgeIndicator: BadgeIndicator.Type? = null,
) {
    // The remote logo fills the whole container, so unlike the other kinds no inner size or
    // centering is applied.
    val combinedModifier =
        buildElementLogoModifier(
            modifier = modifier,
            size = size,
            color = ElementLogo.Color.DEFAULT,
            enabled = enabled,
            badgeIndicator = badgeIndicator,
        )
    // Loading shows ElementLogoSkeleton, which is a fixed 40dp whatever size is chosen. Failure
    // shows the chosen placeholder as a tile of the same size.
    Image(
        image = logo,
        modifier = combinedModifier,
        ratio = Image.Ratio.RATIO_1_1,
        loading = {
            ElementLogoSkeleton()
        },
        failure = {
            ErrorPlaceholder(
                placeholder = placeholder,
                size = size,
            )
        },
    )
}

// Composable for image logos
@Composable
fun ElementLogo(
    image: ProfitImage.Res,
    size: ElementLogo.Size,
    modifier: Modifier = Modifier,
    color: ElementLogo.Color = ElementLogo.Color.DEFAULT,
    enabled: Boolean = true,
    badgeIndicator: BadgeIndicator.Type? = null,
) {
    // wrapContentSize centers the following size inside the container, so the image is drawn
    // smaller than its tile: for SMALL_300, a 20dp image sits in a 24dp tile.
    val combinedModifier =
        buildElementLogoModifier(
            modifier = modifier,
            size = size,
            color = color,
            enabled = enabled,
            badgeIndicator = badgeIndicator,
        ).wrapContentSize()
            .size(getImageSize(size))

    Image(
        image = image,
        modifier = combinedModifier,
        ratio = Image.Ratio.RATIO_1_1,
    )
}

// Composable for icon logos
@Composable
fun ElementLogo(
    icon: ProfitIcon,
    size: ElementLogo.Size,
    modifier: Modifier = Modifier,
    color: ElementLogo.Color = ElementLogo.Color.DEFAULT,
    enabled: Boolean = true,
    badgeIndicator: BadgeIndicator.Type? = null,
    iconBadge: BadgeIndicator.Type? = null,
) {
    // `badgeIndicator` decorates the container, while `iconBadge` is handed to Icon and sits
    // on the icon itself. The two are separate and both can be shown.
    val combinedModifier =
        buildElementLogoModifier(
            modifier = modifier,
            size = size,
            color = color,
            enabled = enabled,
            badgeIndicator = badgeIndicator,
        ).wrapContentSize()

    // The icon always uses the enabled onSurfaceStrong tint, so the color parameter affects only
    // the tile background.
    Icon(
        icon = icon,
        modifier = combinedModifier,
        color = Theme.tokens.onSurfaceStrong.enabled,
        size = getIconSize(size),
        badge = iconBadge,
        visible = enabled,
    )
}

// Composable for text logos
@Composable
fun ElementLogo(
    text: String,
    size: ElementLogo.Size,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    badgeIndicator: BadgeIndicator.Type? = null,
) {
    // The text is centered by wrapContentSize and always sits on the DEFAULT background.
    val combinedModifier =
        buildElementLogoModifier(
            modifier = modifier,
            size = size,
            color = ElementLogo.Color.DEFAULT,
            enabled = enabled,
            badgeIndicator = badgeIndicator,
        ).wrapContentSize()

    // take(1) keeps only the first character, so "ElementLogo" shows "E", and an empty text shows
    // nothing.
    Text(
        text = text.take(1),
        modifier = combinedModifier,
        color =
            Theme.tokens.let {
                it.onSurfaceStrong.enabled
            },
        style = getTextStyle(size),
    )
}

// Helper function to handle error placeholder
@Composable
private fun ErrorPlaceholder(
    placeholder: ElementLogo.Placeholder,
    size: ElementLogo.Size,
) {
    // Placeholders are ordinary ElementLogo tiles drawn with the overload defaults: DEFAULT color,
    // enabled and no badge.
    when (placeholder) {
        is ElementLogo.Placeholder.Icon ->
            ElementLogo(
                icon = Icons.DollarPage.icon,
                size = size,
            )
        is ElementLogo.Placeholder.Text ->
            ElementLogo(
                text = placeholder.text,
                size = size,
            )
    }
}

/**
 * Only the two extreme sizes change the text style; the three middle sizes share bodyMedium.
 */
private fun getTextStyle(size: ElementLogo.Size): TextStyle =
    Theme.typography.let {
        when (size) {
            ElementLogo.Size.SMALL_300 -> it.bodySmall
            ElementLogo.Size.SMALL_400,
            ElementLogo.Size.MEDIUM_500,
            ElementLogo.Size.MEDIUM_600,
            -> it.bodyMedium
            ElementLogo.Size.LARGE_800 -> it.titleMedium
        }
    }

/**
 * The icon steps up only at the ends: SMALL_200 for the smallest tile, SMALL_400 for the largest,
 * and SMALL_300 otherwise.
 */
private fun getIconSize(size: ElementLogo.Size): Icon.Size =
    when (size) {
        ElementLogo.Size.SMALL_300 -> Icon.Size.SMALL_200
        ElementLogo.Size.SMALL_400,
        ElementLogo.Size.MEDIUM_500,
        ElementLogo.Size.MEDIUM_600,
        -> Icon.Size.SMALL_300
        ElementLogo.Size.LARGE_800 -> Icon.Size.SMALL_400
    }

/**
 * Corner radius grows with the tile, and SMALL_400 and MEDIUM_500 share 8dp.
 */
private fun getCornerRadius(size: ElementLogo.Size): Dp =
    Theme.dimens.let { dimens ->
        when (size) {
            ElementLogo.Size.SMALL_300 -> dimens.dimen4Dp
            ElementLogo.Size.SMALL_400 -> dimens.dimen8Dp
            ElementLogo.Size.MEDIUM_500 -> dimens.dimen8Dp
            ElementLogo.Size.MEDIUM_600 -> dimens.dimen12Dp
            ElementLogo.Size.LARGE_800 -> dimens.dimen16Dp
        }
    }

/**
 * The inner image leaves a 4dp total margin for SMALL_300 and 8dp for the other sizes. For
 * example, LARGE_800 draws a 56dp image inside a 64dp container.
 */
private fun getImageSize(size: ElementLogo.Size): Dp =
    Theme.dimens.let { dimens ->
        when (size) {
            ElementLogo.Size.SMALL_300 -> dimens.dimen20Dp
            ElementLogo.Size.SMALL_400 -> dimens.dimen24Dp
            ElementLogo.Size.MEDIUM_500 -> dimens.dimen32Dp
            ElementLogo.Size.MEDIUM_600 -> dimens.dimen40Dp
            ElementLogo.Size.LARGE_800 -> dimens.dimen56Dp
        }
    }

// Helper function to get container size
private fun getContainerSize(size: ElementLogo.Size): Dp =
    Theme.dimens.let { dimens ->
        when (size) {
            ElementLogo.Size.SMALL_300 -> dimens.dimen24Dp
            ElementLogo.Size.SMALL_400 -> dimens.dimen32Dp
            ElementLogo.Size.MEDIUM_500 -> dimens.dimen40Dp
            ElementLogo.Size.MEDIUM_600 -> dimens.dimen48Dp
            ElementLogo.Size.LARGE_800 -> dimens.dimen64Dp
        }
    }

// Helper function to get the appropriate badge size based on both the badge type and logo size
private fun getBadgeSize(
    size: ElementLogo.Size,
    type: BadgeIndicator.Type,
): BadgeIndicator.Size =
    when (type) {
        // Market and Dot indicators use a smaller size
        is BadgeIndicator.Type.Market,
        is BadgeIndicator.Type.Dot,
        -> when (size) {
            // Example: a Dot on a LARGE_800 logo is SMALL_250, while an Icon badge on the same
            // logo is SMALL_300.
            ElementLogo.Size.SMALL_300 -> BadgeIndicator.Size.SMALL_150
            ElementLogo.Size.SMALL_400 -> BadgeIndicator.Size.SMALL_200
            ElementLogo.Size.MEDIUM_500 -> BadgeIndicator.Size.SMALL_200
            ElementLogo.Size.MEDIUM_600 -> BadgeIndicator.Size.SMALL_200
            ElementLogo.Size.LARGE_800 -> BadgeIndicator.Size.SMALL_250
        }
        // Icon and Image indicators use the standard larger size
        is BadgeIndicator.Type.Icon,
        is BadgeIndicator.Type.Image,
        -> when (size) {
            // Every size except LARGE_800 uses SMALL_250, so these badges do not shrink on small
            // tiles.
            ElementLogo.Size.SMALL_300 -> BadgeIndicator.Size.SMALL_250
            ElementLogo.Size.SMALL_400 -> BadgeIndicator.Size.SMALL_250
            ElementLogo.Size.MEDIUM_500 -> BadgeIndicator.Size.SMALL_250
            ElementLogo.Size.MEDIUM_600 -> BadgeIndicator.Size.SMALL_250
            ElementLogo.Size.LARGE_800 -> BadgeIndicator.Size.SMALL_300
        }
    }

/**
 * A fixed 40dp square regardless of ElementLogo.Size; it also serves as the loading state of
 * remote logos.
 */
@Preview
@Composable
fun ElementLogoSkeleton(modifier: Modifier = Modifier) {
    skeletonStyled(
        style = Theme.dimens.dimen40Dp.squareSkeleton,
        modifier = modifier.testTag("ElementLogoSkeleton"),
    )
}

@Preview
@Composable
fun ElementLogoPreview() {
    // ElementLogoType selects which overload the preview calls, because an ElementLogo.Type value
    // would need content for each case.
    val type = rememberVariants(*ElementLogoType.entries.toTypedArray())
    val size = rememberVariants(*ElementLogo.Size.entries.toTypedArray())
    val color = rememberVariants(*ElementLogo.Color.entries.toTypedArray())
    val enabled = rememberVariants(true, false)
    // Each badge option is paired with a display name for the selector, and the null option shows
    // the tile without a badge.
    val badgeIndicator =
        rememberPairVariants<BadgeIndicator.Type?>(
            null to "None",
            BadgeIndicator.Type.Icon(
                icon = Icons.Down.icon,
                style = BadgeIndicator.Style.INFO,
                position = BadgeIndicator.Position.BOTTOM_END,
            ) to "Icon",
            BadgeIndicator.Type.Image(
                image = R.drawable.sample_logo.toRes(),
                position = BadgeIndicator.Position.BOTTOM_END,
            ) to "Logo",
            BadgeIndicator.Type.Image(
                image = R.drawable.sample_flag.toRes(),
                position = BadgeIndicator.Position.BOTTOM_END,
            ) to "Flag",
            BadgeIndicator.Type.Market(
                state = BadgeIndicator.MarketState.OPEN,
                position = BadgeIndicator.Position.BOTTOM_END,
            ) to "MarketState",
        )
    PreviewBox(
        content = { modifier ->
            when (type.value) {
                // The URL goes through normalizeUrl before use, and the failure placeholder stays
                // at its icon default.
                ElementLogoType.LOGO ->
                    ElementLogo(
                        logo = "https://logos.example/ackb_be.png".normalizeUrl(),
                        size = size.value,
                        modifier = modifier,
                        enabled = enabled.value,
                        badgeIndicator = badgeIndicator.value,
                    )

                ElementLogoType.IMAGE ->
                    ElementLogo(
                        image = R.drawable.sample_image.toRes(),
                        size = size.value,
                        modifier = modifier,
                        color = color.value,
                        enabled = enabled.value,
                        badgeIndicator = badgeIndicator.value,
                    )

                ElementLogoType.TEXT ->
                    ElementLogo(
                        text = "ElementLogo",
                        size = size.value,
                        modifier = modifier,
                        enabled = enabled.value,
                        badgeIndicator = badgeIndicator.value,
                    )

                ElementLogoType.ICON ->
                    ElementLogo(
                        icon = Icons.Profile.icon,
                        size = size.value,
                        modifier = modifier,
                        color = color.value,
                        enabled = enabled.value,
                        badgeIndicator = badgeIndicator.value,
                    )
            }
        },
        variants = {
            showVariants("Type", type)
            showVariants("Size", size)
            showVariants("Enabled", enabled)
            showVariants("Badge indicator", badgeIndicator)
            if (type.value == ElementLogoType.IMAGE || type.value == ElementLogoType.ICON) {
                // Color is offered only for IMAGE and ICON, because the logo and text overloads
                // take no color.
                showVariants("Color", color)
            }
        },
        skeleton = {
            ElementLogoSkeleton()
        },
    )
}
