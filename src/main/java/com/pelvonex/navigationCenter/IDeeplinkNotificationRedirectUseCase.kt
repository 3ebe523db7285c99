package com.pelvonex.navigationCenter

import androidx.navigation.NavDirections

interface IDeeplinkNotificationRedirectUseCase {
    /**
     * The direction of a deep link or notification that waits to be opened, or null.
     */
    suspend fun getRedirectIfCached(): NavDirections?
}
