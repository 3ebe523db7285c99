package com.pelvonex.designsystem.profit2.components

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
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.Tokens
import com.pelvonex.designsystem.profit2.utils.preview.previewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants

/**
 * Badge - displays a compact single-line text label with a style-dependent background and text color.
 *
 * Usage examples:
 * ```
 * Badge(
 *     text = "BUY",
 *     style = Badge.Style.DEFAULT
 * )
 * Badge(
 *     text = "Error",
 *     style = Badge.Style.DANGER
 * )
 * Badge(
 *     text = "Success",
 *     style = Badge.Style.SUCCESS
 * )
 * ```
 *
 * @param text Text to display in the badge
 * @param style Visual style of the badge
 * @param modifier Optional [Modifier] for layout customization
 */
@Composable
fun Badge(
    text: String,
    style: Badge.Style,
    modifier: Modifier = Modifier
) {
    // The pair is read as (background, content). Both are Color, so swapping the order in
    // getColors would still compile but invert the colors.
    val (backgroundColor, contentColor) = getColors(style)
    
    // Background is applied before padding so the fill also covers the padded area. One line with
    // ellipsis keeps the badge one line tall however long the text is.
    Text(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(Theme.dimens.cornerRadius)
            )
            .padding(
                horizontal = Theme.dimens.horizontalPadding,
                vertical = Theme.dimens.verticalPadding
            )
            .testTag("Badge"),
        text = text,
        color = contentColor,
        style = Theme.typography.label,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Skeleton placeholder while loading badge.
 */
@Composable
fun BadgeSkeleton(modifier: Modifier = Modifier) {
    // The size comes from a fixed dimension, so the placeholder does not depend on any text. Its
    // own test tag keeps it distinct from a loaded Badge in UI tests.
    skeletonBox(
        shape = pill(Theme.dimens.pill),
        modifier = modifier
            .size(Theme.dimens.badgeSkeletonSize)
            .testTag("BadgeSkeleton")
    )
}

@Composable
private fun getColors(style: Badge.Style): Pair<Color, Color> {
    val tokens: Tokens = Theme.tokens
    // There is no else branch, so a new Badge.Style entry fails to compile until it is mapped
    // here.
    return when (style) {
        Badge.Style.DEFAULT -> tokens.badgeBackground.neutral to tokens.badgeContent.neutral
        Badge.Style.DEFAULT_ALTERNATIVE -> tokens.badgeBackground.neutralAlternative to tokens.badgeContent.neutral
        // PROFIT and LOSS share the profitLoss content color, so only their backgrounds tell them
        // apart.
        Badge.Style.PROFIT -> tokens.badgeBackground.profit to tokens.badgeContent.profitLoss
        Badge.Style.LOSS -> tokens.badgeBackground.loss to tokens.badgeContent.profitLoss
        Badge.Style.ZERO -> tokens.badgeBackground.zero to tokens.badgeContent.zero
        Badge.Style.BUY -> tokens.badgeBackground.buy to tokens.badgeContent.buy
        Badge.Style.SELL -> tokens.badgeBackground.sell to tokens.badgeContent.sell
        Badge.Style.SUCCESS -> tokens.badgeBackground.success to tokens.badgeContent.success
        Badge.Style.DANGER -> tokens.badgeBackground.danger to tokens.badgeContent.danger
        Badge.Style.INFO -> tokens.badgeBackground.info to tokens.badgeContent.info
        Badge.Style.WARNING -> tokens.badgeBackground.warning to tokens.badgeContent.warning
        Badge.Style.DISABLED -> tokens.badgeBackground.disabled to tokens.badgeContent.disabled
    }
}

/**
 * Preview of the badge with interactive controls.
 */
@Composable
fun BadgePreview() {
    val text = rememberText("Badge")
    // Every Badge.Style entry is offered, so a newly added style shows up in the preview without
    // changes here.
    val style = rememberVariants(*Badge.Style.entries.toTypedArray())
    
    // A null text state falls back to an empty string instead of failing.
    previewBox(
        content = {
            Badge(
                text = text.value ?: "",
                style = style.value,
                modifier = it
            )
        },
        controls = {
            showTextInput(
                label = "Text",
                textState = text
            )
            showVariants(
                label = "Style",
                state = style
            )
        },
        {}
    )
}
