/*
 * Draws a tinted label with an optional leading icon, taking its colors from a fixed map of
 * BadgeDecorative.Color to theme tokens. getColors returns the background and text colors, and the
 * text color also tints the icon. Both children sit in one padded Row with a rounded background.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Defines design system decorative badge.
 */
interface BadgeDecorative {

    /**
     * Predefined color of decorative badge.
     */
    enum class Color {
        AMARANTH,
        CRYSTAL,
        AMBER,
        AMETHYST,
        DISABLED,
    }
}

@Composable
fun BadgeDecorative(
    text: String,
    color: BadgeDecorative.Color,
    modifier: Modifier = Modifier,
    icon: ProfitIcon? = null,
) {
    // The pair order is background first, then text color.
    val (backgroundColor, textColor) = getColors(color)

    // Icon and text are spaced by dimen8Dp3 and centered both ways inside the padded background.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(Theme.dimens.dimen8Dp))
            .padding(horizontal = Theme.dimens.dimen8Dp3, vertical = Theme.dimens.dimen2Dp4)
            .testTag("BadgeDecorative"),
        horizontalArrangement = Arrangement.spacedBy(
            space = Theme.dimens.dimen8Dp3,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Without an icon only the text is drawn, so no spacing is added before it.
        icon?.let {
            Icon(
                icon = icon,
                size = Icon.Size.SMALL_150,
                color = textColor,
                modifier = Modifier.testTag("BadgeDecorativeIcon"),
            )

        }
        Text(
            text = text,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Theme.typography.bodySmall,
            modifier = Modifier.testTag("BadgeDecorativeText"),
        )
    }
}

@PreviewLightDark
@Composable
fun BadgeDecorativePreview() {
    val text = rememberText("Badge")
    val colorValues = BadgeDecorative.Color.entries.toTypedArray()
    val color = rememberVariants(*colorValues)
    // The trailing lambda labels each variant by whether an icon is set.
    val icon = rememberVariants(null, Icons.Globe.icon) {
        if (it != null) "Icons.Globe" else "null"
    }

    PreviewBox(
        content = {
            BadgeDecorative(text.value.orEmpty(), color = color.value, modifier = it, icon = icon.value)
        },
        variants = {
            showTextInput("Text", text)

            showVariants("Color", color)

            showVariants("Icon", icon)
        },
        skeleton = {
            BadgeDecorativeSkeleton(it)
        },
    )
}

/**
 * A dimen20Dp square built from dimen4Dp.rectangleSkeleton; the preview shows it in its skeleton
 * mode.
 */
@Composable
fun BadgeDecorativeSkeleton(modifier: Modifier = Modifier) {
    skeletonStyled(
        Theme.dimens.dimen4Dp.rectangleSkeleton,
        modifier
            .size(Theme.dimens.dimen20Dp)
            .testTag("BadgeDecorativeSkeleton"),
    )
}

/**
 * Each named color pairs its weak decorative background with the enabled strong text color.
 * DISABLED instead uses the disabled medium surface with disabled strong text.
 */
@Composable
private fun getColors(
    type: BadgeDecorative.Color,
): Pair<Color, Color> = with(Theme.tokens) {
    when (type) {
        BadgeDecorative.Color.AMARANTH -> decorativeActiveAmaranthWeak.enabled to
                onSurfaceStrong.enabled

        BadgeDecorative.Color.CRYSTAL -> decorativeActiveCrystalWeak.enabled to
                onSurfaceStrong.enabled

        BadgeDecorative.Color.AMBER -> decorativeActiveAmberWeak.enabled to
                onSurfaceStrong.enabled

        BadgeDecorative.Color.AMETHYST -> decorativeActiveAmethystWeak.enabled to
                onSurfaceStrong.enabled

        BadgeDecorative.Color.DISABLED -> surfaceActiveMedium.disabled to
                onSurfaceStrong.disabled
    }
}
