/*
 * Draws a round avatar from an image or a single letter, plus a fixed-size skeleton and an
 * interactive preview. Avatar builds one container modifier and hands it to Image or AvatarLetter.
 * An image that fails to load falls back to AvatarPlaceholder, which draws a letter or a profile
 * icon on the default colour. Every size choice goes through the private Avatar.Size extensions at
 * the end, so the container, text, icon and badge stay in step for each of the five sizes.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.icon
import com.pelvonex.designsystem.profit2.foundation.normalizeUrl
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants

/**
 * Round avatar: an image, or the first letter of a text on a coloured circle. An image that fails
 * to load shows its placeholder instead.
 */
@Composable
fun Avatar(
    type: Avatar.Type,
    size: Avatar.Size,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    badgeIndicator: BadgeIndicator.Type? = null,
) {
    // Order matters here. size comes first, so everything after it works on the container size.
    // alpha and clip follow the badge modifier, so the half opacity and the circle clip apply only
    // to what comes after them in the chain. A disabled avatar is drawn at 0.5 alpha rather than
    // with disabled token colours.
    val containerModifier = modifier
        .size(size.containerSize())
        .then(
            badgeIndicator?.let {
                // The badge gets its own enabled flag and a size tied to the avatar size through
                // badgeSize. With no badgeIndicator, an empty Modifier is chained in.
                Modifier.addBadgeIndicator(type = it, size = size.badgeSize(), enabled = enabled)
            } ?: Modifier,
        )
        .alpha(if (enabled) 1f else 0.5f)
        .clip(CircleShape)
        .testTag("Avatar")
    // Both branches receive the same container modifier, so size, badge, fade, clip and test tag
    // are the same for images and letters.
    when (type) {
        is Avatar.Type.Image -> Image(
            image = type.image,
            modifier = containerModifier,
            ratio = Image.Ratio.RATIO_1_1,
            failure = { AvatarPlaceholder(type.placeholder, size) },
        )
        is Avatar.Type.Text -> AvatarLetter(type.text, type.color, size, containerModifier)
    }
}

@Composable
fun AvatarSkeleton(modifier: Modifier = Modifier) {
    // The skeleton is always the 40dp circle, which is MEDIUM_500's container size, whatever size
    // the real avatar has.
    skeletonStyled(Theme.dimens.dimen40Dp.circleSkeleton, modifier.testTag("AvatarSkeleton"))
}

@Composable
fun AvatarPreview() {
    // The text input feeds both the letter avatar and the image placeholder. orEmpty turns a
    // cleared input into an empty string, which draws an empty circle.
    val text = rememberText("Avatar")
    val type = rememberVariants(*AvatarType.entries.toTypedArray())
    val size = rememberVariants(*Avatar.Size.entries.toTypedArray())
    val color = rememberVariants(*Avatar.Color.entries.toTypedArray())
    val enabled = rememberVariants(true, false)
    PreviewBox(
        content = { modifier ->
            Avatar(
                type = when (type.value) {
                    AvatarType.IMAGE -> Avatar.Type.Image(
                        image = "https://logos.example/ackb_be.png".normalizeUrl(),
                        placeholder = Avatar.Placeholder.Text(text.value.orEmpty()),
                    )
                    AvatarType.TEXT -> Avatar.Type.Text(text.value.orEmpty(), color.value)
                },
                size = size.value,
                modifier = modifier,
                enabled = enabled.value,
            )
        },
        variants = {
            showTextInput("Text", text)
            showVariants("Type", type)
            showVariants("Size", size)
            showVariants("Color", color)
            showVariants("Enabled", enabled)
        },
        skeleton = { AvatarSkeleton(it) },
    )
}

