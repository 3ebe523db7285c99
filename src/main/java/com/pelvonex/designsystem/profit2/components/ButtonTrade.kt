/*
 * Renders a buy or sell button with a top label and an optional bottom line, both centered. Size
 * drives the minimum height, padding, top text style, negative line spacing and loader size
 * through private extension properties; Style only picks the buy or sell fill token. The state
 * reduces to isEnabled, which alone allows clicks, and isInteractive (ENABLED or LOADING), which
 * keeps the active colors. While loading the text fades to zero alpha and a loader in the text
 * color fades in over it, so the button keeps its measured size.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants

/**
 * Namespace grouping the trade button's Size, Style and State enums.
 */
interface ButtonTrade {

    /**
     * [ButtonTrade]'s sizes
     */
    enum class Size {
        MEDIUM_500, MEDIUM_700, LARGE_800
    }

    /**
     * [ButtonTrade]'s styles
     */
    enum class Style {
        BUY, SELL
    }

    /**
     * [ButtonTrade]'s states
     */
    enum class State {
        ENABLED, DISABLED, LOADING
    }
}

/**
 * Button trade component
 * @param topText Text on the top of button
 * @param bottomText Text on bottom of button
 * @param modifier Modifier for root element
 * @param state State of the component
 * @param style Style of the component ([ButtonTrade.Style.BUY] or [ButtonTrade.Style.SELL])
 * @param size Size of the component ([ButtonTrade.Size.MEDIUM_500], [ButtonTrade.Size.MEDIUM_700] or [ButtonTrade.Size.LARGE_800])
 * @param onClick On click listener called when user clicks on the base container
 *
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
) {
    // isEnabled gates the click and isInteractive picks the colors, so a LOADING button looks
    // active but cannot be clicked.
    val isEnabled = state.isEnabled
    val isInteractive = state.isInteractive

    // The text color is not animated and is the same for both styles.
    val textColor = getTextColor(isInteractive = isInteractive)
    val backgroundColor by animateColorAsState(
        targetValue = getBackgroundColor(style = style, isInteractive = isInteractive),
        label = "backgroundColorAnim",
    )
    val alpha by animateFloatAsState(
        targetValue = if (state.isLoading) 0f else 1f,
        label = "alphaAnim",
    )

    // heightIn sets only a minimum, so a two-line top label can make the button taller. The
    // padding is applied inside that height.
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(Theme.dimens.dimen8Dp))
            .background(color = backgroundColor)
            .clickableDebounced(enabled = isEnabled, onClick = onClick)
            .heightIn(min = size.height)
            .padding(size.padding)
            .semantics { role = Role.Button }
            .testTag("ButtonTrade"),
        contentAlignment = Alignment.Center,
    ) {
        // The text stays composed while loading and is only drawn at the animated alpha, so the
        // loader replaces it without a layout change.
        Content(
            topText = topText,
            bottomText = bottomText,
            size = size,
            color = textColor,
            modifier = Modifier.graphicsLayer { this.alpha = alpha },
        )
        // The loader takes its size from size.loaderSize and the text color on a transparent
        // background, centered by the Box.
        AnimatedVisibility(
            visible = state.isLoading,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Loader(
                modifier = Modifier.testTag("ButtonTradeLoader"),
                size = size.loaderSize,
                background = Color.Transparent,
                color = textColor,
            )
        }
    }
}

@Suppress("unused")
@Composable
@Preview
internal fun ButtonTradePreview() {
    val topTextInput = rememberText("Buy")
    // Clearing the bottom text input to null removes the second line.
    val bottomTextInput = rememberText("1.23")
    val sizeVariants = rememberVariants(*ButtonTrade.Size.entries.toTypedArray())
    val styleVariants = rememberVariants(*ButtonTrade.Style.entries.toTypedArray())
    val stateVariants = rememberVariants(*ButtonTrade.State.entries.toTypedArray())
    PreviewBox(
        content = { modifier: Modifier ->
            ButtonTrade(
                topText = topTextInput.value ?: "",
                bottomText = bottomTextInput.value,
                size = sizeVariants.value,
                style = styleVariants.value,
                onClick = { showToast() },
                modifier = modifier,
                state = stateVariants.value,
            )
        },
        variants = {
            showTextInput("Top text", topTextInput)
            showTextInput("Bottom text", bottomTextInput)
            showVariants("Size", sizeVariants)
            showVariants("Style", styleVariants)
            showVariants("State", stateVariants)
        },
        skeleton = { ButtonTradeSkeleton() },
    )
}

/**
 * Skeleton placeholder of [ButtonTrade].
 */
@Composable
fun ButtonTradeSkeleton(
    modifier: Modifier = Modifier,
) {
    // A placeholder from a dimen40Dp rectangle style at a fixed 68 dp width, whatever the size.
    skeletonStyled(
        style = Theme.dimens.dimen40Dp.rectangleSkeleton,
        modifier = modifier.width(68.dp).testTag("ButtonTradeSkeleton"),
    )
}

