/*
 * Closed set of debit card detail display modes, two without data and three carrying click
 * callbacks, so a when over it can cover every case.
 */
package com.pelvonex.recurringPayments.ui.common

import androidx.compose.runtime.Immutable

@Immutable
sealed interface RPDebitCardDetailsVariant {

    data object Default : RPDebitCardDetailsVariant

    data object Notification : RPDebitCardDetailsVariant

    data class NotificationExpired(
        val onClick: () -> Unit
    ) : RPDebitCardDetailsVariant

    data class Button(
        val textResId: Int,
        val onClick: () -> Unit
    ) : RPDebitCardDetailsVariant

    /**
     * Its callback takes a String argument, unlike the no-argument callbacks above.
     */
    data class NotificationLink(
        val onLinkClick: (String) -> Unit
    ) : RPDebitCardDetailsVariant
}
