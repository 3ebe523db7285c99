/*
 * Draws a tappable notification card whose text may hold one underlined link.
 * rememberLinkTextState turns the raw text and its <u>…</u> markers into the styled text and press
 * state that the Text shows. linkClickable routes taps on that text to onLinkClick. The background
 * and icon tint come from ContentNotificationType through two private extensions, and the icon
 * comes from a third when. A new type must be added to all three.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.linkClickable
import com.pelvonex.designsystem.profit.text.rememberLinkTextState

/**
 * A notification box: an icon by type and the text, whose part between <u> and </u> is a link
 * calling onLinkClick. Tapping elsewhere on the box calls onClick.
 */
@Composable
fun ContentNotification(
    data: ContentNotificationViewState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onLinkClick: (() -> Unit)? = null,
) {
    // One style object is used by both the link state and the displayed Text, which keeps the two
    // in step.
    val style = AppTheme.typography.body
    // The link is coloured textLink normally and textSecondary while pressed.
    val linkTextState = rememberLinkTextState(
        text = data.text,
        textStyle = style,
        linkTags = LINK_START to LINK_END,
        normalColor = AppTheme.tokens.textLink,
        pressedColor = AppTheme.tokens.textSecondary,
    )
    // Modifier order matters here. The background and the click handler come before padding, so
    // both the rounded coloured area and the tappable area include the padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(data.type.background(), RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .debounceClickableNoRipple(onClick = onClick)
            .padding(AppTheme.dimens.spacingMedium)
            .testTag("ContentNotification"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            icon = when (data.type) {
                ContentNotificationType.INFO -> ProfitIcons.Info.icon
                ContentNotificationType.WARNING -> ProfitIcons.Warning.icon
            },
            size = IconSize.S,
            iconTint = data.type.iconColor(),
        )
        // The shown text is read from linkTextState.state, so it recomposes when that state
        // changes, for example while the link is pressed.
        Text(
            text = linkTextState.state.value,
            style = style,
            color = AppTheme.tokens.textPrimary,
            modifier = Modifier.linkClickable(onLinkClick, linkTextState),
        )
    }
}

@Immutable
data class ContentNotificationViewState(
    val text: String,
    val type: ContentNotificationType,
)

enum class ContentNotificationType {
    INFO,
    WARNING,
}

/**
 * These markers are passed as a pair to rememberLinkTextState, which looks for them in data.text.
 */
private const val LINK_START = "<u>"
private const val LINK_END = "</u>"

@Composable
private fun ContentNotificationType.background() = when (this) {
    ContentNotificationType.INFO -> AppTheme.tokens.infoBackgroundColor
    ContentNotificationType.WARNING -> AppTheme.tokens.warningBackgroundColor
}

@Composable
private fun ContentNotificationType.iconColor() = when (this) {
    ContentNotificationType.INFO -> AppTheme.tokensNew.onSurfaceInfo.enabled
    ContentNotificationType.WARNING -> AppTheme.tokensNew.onSurfaceWarning.enabled
}
