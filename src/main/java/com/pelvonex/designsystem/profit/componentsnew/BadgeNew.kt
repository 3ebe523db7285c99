/*
 * Draws a single-line text badge whose background and text colours are picked from
 * AppTheme.tokensNew by a BadgeNew.Style and an enabled flag. BadgeNew asks getColors for a
 * background/content pair, paints the background with a rounded shape on the caller's modifier,
 * then pads and centres the text inside that area. getColors gives each style its own background
 * token, while several styles share a content token. A disabled badge gets one disabled pair
 * regardless of style. BadgeNewSkeleton supplies a pill-shaped placeholder, and BadgeNewPreview
 * feeds every style and both enabled states to PreviewBox with that skeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * A badge component for displaying status, categories, or labels with varied styling options.
 */
interface BadgeNew {
    /**
     * Defines the style variant for the badge, controlling its visual appearance.
     */
    enum class Style {
        /** Styling for general informational content */
        DEFAULT,
        /** Alternative styling for general informational content */
        DEFAULT_ALTERNATIVE,
        /** Styling for profit or positive values */
        PROFIT,
        /** Styling for loss or negative values */
        LOSS,
        /** Styling for zero values */
        ZERO,
        /** Styling for buy actions */
        BUY,
        /** Styling for sell actions */
        SELL,
        /** Success state styling */
        SUCCESS,
        /** Danger or error state styling */
        DANGER,
        /** Informational styling */
        INFO,
        /** Warning styling */
        WARNING,
    }
}

/**
 * Draws the badge as a single Text whose modifier carries the background, shape and padding, so no
 * extra layout container is needed.
 */
@Composable
fun BadgeNew(
    text: String,
    style: BadgeNew.Style,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val colors = getColors(style, enabled)

    val backgroundColor = colors.first
    val contentColor = colors.second
    val textStyle = AppTheme.typographyNew.caption
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    // Background is applied before padding, so the coloured area also covers the padding around
    // the text.
    val bgModifier = modifier.background(backgroundColor, shape)
    val paddingVertical = AppTheme.dimens.verticalPadding

    // Centre alignment only shows when the caller's modifier makes the badge wider than its text;
    // one line with ellipsis keeps long labels from wrapping.
    Text(
        modifier = bgModifier
            .padding(
                horizontal = AppTheme.dimens.horizontalPadding,
                vertical = paddingVertical
            )
            .testTag("BadgeNew"),
        text = text,
        color = contentColor,
        style = textStyle,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Preview
@Composable
fun BadgeNewPreview() {
    val text = rememberText("Badge")
    val style = rememberVariants(*BadgeNew.Style.entries.toTypedArray())
    val enabled = rememberVariants(*arrayOf(true, false))

    PreviewBox(
        content = { _, modifier ->
            BadgeNew(
                text = text.value ?: "", style = style.value,
                modifier = modifier,
                enabled = enabled.value
            )
        },
        variants = {
            it.Input("Text", text)
            it.Variant("Style", style)
            it.Variant("Enabled", enabled)
        },
        skeleton = { BadgeNewSkeleton(it) }
    )
}

@Composable
fun BadgeNewSkeleton(modifier: Modifier = Modifier) {
    // A single size value sets both width and height to badgeSkeletonWidth.
    val modifier = modifier
        .size(AppTheme.dimens.badgeSkeletonWidth)
        .testTag("BadgeNewSkeleton")
    // The pill radius rounds the placeholder's ends instead of using the badge's own corner
    // radius.
    Skeleton(Skeleton.Style.Pill(AppTheme.dimens.pillRadius), modifier)
}

@Composable
private fun getColors(
    style: BadgeNew.Style,
    enabled: Boolean
): Pair<Color, Color> {
    // Assigned exactly once in either branch, which Kotlin checks before the return.
    val colors: Pair<Color, Color>
    val tn = AppTheme.tokensNew

    if (enabled) {
        // Content tokens are shared across styles: DEFAULT and DEFAULT_ALTERNATIVE both use
        // onNeutral, and PROFIT and LOSS both use onSignificant, so only their backgrounds differ.
        // With no else branch, a new Style fails to compile until it is mapped.
        colors = when (style) {
            BadgeNew.Style.DEFAULT -> Pair(
                tn.backgroundColors.neutral, tn.contentColors.onNeutral
            )

            BadgeNew.Style.DEFAULT_ALTERNATIVE -> Pair(
                tn.backgroundColors.neutralAlternative, tn.contentColors.onNeutral
            )

            BadgeNew.Style.PROFIT -> Pair(
                tn.backgroundColors.profit, tn.contentColors.onSignificant
            )

            BadgeNew.Style.LOSS -> Pair(
                tn.backgroundColors.loss, tn.contentColors.onSignificant
            )

            BadgeNew.Style.ZERO -> Pair(
                tn.backgroundColors.zero, tn.contentColors.onZero
            )

            BadgeNew.Style.BUY -> Pair(
                tn.backgroundColors.buy, tn.contentColors.onBuy
            )

            BadgeNew.Style.SELL -> Pair(
                tn.backgroundColors.sell, tn.contentColors.onSell
            )

            BadgeNew.Style.SUCCESS -> Pair(
                tn.backgroundColors.success, tn.contentColors.onSuccess
            )

            BadgeNew.Style.DANGER -> Pair(
                tn.backgroundColors.danger, tn.contentColors.onDanger
            )

            BadgeNew.Style.INFO -> Pair(
                tn.backgroundColors.info, tn.contentColors.onInfo
            )

            BadgeNew.Style.WARNING -> Pair(
                tn.backgroundColors.warning, tn.contentColors.onWarning
            )
        }
    } else {
        // Every style collapses to this one disabled pair, so disabled badges cannot be told apart
        // by colour.
        colors = Pair(tn.backgroundColors.disabled, tn.contentColors.onDisabled)
    }
    return colors
}
