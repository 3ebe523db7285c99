/*
 * Loads the saved beneficiaries from the repository, seeds the editing cache with them and returns
 * whether any were found. An empty load resets the repository and returns false. Otherwise the
 * loaded list is written twice: once as timestamped view states and once as plain beneficiaries.
 * IsCachedValueDifferentThanInitialValue later compares these two lists.
 */
package com.pelvonex.retirement.domain.usecase.beneficiaries

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryViewState
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryWithTimestamp
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.utils.android.TimeProvider
import kotlinx.collections.immutable.toPersistentList

class GetAndCacheSavedBeneficiaries @Inject constructor(
    private val beneficiariesRepository: IBeneficiariesRepository,
    private val timeProvider: TimeProvider
) {
    suspend fun getAndCache(): Boolean {
        val beneficiaries = beneficiariesRepository.loadBeneficiaries()
        return if (beneficiaries.isEmpty()) {
            beneficiariesRepository.reset()
            false
        } else {
            val currentTimeMillis = timeProvider.getCurrentTimeMillis()
            // With a clock reading of 1000, three loaded beneficiaries get the timestamps 1000,
            // 999 and 998, in list order.
            val beneficiaryStates = beneficiaries.mapIndexed { index, backendBeneficiary ->
                BeneficiaryViewState(
                    // Subtracting the index gives each beneficiary a distinct timestamp
                    beneficiaryWithTimestamp = BeneficiaryWithTimestamp(
                        timestamp = currentTimeMillis - index,
                        beneficiary = backendBeneficiary.copy(beneficiaryId = null)
                    )
                )
            }.toPersistentList()
            // Both writes clear beneficiaryId in the same way, so the view-state list and the
            // plain list start from the same beneficiary values.
            beneficiariesRepository.setBeneficiaries(beneficiaryStates, newTimestamp = false)
            beneficiariesRepository.setBeneficiaries(
                beneficiaries.map {
                    it.copy(beneficiaryId = null)
                }.toPersistentList()
            )
            true
        }
    }
}
