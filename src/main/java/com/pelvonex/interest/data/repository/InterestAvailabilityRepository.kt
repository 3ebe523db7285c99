package com.pelvonex.interest.data.repository

import androidx.datastore.core.DataStore
import com.pelvonex.interest.data.dataProvider.IInterestDataProvider
import com.pelvonex.interest.data.dataStore.interestAvailability.InterestAvailabilityDataModel
import com.pelvonex.interest.domain.repository.IInterestAvailabilityRepository
import com.pelvonex.login.ILoginDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.await

/**
 * Keeps the interest availability of the logged-in account in a DataStore. A stored flag applies
 * only to the account it was fetched for; any other account reads as unavailable.
 */
internal class InterestAvailabilityRepository @Inject constructor(
    private val interestDataProvider: IInterestDataProvider,
    private val dataStore: DataStore<InterestAvailabilityDataModel>,
    private val loginDataUseCase: ILoginDataUseCase,
) : IInterestAvailabilityRepository {

    override fun observeAvailability(): Flow<Boolean> =
        dataStore.data.map { model ->
            val accountId = loginDataUseCase.getLastLogin().await()
            model.isAvailableForAccountId
                ?.takeIf { (storedAccountId, _) -> storedAccountId == accountId }
                ?.second
                ?: false
        }

    override suspend fun refresh() {
        val accountId = loginDataUseCase.getLastLogin().await()
        val isAvailable = interestDataProvider.getInterestAvailability()
        dataStore.updateData { it.copy(isAvailableForAccountId = accountId to isAvailable) }
    }
}
