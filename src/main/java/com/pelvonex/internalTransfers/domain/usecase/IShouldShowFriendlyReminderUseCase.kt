package com.pelvonex.internalTransfers.domain.usecase

/**
 * Both calls return their failures wrapped in Result.
 */
interface IShouldShowFriendlyReminderUseCase {
    suspend fun shouldShowFriendlyReminder(): Result<Boolean>
    suspend fun dismissFriendlyReminder(): Result<Unit>
}