@Composable
private fun AvatarPlaceholder(placeholder: Avatar.Placeholder, size: Avatar.Size) {
    // The placeholder builds its own modifier from containerSize and always uses the DEFAULT
    // colour, whatever colour the avatar type would carry.
    when (placeholder) {
        is Avatar.Placeholder.Text ->
            AvatarLetter(placeholder.text, Avatar.Color.DEFAULT, size, Modifier.size(size.containerSize()))
        Avatar.Placeholder.Icon -> Box(
            modifier = Modifier
                .size(size.containerSize())
                .background(avatarBackground(Avatar.Color.DEFAULT)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                icon = Icons.Profile.icon,
                size = size.iconSize(),
                color = Theme.tokens.onSurfaceMedium.enabled,
            )
        }
    }
}

@Composable
private fun AvatarLetter(text: String, color: Avatar.Color, size: Avatar.Size, modifier: Modifier) {
    Box(
        modifier = modifier.background(avatarBackground(color)),
        contentAlignment = Alignment.Center,
    ) {
        // Only the first character is shown, upper-cased; an empty text leaves the circle empty.
        Text(
            text = text.take(1).uppercase(),
            color = Theme.tokens.onSurfaceStrong.enabled,
            style = size.textStyle(),
        )
    }
}

/**
 * Only the enabled colour of each decorative group is read; the disabled look comes from the alpha
 * in Avatar.
 */
@Composable
private fun avatarBackground(color: Avatar.Color): Color =
    Theme.tokens.let { tokens ->
        when (color) {
            Avatar.Color.DEFAULT -> tokens.surfaceActiveMedium.enabled
            Avatar.Color.AMARANTH -> tokens.decorativeActiveAmaranthWeak.enabled
            Avatar.Color.AMBER -> tokens.decorativeActiveAmberWeak.enabled
            Avatar.Color.AMETHYST -> tokens.decorativeActiveAmethystWeak.enabled
            Avatar.Color.CRYSTAL -> tokens.decorativeActiveCrystalWeak.enabled
        }
    }

/**
 * Container diameter per size, from the theme dimensions named 24, 32, 40, 64 and 80 dp, going
 * from SMALL_300 up to LARGE_1000.
 */
private fun Avatar.Size.containerSize(): Dp =
    Theme.dimens.let { dimens ->
        when (this) {
            Avatar.Size.SMALL_300 -> dimens.dimen24Dp
            Avatar.Size.SMALL_400 -> dimens.dimen32Dp
            Avatar.Size.MEDIUM_500 -> dimens.dimen40Dp
            Avatar.Size.LARGE_800 -> dimens.dimen64Dp
            Avatar.Size.LARGE_1000 -> dimens.dimen80Dp
        }
    }

/**
 * SMALL_400 and MEDIUM_500 share bodyMedium; the two large sizes step up to title styles.
 */
private fun Avatar.Size.textStyle(): TextStyle =
    when (this) {
        Avatar.Size.SMALL_300 -> Theme.typography.bodySmall
        Avatar.Size.SMALL_400, Avatar.Size.MEDIUM_500 -> Theme.typography.bodyMedium
        Avatar.Size.LARGE_800 -> Theme.typography.titleMedium
        Avatar.Size.LARGE_1000 -> Theme.typography.titleLarge
    }

/**
 * Icon sizes use three steps: SMALL_300 alone, the two middle sizes together, and the two large
 * sizes together.
 */
private fun Avatar.Size.iconSize(): Icon.Size =
    when (this) {
        Avatar.Size.SMALL_300 -> Icon.Size.SMALL_200
        Avatar.Size.SMALL_400, Avatar.Size.MEDIUM_500 -> Icon.Size.SMALL_300
        Avatar.Size.LARGE_800, Avatar.Size.LARGE_1000 -> Icon.Size.SMALL_400
    }

/**
 * Same three-step grouping as iconSize.
 */
private fun Avatar.Size.badgeSize(): BadgeIndicator.Size =
    when (this) {
        Avatar.Size.SMALL_300 -> BadgeIndicator.Size.SMALL_150
        Avatar.Size.SMALL_400, Avatar.Size.MEDIUM_500 -> BadgeIndicator.Size.SMALL_200
        Avatar.Size.LARGE_800, Avatar.Size.LARGE_1000 -> BadgeIndicator.Size.SMALL_250
    }
