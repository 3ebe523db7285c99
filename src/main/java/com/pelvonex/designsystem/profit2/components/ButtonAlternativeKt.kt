/*
 * Draws a clickable button with ENABLED, LOADING and other states, two color styles, three sizes
 * and optional start and end icons, plus a preview and a skeleton placeholder. The public
 * composable turns the state into an enabled flag and an "enabled or loading" flag. Style and size
 * extensions map these to colors, text style, padding, minimum height and loader size. While
 * loading, the content fades to alpha 0 and a loader fades in over it in the same centered Box.
 * The button then keeps its measured size but stops taking clicks.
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.foundation.icon

@Composable
fun ButtonAlternative(
        text: String,
        style: ButtonAlternative.Style,
        size: ButtonAlternative.Size,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        state: ButtonAlternative.State = ButtonAlternative.State.ENABLED,
        startIcon: ProfitIcon? = null,
        startIconType: BadgeIndicator.Type? = null,
        endIcon: ProfitIcon? = null,
        endIconType: BadgeIndicator.Type? = null
) {
    // Only ENABLED allows clicks, so a LOADING button ignores taps even though it keeps enabled
    // colors.
    val enabled = state.isEnabled()
    // True for both ENABLED and LOADING, so a button that starts loading keeps its enabled text
    // and background colors instead of switching to disabled ones.
    val isEnabledOrLoading = state.isEnabledOrLoading()
    val textColor = style.getTextColor(isEnabledOrLoading)

    // Animates the background when the style or state changes, so going from ENABLED to a disabled
    // state fades rather than jumps.
    val backgroundColor by animateColorAsState(
            targetValue = style.getBackgroundColor(isEnabledOrLoading),
            label = "backgroundColorAnim"
    )

    // Drives the content's graphicsLayer alpha: going to LOADING animates it from 1 to 0, and
    // leaving LOADING animates it back.
    val alpha by animateFloatAsState(
            targetValue = if (state.isLoading()) 0F else 1F,
            label = "alphaAnim"
    )

    // Modifier order matters here. Clip comes before background, so the fill gets the rounded
    // shape. Clickable comes before padding, so the padded area also takes taps. defaultMinSize
    // sits outside the padding, so the minimum height counts the padding too.
    Box(
            modifier =
                    modifier
                            .clip(RoundedCornerShape(Theme.dimens.dimen0Dp))
                            .background(backgroundColor)
                            .clickableDebounced(
                                    enabled = enabled,
                                    onClick = onClick,
                            )
                            .defaultMinSize(minHeight = size.getHeight())
                            .padding(size.getPaddingValues())
                            .semantics { role = Role.Button }
                            .testTag("ButtonAlternative"),
            contentAlignment = Alignment.Center
    ) {
        // Content is hidden (alpha 0) while the loader is shown, so the button keeps its size
        Content(
                text = text,
                startIcon = startIcon,
                startIconType = startIconType,
                endIcon = endIcon,
                endIconType = endIconType,
                size = size,
                color = textColor,
                enabled = enabled,
                modifier = Modifier.graphicsLayer { this.alpha = alpha }
        )
        // Shares the Box's centered alignment with Content, so the loader is drawn over the hidden
        // text and icons, not beside them.
        AnimatedVisibility(
                visible = state.isLoading(),
                enter = fadeIn(),
                exit = fadeOut()
        ) {
            // Loader size follows the button size through toLoaderSize, and the text color is
            // passed along, so its colors follow the current style.
            Loader(
                    modifier = Modifier.testTag("ButtonAlternativeLoader"),
                    size = size.toLoaderSize(),
                    Color.LightGray,
                    textColor
            )
        }
    }
}

/**
 * Lets each size, style, state and icon choice be picked at runtime through the variants panel.
 * The current selections feed one ButtonAlternative.
 */
