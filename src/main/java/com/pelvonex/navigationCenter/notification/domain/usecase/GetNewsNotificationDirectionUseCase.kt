/*
 * Turns a news notification redirect into a direction. A non-blank id opens that article's
 * details; otherwise the news list is shown as an independent fragment. The result is built on
 * subscription inside a Single.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode
import com.pelvonex.navigationCenter.navigation.ui.direction.news.NewsDetailsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.news.NewsListDirection
import com.pelvonex.navigationCenter.notification.domain.model.NotificationRedirect
import io.reactivex.rxjava3.core.Single

class GetNewsNotificationDirectionUseCase @Inject constructor() {

    private fun getNewsDirection(notificationRedirect: NotificationRedirect): NavDirections {
        val newsId = notificationRedirect.notificationId
        // Null, empty and whitespace-only ids such as "  " all select the list. Any other id, for
        // example "abc", opens details with that exact string as newsKey.
        return when (!newsId.isNullOrBlank()) {
            true -> NewsDetailsDirection(
                newsKey = notificationRedirect.notificationId,
            )
            false -> NewsListDirection(displayMode = NewsDisplayMode.INDEPENDENT_FRAGMENT)
        }
    }

    fun getDirection(notificationRedirect: NotificationRedirect): Single<NavDirections> {
        return Single.fromCallable { getNewsDirection(notificationRedirect) }
    }
}
