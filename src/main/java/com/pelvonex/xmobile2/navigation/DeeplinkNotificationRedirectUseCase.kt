/*
 * Decides whether a pending notification or deeplink destination should open now. Its gates are
 * server info being available and no unlock being required; when either fails it returns null.
 */
package com.pelvonex.xmobile2.navigation

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.navigationCenter.IDeeplinkHandlerUseCase
import com.pelvonex.navigationCenter.IDeeplinkNotificationRedirectUseCase
import com.pelvonex.navigationCenter.INotificationHandlerUseCase
import com.pelvonex.unlock.domain.usecase.IUnlockManagerUseCase
import kotlinx.coroutines.rx3.await

class DeeplinkNotificationRedirectUseCase @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val deeplinkHandlerUseCase: IDeeplinkHandlerUseCase,
    private val notificationHandlerUseCase: INotificationHandlerUseCase,
    private val unlockManagerUseCase: IUnlockManagerUseCase
) : IDeeplinkNotificationRedirectUseCase {
    override suspend fun getRedirectIfCached(): NavDirections? {
        // Suspends until the Rx Single emits its Boolean; an error from that source is thrown here
        // to the caller.
        val serverInfoAvailable = loginDataUseCase.getServerInfo().await()
        var directions: NavDirections? = null
        if (serverInfoAvailable) {
            val unlockIsRequired = unlockManagerUseCase.isUnlockRequired()
            if (unlockIsRequired.not()) {
                // Both handlers are queried; notification directions take precedence
                val notificationDirections = notificationHandlerUseCase.getNotificationDirections()
                val deeplinkDirections = deeplinkHandlerUseCase.getDirections()
                // If the notification is null and the deeplink gives X, the result is X; if both
                // are null, null is returned, the same as when a gate fails.
                directions = notificationDirections ?: deeplinkDirections
            }
        }
        return directions
    }
}
