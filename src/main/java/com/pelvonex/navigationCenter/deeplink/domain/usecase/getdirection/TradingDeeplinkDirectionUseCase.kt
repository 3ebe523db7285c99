/*
 * Matches only the exact string "/trading" and resolves it to a default TradingDirection.
 * resolveDirection ignores its argument, so callers must check matchesDeeplink first to keep other
 * strings out.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection

import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TradingDeeplinkDirectionUseCase @Inject constructor() :
    IGetDeeplinkDirectionUseCase {

    override fun resolveDirection(deeplinkStock: String): Single<NavDirections> {
        // fromCallable delays building the direction until something subscribes.
        return Single.fromCallable { createTradingDirection() }
    }

    override fun matchesDeeplink(deeplinkStock: String): Boolean =
        deeplinkStock == "/trading"

    private fun createTradingDirection(): NavDirections {
        return TradingDirection()
    }
}