@Composable
fun ButtonAlternativePreview() {
    val text = rememberText("Button")
    val size = rememberVariants(*ButtonAlternative.Size.entries.toTypedArray())
    val style = rememberVariants(*ButtonAlternative.Style.entries.toTypedArray())
    val state = rememberVariants(*ButtonAlternative.State.entries.toTypedArray())
    // A null entry means no icon. The label function shows it as "None" and the globe icon as
    // "Globe".
    val startIcon =
            rememberVariants(
                    *listOf<ProfitIcon?>(null, Icons.Globe.icon).toTypedArray(),
                    label = { it?.let { "Globe" } ?: "None" }
            )
    val endIcon =
            rememberVariants(
                    *listOf<ProfitIcon?>(null, Icons.Globe.icon).toTypedArray(),
                    label = { it?.let { "Globe" } ?: "None" }
            )
    // The backdrop is switched by style, so the previewed button is drawn on a different surface
    // token for LIGHT than for DARK.
    val isLightStyle = style.value == ButtonAlternative.Style.LIGHT

    PreviewBox(
        content = {
                Box(
                        modifier =
                                Modifier.fillMaxWidth()
                                        .defaultMinSize(minHeight = 128.dp)
                                        .background(
                                                color =
                                                        when {
                                                            isLightStyle ->
                                                                    Theme.tokens
                                                                            .surfaceActiveBold
                                                                            .enabled
                                                            else ->
                                                                    Theme.tokens
                                                                            .background
                                                                            .strong
                                                        },
                                        ),
                        contentAlignment = Alignment.Center
                ) {
                    // Gets its modifier from the PreviewBox content lambda. A null text value
                    // becomes an empty string, and clicks show a toast instead of doing real work.
                    ButtonAlternative(
                            modifier = it,
                            text = text.value.orEmpty(),
                            style = style.value,
                            size = size.value,
                            state = state.value,
                            startIcon = startIcon.value,
                            endIcon = endIcon.value,
                            onClick = { showToast() }
                    )
                }
            },
        variants = {
                showTextInput("Text", text)
                showVariants("Size", size)
                showVariants("Style", style)
                showVariants("State", state)
                showVariants("Icon Start", startIcon)
                showVariants("Icon End", endIcon)
            },
    )
}

/**
 * Placeholder with a fixed width and a rectangle skeleton style taken from the 48dp dimension,
 * tagged so tests can find it.
 */
@Composable
fun ButtonAlternativeSkeleton(modifier: Modifier = Modifier) {
    skeletonStyled(
            style = Theme.dimens.dimen48Dp.rectangleSkeleton,
            modifier =
                    modifier
                            .width(91.dp)
                            .testTag("ButtonAlternativeSkeleton")
    )
}

/**
 * Lays out an optional start icon, then the text, then an optional end icon, all in one color
 * chosen by the caller.
 */
@Composable
private fun Content(
        modifier: Modifier,
        text: String,
        startIcon: ProfitIcon?,
        startIconType: BadgeIndicator.Type?,
        endIcon: ProfitIcon?,
        endIconType: BadgeIndicator.Type?,
        size: ButtonAlternative.Size,
        color: Color,
        enabled: Boolean,
) {
    // Centered both ways, so when the padded button is wider than its content, the content stays
    // in the middle.
    Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
    ) {
        // Icons get visible = enabled, which is false for LOADING and for every other non-ENABLED
        // state, even though their color still follows the enabled-or-loading flag.
        startIcon?.let {
            Icon(
                    modifier = Modifier.testTag("ButtonAlternativeStartIcon"),
                    icon = it,
                    size = Icon.Size.SMALL_200,
                    color = color,
                    badge = startIconType,
                    visible = enabled
            )
        }
        // With an end icon, the text gets weight(1f, fill = false). Row then measures the text
        // after the icons, so long text shrinks and ellipsizes while the end icon keeps its space.
        // Without an end icon, the text is unweighted. Long text wraps to at most 2 lines and is
        // then cut with an ellipsis.
        Text(
                modifier =
                        Modifier.padding(horizontal = Theme.dimens.dimen12Dp2)
                                .then(if (endIcon != null) Modifier.weight(1f, fill = false) else Modifier)
                                .testTag("ButtonAlternativeText"),
                text = text,
                style = size.getTextStyle(),
                color = color,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
        )
        endIcon?.let {
            Icon(
                    modifier = Modifier.testTag("ButtonAlternativeEndIcon"),
                    icon = it,
                    size = Icon.Size.SMALL_200,
                    color = color,
                    badge = endIconType,
                    visible = enabled
            )
        }
    }
}

/**
 * MEDIUM_500 and MEDIUM_600 share the same bold medium body style, so those two sizes differ only
 * in height and padding.
 */
