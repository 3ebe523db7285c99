/*
 * Groups a landing button's nullable action and badge label with its back-icon visibility and
 * enabled flags.
 */
package com.pelvonex.customerEngagementCommon.components.button

data class LandingButtonAttributes(
    val action: (() -> Unit)? = null,
    val backIconVisibility: Boolean = true,
    val isEnabled: Boolean = true,
    val badgeLabel: String? = null,
)
