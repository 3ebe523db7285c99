package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.core.Single

/**
 * Resolves the deeplinks of one area of the app. The stock is the deeplink's path, e.g.
 * "/social/profile/12".
 */
interface IGetDeeplinkDirectionUseCase {
    fun resolveDirection(deeplinkStock: String): Single<NavDirections>

    fun matchesDeeplink(deeplinkStock: String): Boolean
}
