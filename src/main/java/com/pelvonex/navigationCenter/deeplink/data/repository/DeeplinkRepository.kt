/*
 * Holds at most one pending deeplink direction in a singleton. Setting one replaces any earlier
 * one, and consuming returns it once and clears it, so a second consume returns null.
 */
package com.pelvonex.navigationCenter.deeplink.data.repository

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.deeplink.domain.repository.IDeeplinkRepository
import javax.inject.Singleton

@Singleton
class DeeplinkRepository @Inject constructor() : IDeeplinkRepository {
    private var pendingDeeplink: NavDirections? = null

    override fun setDeeplink(deeplink: NavDirections) {
        this.pendingDeeplink = deeplink
    }

    override fun consumeDeeplink(): NavDirections? {
        val deeplink = pendingDeeplink
        pendingDeeplink = null
        return deeplink
    }
}
