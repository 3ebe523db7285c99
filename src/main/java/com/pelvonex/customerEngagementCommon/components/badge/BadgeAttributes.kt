/*
 * Holds the title text and decorative color that LandingBadge hands to BadgeDecorative.
 */
package com.pelvonex.customerEngagementCommon.components.badge

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.componentsnew.BadgeDecorative

@Immutable
data class BadgeAttributes(
    val title: String,
    val color: BadgeDecorative.Color,
)
