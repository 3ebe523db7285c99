/*
 * Maps a notification redirect to a navigation target wrapped in a Single. The activation id leads
 * to the assistant panel, and any other id leads to trading.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.status.AssistantPanelDirection
import com.pelvonex.navigationCenter.notification.domain.model.NotificationRedirect
import io.reactivex.rxjava3.core.Single

private const val PUSH_NOTIFICATION_ACTIVATION_ID = "activation"

class GetAssistantPanelNotificationDirectionUseCase @Inject constructor() {

    private fun getAssistantPanelDirection(): NavDirections {
        return AssistantPanelDirection
    }

    private fun getTradingDirection(): NavDirections {
        return TradingDirection()
    }

    fun resolveDirection(notificationRedirect: NotificationRedirect): Single<NavDirections> {
        // The comparison is exact and case-sensitive. An id of "activation" selects the assistant
        // panel, while "Activation", null or any other id falls through to TradingDirection.
        return if (notificationRedirect.notificationId == PUSH_NOTIFICATION_ACTIVATION_ID) {
            // fromCallable delays building the direction until the Single is subscribed.
            Single.fromCallable { getAssistantPanelDirection() }
        } else {
            Single.fromCallable { getTradingDirection() }
        }
    }

}
