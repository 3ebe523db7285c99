/*
 * Contract for fetching a pending navigation direction, which may be null, and for navigating to
 * one.
 */
package com.pelvonex.navigationCenter.notification.domain.repository

import androidx.navigation.NavDirections

interface INotificationRepository {
    fun getDirection(): NavDirections?
    fun navigate(direction: NavDirections)
}
