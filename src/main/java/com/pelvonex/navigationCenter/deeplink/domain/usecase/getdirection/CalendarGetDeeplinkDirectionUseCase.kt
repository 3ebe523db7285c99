/*
 * Resolves the exact path "/calendar" to CalendarDirection.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection

import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.CalendarDirection
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CalendarGetDeeplinkDirectionUseCase @Inject constructor() : IGetDeeplinkDirectionUseCase {

    /**
     * fromCallable defers producing the direction until subscription; the stock is ignored since
     * only one path matches.
     */
    override fun resolveDirection(deeplinkStock: String): Single<NavDirections> =
        Single.fromCallable { CalendarDirection }

    /**
     * Exact comparison: "/calendar/" or "/Calendar" do not match.
     */
    override fun matchesDeeplink(deeplinkStock: String): Boolean = deeplinkStock == "/calendar"
}
