package com.pelvonex.settings.domain.model.notifications

/**
 * Sealed, so a when over this type must handle both Success and Error.
 */
sealed class NotificationMatrixData {

    data class Success(
        val disclaimer: String,
        val sections: List<Any>,
    ) : NotificationMatrixData()

    data object Error : NotificationMatrixData()
}
