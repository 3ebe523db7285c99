/*
 * Renders a single-line text label whose background and text colors come from a fixed
 * Style-to-token table, along with a skeleton placeholder and an interactive preview. Badge asks
 * getColors for the color pair and draws a Text with a rounded background.
 */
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
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants

/**
 * Defines design system badge.
 */
interface Badge {

    /**
     * Badge style.
     */
    enum class Style {
        DEFAULT,
        DEFAULT_ALTERNATIVE,
        PROFIT,
        LOSS,
        ZERO,
        BUY,
        SELL,
        SUCCESS,
        DANGER,
        INFO,
        WARNING,
        DISABLED,
    }
}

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
    // The pair is destructured as background first and content second, matching getColors' order.
    val (backgroundColor, contentColor) = getColors(style)
    
    // background runs before padding, so the rounded fill also covers the dimen16Dp3 horizontal
    // and dimen2Dp4 vertical insets. Text longer than one line is cut with an ellipsis.
    Text(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(Theme.dimens.dimen8Dp)
            )
            .padding(
                horizontal = Theme.dimens.dimen16Dp3,
                vertical = Theme.dimens.dimen2Dp4
            )
            .testTag("Badge"),
        text = text,
        color = contentColor,
        style = Theme.typography.bodySmall,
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
    // A dimen20Dp square drawn with the dimen80Dp pill skeleton style; its size does not follow
    // the width of a real badge's text.
    skeletonStyled(
        style = Theme.dimens.dimen80Dp.pillSkeleton,
        modifier = modifier
            .size(Theme.dimens.dimen20Dp)
            .testTag("BadgeSkeleton")
    )
}

/**
 * Several styles share one pair: PROFIT, BUY and SUCCESS all use the buy surface with inverted
 * text, and LOSS and SELL both use the sell surface. Only DISABLED uses the disabled variants of
 * its tokens.
 */
@Composable
private fun getColors(style: Badge.Style): Pair<Color, Color> {
    val tokens: Tokens = Theme.tokens
    return when (style) {
        Badge.Style.DEFAULT -> tokens.surfaceActiveMedium.enabled to tokens.onSurfaceStrong.enabled
        Badge.Style.DEFAULT_ALTERNATIVE -> tokens.surfaceActiveStrong.enabled to tokens.onSurfaceStrong.enabled
        Badge.Style.PROFIT -> tokens.surfaceActiveBuy.enabled to tokens.onSurfaceInverted.enabled
        Badge.Style.LOSS -> tokens.surfaceActiveSell.enabled to tokens.onSurfaceInverted.enabled
        Badge.Style.ZERO -> tokens.surfaceActiveMedium.enabled to tokens.onSurfaceMedium.enabled
        Badge.Style.BUY -> tokens.surfaceActiveBuy.enabled to tokens.onSurfaceInverted.enabled
        Badge.Style.SELL -> tokens.surfaceActiveSell.enabled to tokens.onSurfaceInverted.enabled
        Badge.Style.SUCCESS -> tokens.surfaceActiveBuy.enabled to tokens.onSurfaceInverted.enabled
        Badge.Style.DANGER -> tokens.surfaceActiveDangerWeak.enabled to tokens.onSurfaceDanger.enabled
        Badge.Style.INFO -> tokens.surfaceActiveInfoWeak.enabled to tokens.onSurfaceInfo.enabled
        Badge.Style.WARNING -> tokens.decorativeActiveAmberWeak.enabled to tokens.onSurfaceWarning.enabled
        Badge.Style.DISABLED -> tokens.surfaceActiveMedium.disabled to tokens.onSurfaceStrong.disabled
    }
}

/**
 * Preview of the badge with interactive controls.
 */
@Composable
fun BadgePreview() {
    val text = rememberText("Badge")
    val style = rememberVariants(*Badge.Style.entries.toTypedArray())
    
    // text.value can be null, in which case the badge receives an empty string.
    PreviewBox(
        content = {
            Badge(
                text = text.value ?: "",
                style = style.value,
                modifier = it
            )
        },
        variants = {
            showTextInput("Text", text)
            showVariants("Style", style)
        },
    )
}
