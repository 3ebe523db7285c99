package com.pelvonex.internalTransfers.domain.usecase

/**
 * Whether the friendly reminder is still to be shown to the logged-in person, and its dismissal.
 */
interface IShouldShowFriendlyReminderUseCase {
    suspend fun shouldShowFriendlyReminder(): Boolean
    suspend fun dismissFriendlyReminder()
}
