/*
 * Result of loading the notification matrix, either Success with a disclaimer and sections or the
 * single Error object, so a when over it can be exhaustive.
 */
package com.pelvonex.settings.domain.model.notifications

import com.pelvonex.settings.ui.notifications.view.NotificationSectionData

sealed class NotificationMatrixData {

    data class Success(
        val disclaimer: String,
        val sections: List<NotificationSectionData>,
    ) : NotificationMatrixData()

    data object Error : NotificationMatrixData()
}
