package com.pelvonex.paymentsNetwork.domain.repository.dataStore

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry

interface IRecurringPaymentsEntryRepository {
    /**
     * A successful Result may still hold a null entry.
     */
    suspend fun getEntries(): Result<RecurringPaymentsEntry?>
    suspend fun clearEntries(): Result<Unit>
    suspend fun saveEntry(entry: RecurringPaymentsEntry): Result<Unit>
}
