/*
 * Draws a rounded buy or sell trade button in Compose, with a centered top label, an optional
 * second label and a loader overlay. ButtonTrade turns the state into two flags: active, meaning
 * enabled or loading, and loading. It passes these, with the size and style, to private helpers
 * that read colors, dimensions and text styles from AppTheme. The labels and the loader share one
 * centered Box: while loading, the labels fade to zero alpha as the loader fades in. Clicks are
 * attached only in the enabled state, and a preview with editable inputs and a fixed-width
 * skeleton placeholder sit alongside.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import androidx.compose.ui.tooling.preview.Preview

/**
 * A trade button (Buy/Sell) consisting of:
 * - top text
 * - optional bottom text
 *
 * Loading behavior: the texts fade out while the loader is displayed.
 *
 * This composable reads UI tokens from [AppTheme].
 *
 * @param modifier Modifier applied to the root container.
 * @param style Visual style (Buy/Sell).
 * @param size Button size (M/L/XL).
 * @param topText Top text.
 * @param bottomText Optional secondary text.
 * @param state Button state (ENABLED/DISABLED/LOADING).
 * @param onClick Click handler.
 * @param elevation Shadow elevation; a shadow is drawn only when it is positive.
 */
@Composable
fun ButtonTrade(
    topText: String,
    bottomText: String?,
    style: ButtonTrade.Style,
    size: ButtonTrade.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonTrade.State = ButtonTrade.State.ENABLED,
    elevation: Dp = AppTheme.dimens.elevation,
) {
    // One shape serves the shadow, the clip and the Surface, so all three follow the same corners.
    val rootShape = RoundedCornerShape(size = AppTheme.dimens.cornerRadius)

    // Loading counts as active, so a loading button keeps its enabled text and background colors
    // instead of switching to the disabled ones.
    val textColor = getTextColor(isActive(state))

    val targetBackgroundColor = getBackgroundColor(style, isActive(state))
    // A change of style or state animates the background toward the new token rather than snapping
    // to it.
    val backgroundColor = animateColorAsState(targetValue = targetBackgroundColor, label = "backgroundColorAnim")

    // Alpha animation for loader transitions
    val alphaFactor = animateFloatAsState(
        targetValue = if (isLoading(state)) 0f else 1f,
        label = "alphaAnim"
    )

    // A null or empty bottom text counts as absent, which changes the paddings here and the top
    // text style inside ButtonContent.
    val bottomPresent = hasText(bottomText)

    val rowPadding = getPaddings(size, bottomPresent)

    // This is only a lower bound, so two wrapped top lines can still make the button taller.
    val minHeight = getMinHeight(size)

    Surface(
        modifier = modifier
            .conditional(elevation > 0.dp) {
                // The shadow comes before the clip in the chain, so the clip does not cut off the
                // shadow drawn outside the bounds. A zero or negative elevation skips the shadow
                // entirely.
                shadow(
                    elevation = elevation,
                    shape = rootShape,
                    clip = false,
                )
            }
            .clip(rootShape)
            .conditional(isEnabled(state)) { debounceClickable(onClick) }
            .heightIn(min = minHeight)
            .semantics { role = Role.Button }
            .testTag("ButtonTrade"),
        shape = rootShape,
        color = backgroundColor.value,
    ) {
        // The centered Box stacks the loader over the labels. The labels keep their layout while
        // faded out, so the button does not change size when it enters or leaves loading.
        Box(
            contentAlignment = Alignment.Center
        ) {
            ButtonContent(
                modifier = Modifier
                    .padding(rowPadding)
                    .graphicsLayer { alpha = alphaFactor.value },
                topText = topText,
                bottomText = bottomText,
                size = size,
                color = textColor
            )

            androidx.compose.animation.AnimatedVisibility(
                visible = isLoading(state),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The indicator reuses textColor. Loading is an active state, so the indicator
                // gets the inverse text token, drawn on a white background.
                LoaderNew(
                    modifier = Modifier.testTag("ButtonTradeLoader"),
                    size = LoaderNew.Size.M,
                    backgroundColor = Color.White,
                    indicatorColor = textColor,
                )
            }
        }
    }
}

/**
 * Stacks the labels in a column. The top text wraps to at most two lines and the bottom text to
 * one, each ending in an ellipsis when cut.
 */
