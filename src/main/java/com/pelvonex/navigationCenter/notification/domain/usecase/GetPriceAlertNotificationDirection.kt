/*
 * Resolves a price-alert notification. A non-blank notification id is passed to the new-order
 * navigation as a legacy instrument id, and its Single is returned as is. With no usable id, the
 * result falls back to the default trading screen.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.notification.domain.model.NotificationRedirect
import io.reactivex.rxjava3.core.Single

class GetPriceAlertNotificationDirection @Inject constructor(
    private val newOrderNavigation: INewOrderNavigation,
) {

    private fun createTradingDirection(): NavDirections = TradingDirection()

    fun getPriceAlertDirection(
        notificationRedirect: NotificationRedirect,
    ): Single<NavDirections> {
        val notificationId = notificationRedirect.notificationId
        // isNullOrBlank treats null, "" and "  " alike, so each of these takes the fallback
        // branch.
        return if (!notificationId.isNullOrBlank()) {
            newOrderNavigation.getDirectionForLegacyInstrument(notificationId)
        } else {
            // fromCallable builds the fallback TradingDirection only when the returned Single is
            // subscribed.
            Single.fromCallable { createTradingDirection() }
        }
    }
}
