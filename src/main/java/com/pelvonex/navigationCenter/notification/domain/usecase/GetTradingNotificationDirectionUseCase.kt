/*
 * Always yields an argument-less TradingDirection, which the dispatcher uses for trading,
 * forced-trading and deposit notifications.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import io.reactivex.rxjava3.core.Single

class GetTradingNotificationDirectionUseCase @Inject constructor() {

    private fun createTradingDirection(): NavDirections = TradingDirection()

    fun getTradingDirection(): Single<NavDirections> {
        // fromCallable defers building the direction until subscription.
        return Single.fromCallable {
            createTradingDirection()
        }
    }
}
