/*
 * Renders a one-line label with an optional leading icon on a rounded background, coloured by a
 * BadgeDecorative.Color and an enabled flag. BadgeDecorative reads corner radius, padding and icon
 * spacing from AppTheme.dimens and asks getColors for a background/content pair. It hands the
 * content colour to both the icon and the text so they always match. getColors skips the colour
 * choice entirely when disabled and returns the theme's disabled pair. BadgeDecorativeSkeleton
 * supplies a fixed-size placeholder, and BadgeDecorativePreview feeds every colour, icon presence
 * and enabled state into PreviewBox alongside that skeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

@Composable
fun BadgeDecorative(
    text: String,
    color: BadgeDecorative.Color,
    modifier: Modifier = Modifier,
    icon: ProfitIcon? = null,
    enabled: Boolean = true,
) {
    val cornerRadius = AppTheme.dimens.cornerRadius
    // Keyed on cornerRadius, so the shape is rebuilt only when the theme radius changes, not on
    // every recomposition.
    val badgeShape = remember(cornerRadius) { RoundedCornerShape(cornerRadius) }
    // first is the background colour; second is the content colour shared by icon and text.
    val colors = getColors(color, enabled)

    Row(
        modifier = modifier
            .background(
                color = colors.first,
                shape = badgeShape,
            )
            .padding(
                horizontal = AppTheme.dimens.paddingHorizontal,
                vertical = AppTheme.dimens.paddingVertical,
            )
            .testTag("BadgeDecorative"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon neither the icon nor the spacer is emitted, so a text-only badge has no
        // leading gap.
        icon?.let {
            IconNew(
                icon = it,
                size = IconNew.Size.S,
                modifier = Modifier.testTag("BadgeDecorativeIcon"),
                color = colors.second,
            )
            Spacer(Modifier.size(AppTheme.dimens.iconSpacing))
        }
        // A single line with ellipsis truncates long labels instead of wrapping, keeping the badge
        // height constant.
        Text(
            text = text,
            modifier = Modifier.testTag("BadgeDecorativeText"),
            color = colors.second,
            style = AppTheme.typographyNew.text2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Provides the background and content colors for the given [BadgeDecorative.Color] and [enabled] state.
 */
@Composable
private fun getColors(
    color: BadgeDecorative.Color,
    enabled: Boolean,
): Pair<Color, Color> {
    val tokensNew = AppTheme.tokensNew

    // Checked before the colour mapping, so a disabled badge looks identical whatever Color was
    // passed.
    if (!enabled) {
        return tokensNew.background.disabled to tokensNew.text.disabled
    }

    // The when has no else branch, so adding a Color entry fails to compile until a pair is mapped
    // here.
    return when (color) {
        BadgeDecorative.Color.AMARANTH -> tokensNew.decorative.amaranthBackground to tokensNew.decorative.amaranthContent
        BadgeDecorative.Color.CRYSTAL -> tokensNew.decorative.crystalBackground to tokensNew.decorative.crystalContent
        BadgeDecorative.Color.AMBER -> tokensNew.decorative.amberBackground to tokensNew.decorative.amberContent
        BadgeDecorative.Color.AMETHYST -> tokensNew.decorative.amethystBackground to tokensNew.decorative.amethystContent
        BadgeDecorative.Color.GRAVEL -> tokensNew.decorative.gravelBackground to tokensNew.decorative.gravelContent
    }
}

@Composable
fun BadgeDecorativeSkeleton(
    modifier: Modifier = Modifier,
) {
    // A single size value gives a square placeholder, s18 wide and high.
    Skeleton(
        Skeleton.Style.Square(AppTheme.dimens.skeletonCornerRadius),
        modifier
            .size(AppTheme.dimens.s18)
            .testTag("BadgeDecorativeSkeleton"),
    )
}

@Composable
fun BadgeDecorativePreview() {
    val texts = rememberText("Badge")
    val colors = rememberVariants(*BadgeDecorative.Color.entries.toTypedArray())
    // The label lambda names each nullable option for the preview, showing "null" for the
    // icon-less case.
    val icons = rememberVariants<ProfitIcon?>(null, ProfitIcons.Globe.icon) { if (it != null) "ProfitIcons.Globe" else "null" }
    val enabled = rememberVariants(true, false)
    // texts.value can be null, in which case the badge receives an empty string.
    PreviewBox(
        { _, modifier ->
            BadgeDecorative(
                text = texts.value ?: "",
                color = colors.value,
                modifier = modifier,
                icon = icons.value,
                enabled = enabled.value,
            )
        },
        {
            it.Input("Text", texts)
            it.Variant("Color", colors)
            it.Variant("Icon", icons)
            it.Variant("Enabled", enabled)
        },
        skeleton = { BadgeDecorativeSkeleton(it) },
    )
}