@Composable
private fun ButtonContent(
    modifier: Modifier,
    topText: String,
    bottomText: String?,
    size: ButtonTrade.Size,
    color: Color,
) {
    val bottomPresent = hasText(bottomText)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(getTextsVerticalSpacing(size)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = topText,
            modifier = Modifier.testTag("ButtonTradeTopText"),
            color = color,
            style = getTextStyleTop(size, bottomPresent),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // hasText has already rejected null and empty text. The explicit null check is what lets
        // bottomText be passed on as a non-null String.
        if (bottomText != null && bottomPresent) {
            Text(
                text = bottomText,
                modifier = Modifier.testTag("ButtonTradeBottomText"),
                color = color,
                style = getTextStyleBottom(size),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Preview
@Composable
fun ButtonTradePreview() {
    // Preview inputs start as "Buy" and "1.23", and the three enum pickers cycle through every
    // size, style and state.
    val topText = rememberText(initial = "Buy")
    val bottomText = rememberText(initial = "1.23")
    val size = rememberVariants(*ButtonTrade.Size.entries.toTypedArray())
    val style = rememberVariants(*ButtonTrade.Style.entries.toTypedArray())
    val state = rememberVariants(*ButtonTrade.State.entries.toTypedArray())
    // PreviewBox receives the button content, the controls that edit the remembered values, and
    // the skeleton as its last lambda.
    PreviewBox(
        content = { helper, modifier ->
            ButtonTrade(
                topText = topText.value ?: "",
                bottomText = bottomText.value,
                style = style.value,
                size = size.value,
                onClick = { helper.showToast() },
                modifier = modifier,
                state = state.value,
            )
        },
        variants = {
            it.Input("Top text", topText)
            it.Input("Bottom text", bottomText)
            it.Variant("Size", size)
            it.Variant("Style", style)
            it.Variant("State", state)
        },
    ) { ButtonTradeSkeleton(it) }
}

@Composable
fun ButtonTradeSkeleton(modifier: Modifier = Modifier) {
    // A fixed 68.dp width with the theme's M height, regardless of which size the real button
    // would use.
    Skeleton(
        style = Skeleton.Style.Rectangle(AppTheme.dimens.heightM),
        modifier = modifier.width(68.dp).testTag("ButtonTradeSkeleton")
    )
}

@Composable
private fun getBackgroundColor(
    style: ButtonTrade.Style,
    isEnabledOrLoading: Boolean,
): Color {
    val tokens = AppTheme.tokensNew
    return when (style) {
        // BUY and SELL map the same way: active picks the active token and inactive picks the
        // disabled one. Only the order of the if branches differs.
        ButtonTrade.Style.BUY -> if (!isEnabledOrLoading) {
            tokens.buy.disabled
        } else {
            tokens.buy.active
        }
        ButtonTrade.Style.SELL -> if (isEnabledOrLoading) {
            tokens.sell.active
        } else {
            tokens.sell.disabled
        }
    }
}

@Composable
private fun getMinHeight(size: ButtonTrade.Size) = with(AppTheme.dimens) {
    when (size) {
        ButtonTrade.Size.M -> heightM
        ButtonTrade.Size.L -> heightL
        ButtonTrade.Size.XL -> heightXl
    }
}

/**
 * Only the vertical padding depends on the bottom text. M uses spacingXs with two lines and zero
 * with one, L always uses paddingVerticalL, and XL switches between its two-line and single-line
 * tokens.
 */
@Composable
private fun getPaddings(
    size: ButtonTrade.Size,
    bottomPresent: Boolean
): PaddingValues {
    val dimens = AppTheme.dimens
    return when (size) {
        ButtonTrade.Size.M -> PaddingValues(
            horizontal = dimens.paddingHorizontalM,
            vertical = if (bottomPresent) dimens.spacingXs else 0.dp
        )

        ButtonTrade.Size.L -> PaddingValues(
            horizontal = dimens.paddingHorizontalL,
            vertical = dimens.paddingVerticalL
        )

        ButtonTrade.Size.XL -> PaddingValues(
            horizontal = dimens.paddingHorizontalL,
            vertical = if (bottomPresent) dimens.paddingVerticalXl else dimens.paddingVerticalXlSingle
        )
    }
}

/**
 * Inverse text is used for enabled and loading states, and the disabled text token for DISABLED.
 */
@Composable
private fun getTextColor(isEnabledOrLoading: Boolean) = AppTheme.tokensNew
    .text.run {
        if (!isEnabledOrLoading) disabled else inverse
    }

@Composable
private fun getTextStyleBottom(size: ButtonTrade.Size): TextStyle = AppTheme.typographyNew.run {
    when (size) {
        ButtonTrade.Size.M -> bodyRegular
        ButtonTrade.Size.L -> titleRegular
        ButtonTrade.Size.XL -> titleRegular
    }
}

@Composable
private fun getTextStyleTop(
    size: ButtonTrade.Size,
    bottomPresent: Boolean,
): TextStyle = AppTheme.typographyNew.run {
        // Only M with a bottom text yields bigInfo. M without a bottom text, L and XL all fall
        // through the null result to bigInfoCondensed.
        when (size) {
        ButtonTrade.Size.M -> if (bottomPresent) bigInfo else null
            else -> null
        }
        ?: bigInfoCondensed
    }

// Negative spacing pulls the two texts closer together
@Composable
private fun getTextsVerticalSpacing(size: ButtonTrade.Size): Dp = AppTheme.dimens.run {
    // The chosen token is negated below. For example, an M button whose spacingXs were 4.dp would
    // place its texts with spacedBy(-4.dp), so they overlap by 4.dp.
    val spacingBetween: Dp = when (size) {
        ButtonTrade.Size.M -> spacingXs
        ButtonTrade.Size.L -> spacingS
        ButtonTrade.Size.XL -> spacingXs
    }
    -spacingBetween
}

/**
 * Only null and "" count as absent. A string of spaces is not empty, so it still shows a bottom
 * line and changes paddings and style.
 */
private fun hasText(text: String?): Boolean = text?.isNotEmpty() ?: false

// Predicates and helpers
private fun isEnabled(state: ButtonTrade.State): Boolean = state == ButtonTrade.State.ENABLED

/**
 * Drives the colors only. Clicks use isEnabled, so a loading button looks active but ignores taps.
 */
private fun isActive(state: ButtonTrade.State): Boolean = isEnabled(state) || isLoading(state)

private fun isLoading(state: ButtonTrade.State): Boolean = state == ButtonTrade.State.LOADING
