package com.pelvonex.navigationCenter.deeplink.domain.repository

import androidx.navigation.NavDirections

/**
 * Holds the directions of the last handled deeplink until they are consumed.
 */
interface IDeeplinkRepository {
    fun setDeeplink(deeplink: NavDirections)

    fun consumeDeeplink(): NavDirections?
}