private fun ButtonAlternative.Size.getTextStyle(): TextStyle =
        when (this) {
            ButtonAlternative.Size.SMALL_400 -> Theme.typography.bodySmallBold
            ButtonAlternative.Size.MEDIUM_500 -> Theme.typography.bodyMediumBold
            ButtonAlternative.Size.MEDIUM_600 -> Theme.typography.bodyMediumBold
        }

/**
 * Picks the token family by style and the enabled or disabled shade by the flag. For example,
 * LIGHT in LOADING passes true and gets onSurfaceInverted.enabled, while DARK in a non-ENABLED,
 * non-LOADING state gets onSurfaceStrong.disabled.
 */
@Composable
private fun ButtonAlternative.Style.getTextColor(isEnabledOrLoading: Boolean): Color {
    return when (this) {
        ButtonAlternative.Style.LIGHT ->
                when (isEnabledOrLoading) {
                    true -> Theme.tokens.onSurfaceInverted.enabled
                    false -> Theme.tokens.onSurfaceInverted.disabled
                }
        ButtonAlternative.Style.DARK ->
                when (isEnabledOrLoading) {
                    true -> Theme.tokens.onSurfaceStrong.enabled
                    false -> Theme.tokens.onSurfaceStrong.disabled
                }
    }
}

/**
 * Uses the same two-level choice as getTextColor. LIGHT uses the surfaceActiveOnInverted tokens
 * and DARK uses surfaceActiveFixedInverted, each split into enabled or disabled by the flag.
 */
@Composable
private fun ButtonAlternative.Style.getBackgroundColor(isEnabledOrLoading: Boolean): Color {
    return when (this) {
        ButtonAlternative.Style.LIGHT ->
                when (isEnabledOrLoading) {
                    true -> Theme.tokens.surfaceActiveOnInverted.enabled
                    false -> Theme.tokens.surfaceActiveOnInverted.disabled
                }
        ButtonAlternative.Style.DARK ->
                when (isEnabledOrLoading) {
                    true -> Theme.tokens.surfaceActiveFixedInverted.enabled
                    false -> Theme.tokens.surfaceActiveFixedInverted.disabled
                }
    }
}

/**
 * Exact comparisons, so any state other than the one named returns false. isEnabledOrLoading is
 * therefore false only for states outside ENABLED and LOADING.
 */
private fun ButtonAlternative.State.isLoading(): Boolean = this == ButtonAlternative.State.LOADING

private fun ButtonAlternative.State.isEnabled(): Boolean = this == ButtonAlternative.State.ENABLED

private fun ButtonAlternative.State.isEnabledOrLoading(): Boolean =
        isEnabled() || isLoading()

/**
 * Only MEDIUM_600 adds vertical padding. The two smaller sizes rely on their minimum height and
 * the centered content for vertical spacing.
 */
private fun ButtonAlternative.Size.getPaddingValues(): PaddingValues =
        when (this) {
            ButtonAlternative.Size.SMALL_400 ->
                    PaddingValues(horizontal = Theme.dimens.dimen12Dp3)
            ButtonAlternative.Size.MEDIUM_500 ->
                    PaddingValues(horizontal = Theme.dimens.dimen16Dp3)
            ButtonAlternative.Size.MEDIUM_600 ->
                    PaddingValues(
                            horizontal = Theme.dimens.dimen24Dp3,
                            vertical = Theme.dimens.dimen12Dp2
                    )
        }

/**
 * Minimum heights applied through defaultMinSize, so two-line text or the MEDIUM_600 vertical
 * padding can make the button taller than these values.
 */
private fun ButtonAlternative.Size.getHeight(): Dp =
        when (this) {
            ButtonAlternative.Size.SMALL_400 -> Theme.dimens.dimen32Dp2
            ButtonAlternative.Size.MEDIUM_500 -> Theme.dimens.dimen40Dp
            ButtonAlternative.Size.MEDIUM_600 -> Theme.dimens.dimen48Dp
        }

/**
 * SMALL_400 gets the smaller loader. Both medium sizes share SMALL_300.
 */
private fun ButtonAlternative.Size.toLoaderSize(): Loader.Size =
        when (this) {
            ButtonAlternative.Size.SMALL_400 -> Loader.Size.SMALL_200
            ButtonAlternative.Size.MEDIUM_500,
            ButtonAlternative.Size.MEDIUM_600 -> Loader.Size.SMALL_300
        }
