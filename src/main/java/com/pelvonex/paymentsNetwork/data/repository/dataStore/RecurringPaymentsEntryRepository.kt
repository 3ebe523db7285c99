/*
 * Reads, replaces and clears the single stored RecurringPaymentsEntry in the DataStore that
 * DataStoreModule provides, converting with toRecurringPaymentsEntry and toDataModel.
 */
package com.pelvonex.paymentsNetwork.data.repository.dataStore

import androidx.datastore.core.DataStore
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.dataStore.RecurringPaymentsEntryDataModel
import com.pelvonex.paymentsNetwork.domain.repository.dataStore.IRecurringPaymentsEntryRepository
import com.pelvonex.paymentsNetwork.utils.toDataModel
import com.pelvonex.paymentsNetwork.utils.toRecurringPaymentsEntry
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Keeps the entry of the recurring payments flow in progress in its DataStore; clearing stores
 * the all-null model, which reads back as EmptyCacheException.
 */
internal class RecurringPaymentsEntryRepository @Inject constructor(
    private val dataStore: DataStore<RecurringPaymentsEntryDataModel>,
) : IRecurringPaymentsEntryRepository {

    /**
     * first() takes the current stored value and ends the collection, so later saves do not reach
     * this caller.
     */
    override suspend fun getEntries(): RecurringPaymentsEntry =
        dataStore.data.first().toRecurringPaymentsEntry()

    override suspend fun clearEntries() {
        // The transform ignores the current value, so clearing overwrites whatever was stored.
        dataStore.updateData { RecurringPaymentsEntryDataModel() }
    }

    override suspend fun saveEntry(entry: RecurringPaymentsEntry) {
        // The whole entry replaces the stored model, with nothing merged from the previous value;
        // the call returns once the write has finished.
        dataStore.updateData { entry.toDataModel() }
    }
}
