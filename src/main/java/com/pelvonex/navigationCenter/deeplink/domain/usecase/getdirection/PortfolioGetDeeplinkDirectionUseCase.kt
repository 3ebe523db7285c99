/*
 * Maps the path "/portfolio" to PortfolioDirection.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection

import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.PortfolioDirection
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PortfolioGetDeeplinkDirectionUseCase @Inject constructor() : IGetDeeplinkDirectionUseCase {

    /**
     * Emits the shared PortfolioDirection object on subscription and ignores the stock.
     */
    override fun resolveDirection(deeplinkStock: String): Single<NavDirections> =
        Single.fromCallable { PortfolioDirection }

    /**
     * Exact, case-sensitive match with no trailing slash.
     */
    override fun matchesDeeplink(deeplinkStock: String): Boolean = deeplinkStock == "/portfolio"
}
