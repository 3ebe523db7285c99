/*
 * Tracks whether the internal-transfers friendly reminder was dismissed by comparing the logged-in
 * person's id, read from the Rx permissions source, with the id kept in a DataStore. Dismissing
 * writes the current id and checking reads the stored one. Both run on the IO dispatcher and log
 * IOExceptions under the internal transfers feature key.
 */
package com.pelvonex.internalTransfers.domain.usecase

import androidx.datastore.core.DataStore
import com.pelvonex.internalTransfers.datastore.PersonFriendlyReminderDataModel
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.utils.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

/**
 * Decides whether the friendly reminder should be shown: it is shown while the logged-in person
 * differs from the person stored in the data store.
 */
internal class ShouldShowFriendlyReminderUseCase @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val dataStore: DataStore<PersonFriendlyReminderDataModel>,
    private val dispatcherProvider: DispatcherProvider,
    private val logger: ILogger,
) : IShouldShowFriendlyReminderUseCase {

    /**
     * Replaces the whole stored model with one holding only the current person's id, so an earlier
     * person's dismissal is overwritten.
     */
    override suspend fun dismissFriendlyReminder() {
        withContext(dispatcherProvider.io) {
            try {
                val personId = loginDataUseCase.getPermissions().await().personId

                dataStore.updateData {
                    PersonFriendlyReminderDataModel(personId)
                }
            } catch (ioException: IOException) {
                // A failed write is only logged, so the caller gets no error and the next check
                // can still return true.
                logger.logFeatureError(ioException, FeatureKey.INTERNAL_TRANSFERS)
            }
        }
    }

    override suspend fun shouldShowFriendlyReminder(): Boolean {
        return withContext(dispatcherProvider.io) {
            try {
                val personId = loginDataUseCase.getPermissions().await().personId
                // first() takes the current stored snapshot and stops collecting, so the call
                // returns instead of waiting for later updates.
                val persistedId: PersonFriendlyReminderDataModel = dataStore.data.first()
                // The reminder stays on until dismissFriendlyReminder stores the current person's id.
                personId != persistedId.personId
            } catch (ioException: IOException) {
                logger.logFeatureError(ioException, FeatureKey.INTERNAL_TRANSFERS)
                // On a read error the reminder is hidden; exceptions other than IOException
                // propagate to the caller.
                false
            }
        }
    }
}