@Composable
private fun Content(
    topText: String,
    bottomText: String?,
    size: ButtonTrade.Size,
    color: Color,
    modifier: Modifier,
) {
    // MEDIUM_700 gets the largest pull-in, minus dimen8Dp3, and the other two sizes minus
    // dimen2Dp4. With no bottom text there is only one child, so no spacing applies.
    Column(
        modifier = modifier,
        // Negative spacing pulls the two text lines closer together.
        verticalArrangement = Arrangement.spacedBy(size.contentOffset),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The top text clips instead of ellipsizing and may take two lines, which can make the
        // button taller than its minimum.
        Text(
            text = topText,
            modifier = Modifier.testTag("ButtonTradeTopText"),
            color = color,
            style = size.textStyle,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Clip,
            maxLines = 2,
        )
        // The bottom line uses bodyMediumBold at every size and stays on one line.
        bottomText?.let {
            Text(
                text = bottomText,
                modifier = Modifier.testTag("ButtonTradeBottomText"),
                color = color,
                style = Theme.typography.bodyMediumBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Clip,
                maxLines = 1,
            )
        }
    }
}

/**
 * MEDIUM_500 uses bodySmall; the two larger sizes share bodyMedium.
 */
private val ButtonTrade.Size.textStyle: TextStyle
    get() {
        val typography = Theme.typography
        return when (this) {
            ButtonTrade.Size.MEDIUM_500 -> typography.bodySmall
            ButtonTrade.Size.MEDIUM_700,
            ButtonTrade.Size.LARGE_800,
            -> typography.bodyMedium
        }
    }

/**
 * MEDIUM_500 and MEDIUM_700 share SMALL_300; only LARGE_800 takes SMALL_400.
 */
private val ButtonTrade.Size.loaderSize: Loader.Size
    get() = when (this) {
        ButtonTrade.Size.MEDIUM_500 -> Loader.Size.SMALL_300
        ButtonTrade.Size.MEDIUM_700 -> Loader.Size.SMALL_300
        ButtonTrade.Size.LARGE_800 -> Loader.Size.SMALL_400
    }

/**
 * Negative values passed to spacedBy, so the two lines overlap by this amount.
 */
private val ButtonTrade.Size.contentOffset: Dp
    get() {
        val dimens = Theme.dimens
        return when (this) {
            ButtonTrade.Size.MEDIUM_500 -> -dimens.dimen2Dp4
            ButtonTrade.Size.MEDIUM_700 -> -dimens.dimen8Dp3
            ButtonTrade.Size.LARGE_800 -> -dimens.dimen2Dp4
        }
    }

/**
 * Minimum heights only; heightIn lets the content go beyond them.
 */
private val ButtonTrade.Size.height: Dp
    get() {
        val dimens = Theme.dimens
        return when (this) {
            ButtonTrade.Size.MEDIUM_500 -> dimens.dimen40Dp
            ButtonTrade.Size.MEDIUM_700 -> dimens.dimen56Dp
            ButtonTrade.Size.LARGE_800 -> dimens.dimen64Dp
        }
    }

/**
 * The horizontal padding is dimen4Dp3 at every size. Vertical padding is dimen2Dp4 for MEDIUM_500,
 * dimen8Dp3 for MEDIUM_700 and dimen8Dp2 for LARGE_800.
 */
private val ButtonTrade.Size.padding: PaddingValues
    get() {
        val dimens = Theme.dimens
        return when (this) {
            ButtonTrade.Size.MEDIUM_500 -> PaddingValues(
                vertical = dimens.dimen2Dp4,
                horizontal = dimens.dimen4Dp3,
            )
            ButtonTrade.Size.MEDIUM_700 -> PaddingValues(
                vertical = dimens.dimen8Dp3,
                horizontal = dimens.dimen4Dp3,
            )
            ButtonTrade.Size.LARGE_800 -> PaddingValues(
                vertical = dimens.dimen8Dp2,
                horizontal = dimens.dimen4Dp3,
            )
        }
    }

/**
 * Three derived flags. Only ENABLED is clickable, while ENABLED and LOADING both count as
 * interactive for colors.
 */
private val ButtonTrade.State.isEnabled: Boolean get() = this == ButtonTrade.State.ENABLED
private val ButtonTrade.State.isLoading: Boolean get() = this == ButtonTrade.State.LOADING
private val ButtonTrade.State.isInteractive get() = isEnabled || isLoading

/**
 * The fill comes from surfaceActiveBuy or surfaceActiveSell, each in the enabled or disabled
 * variant.
 */
@ReadOnlyComposable
@Composable
private fun getBackgroundColor(style: ButtonTrade.Style, isInteractive: Boolean): Color {
    val tokens = Theme.tokens
    return when (style) {
        ButtonTrade.Style.BUY -> {
            when (isInteractive) {
                true -> tokens.surfaceActiveBuy.enabled
                false -> tokens.surfaceActiveBuy.disabled
            }
        }
        ButtonTrade.Style.SELL -> {
            when (isInteractive) {
                true -> tokens.surfaceActiveSell.enabled
                false -> tokens.surfaceActiveSell.disabled
            }
        }
    }
}

/**
 * The same for both styles: inverted text while interactive, onSurfaceStrong.disabled otherwise.
 */
@ReadOnlyComposable
@Composable
private fun getTextColor(isInteractive: Boolean): Color {
    val button = Theme.tokens

    return when (isInteractive) {
        true -> button.onSurfaceInverted.enabled
        false -> button.onSurfaceStrong.disabled
    }
}
