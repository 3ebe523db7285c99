/*
 * Holds no notification, one notification or two notifications as typed cases, so callers can
 * match on how many to show.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import com.pelvonex.designsystem.profit.components.ContentNotificationViewState

sealed class Notifications {
    data object None : Notifications()

    data class One(
        val contentNotificationViewState: ContentNotificationViewState,
    ) : Notifications()

    /**
     * The two states are kept in separate named fields, first and second.
     */
    data class Two(
        val firstContentNotificationViewState: ContentNotificationViewState,
        val secondContentNotificationViewState: ContentNotificationViewState,
    ) : Notifications()
}
