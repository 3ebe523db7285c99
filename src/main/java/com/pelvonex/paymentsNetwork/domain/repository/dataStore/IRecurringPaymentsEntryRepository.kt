/*
 * Stores, reads and clears a single RecurringPaymentsEntry through suspend calls.
 */
package com.pelvonex.paymentsNetwork.domain.repository.dataStore

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry

interface IRecurringPaymentsEntryRepository {
    /**
     * Throws EmptyCacheException when no entry is stored.
     */
    suspend fun getEntries(): RecurringPaymentsEntry
    /**
     * After this, getEntries is documented to throw until saveEntry runs again.
     */
    suspend fun clearEntries()
    suspend fun saveEntry(entry: RecurringPaymentsEntry)
}
