/*
 * Sends workflow notifications to the workflow screen when the redirect carries an id, and
 * otherwise to the default trading screen. The result is built lazily inside a Single.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.WorkflowFromNotificationDirection
import com.pelvonex.navigationCenter.notification.domain.model.NotificationRedirect
import io.reactivex.rxjava3.core.Single

internal class GetWorkflowsNotificationDirectionUseCase @Inject constructor() {

    private fun resolveWorkflowDirection(redirect: NotificationRedirect): NavDirections {
        val id = redirect.notificationId
        // A null or blank id cannot identify a workflow, so such redirects fall back to the
        // trading screen.
        return if (!id.isNullOrBlank()) {
            WorkflowFromNotificationDirection(
                workflowId = id,
                workflowName = redirect.notificationName.orEmpty(),
            )
        } else {
            TradingDirection()
        }
    }

    fun getWorkflowsDirection(
        notificationRedirect: NotificationRedirect,
    ): Single<NavDirections> {
        return Single.fromCallable {
            resolveWorkflowDirection(notificationRedirect)
        }
    }
}
