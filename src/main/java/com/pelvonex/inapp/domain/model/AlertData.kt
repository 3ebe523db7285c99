/*
 * Carries an alert's tone and message, optionally with its source notification and a navigation
 * target.
 */
package com.pelvonex.inapp.domain.model

import androidx.navigation.NavDirections

data class AlertData(
    val isPositive: Boolean,
    val message: String,
    val inAppNotification: InAppNotification? = null,
    val direction: NavDirections? = null
)
