/*
 * Groups the resting, pressed and hovered background colors for a landing button.
 */
package com.pelvonex.customerEngagementCommon.components.button

import androidx.compose.ui.graphics.Color

data class LandingButtonColors(
    val backgroundColor: Color,
    val backgroundColorPressed: Color,
    val backgroundColorHovered: Color,
)
