/*
 * Maps the single path "/discover" to BrowseViewDirection.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection

import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.BrowseViewDirection
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DiscoverGetDeeplinkDirectionUseCase @Inject constructor() : IGetDeeplinkDirectionUseCase {

    /**
     * The stock needs no parsing, since matchesDeeplink admits just one path; the object is
     * emitted on subscription.
     */
    override fun resolveDirection(deeplinkStock: String): Single<NavDirections> =
        Single.fromCallable { BrowseViewDirection }

    /**
     * Case-sensitive, whole-string equality, with no trailing slash allowed.
     */
    override fun matchesDeeplink(deeplinkStock: String): Boolean = deeplinkStock == "/discover"
}
