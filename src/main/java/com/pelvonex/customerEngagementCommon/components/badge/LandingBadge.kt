/*
 * Renders a decorative badge from a BadgeAttributes value and provides a theme-wrapped preview
 * that fills the title from a localized string resource.
 */
package com.pelvonex.customerEngagementCommon.components.badge

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.componentsnew.BadgeDecorative
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun LandingBadge(
    badgeAttributes: BadgeAttributes,
    modifier: Modifier = Modifier,
) {
    // Title and color pass through unchanged, and wrapContentSize is added after the caller's
    // modifier so the badge measures at its own content size.
    BadgeDecorative(
        text = badgeAttributes.title,
        color = badgeAttributes.color,
        modifier = modifier.wrapContentSize(),
    )
}

/**
 * Exists only for the design-time preview, and private keeps it out of the module's API.
 */
@Preview
@Composable
private fun LandingBadgePreview() {
    AppThemePreview {
        LandingBadge(
            badgeAttributes = BadgeAttributes(
                title = R.string.landing_badge_title.lokaliseString(),
                color = BadgeDecorative.Color.AMARANTH,
            ),
        )
    }
}
