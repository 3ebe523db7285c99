/*
 * Passes each beneficiary form edit to the beneficiaries repository, naming the target beneficiary
 * by its index in the list, and exposes the repository's beneficiariesFlow for observing. The
 * class keeps no state of its own. Every change lives in the repository, so a caller sees the
 * result only by collecting observeBeneficiaries. The edit methods are plain calls that do not
 * suspend, so they run on the caller's thread.
 */
package com.pelvonex.retirement.domain.usecase.beneficiaries

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryViewState
import com.pelvonex.retirementAccount.domain.model.BeneficiaryIdentificationMethod
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.Flow

class BeneficiariesUseCase @Inject constructor(
    private val beneficiariesRepository: IBeneficiariesRepository
): IBeneficiariesUseCase {
    /**
     * Hands a complete view state for one index to the repository, while the field methods below
     * each pass a single value.
     */
    override fun updateBeneficiary(
        beneficiaryIndex: Int,
        beneficiaryViewState: BeneficiaryViewState
    ) {
        beneficiariesRepository.updateBeneficiaryState(
            beneficiaryIndex = beneficiaryIndex,
            beneficiaryViewState = beneficiaryViewState
        )
    }

    override fun updateFirstName(beneficiaryIndex: Int, firstName: String) {
        beneficiariesRepository.updateFirstName(
            beneficiaryIndex = beneficiaryIndex,
            firstName = firstName
        )
    }

    override fun updateLastName(beneficiaryIndex: Int, lastName: String) {
        beneficiariesRepository.updateLastName(
            beneficiaryIndex = beneficiaryIndex,
            lastName = lastName
        )
    }

    override fun updateIdentificationMethod(
        beneficiaryIndex: Int,
        beneficiaryIdentificationMethod: BeneficiaryIdentificationMethod
    ) {
        beneficiariesRepository.changeBeneficiaryIdentificationMethod(
            beneficiaryIndex = beneficiaryIndex,
            beneficiaryIdentificationMethod = beneficiaryIdentificationMethod
        )
    }

    /**
     * The number is stored as the identifier of the beneficiary's identification method, so it
     * goes with updateIdentificationMethod.
     */
    override fun updateNumber(beneficiaryIndex: Int, number: String) {
        beneficiariesRepository.updateBeneficiaryIdentificationMethodIdentifierNumber(
            beneficiaryIndex = beneficiaryIndex,
            number = number
        )
    }

    /**
     * clearAll calls the repository's reset, not invalidate, which ClearCachedBeneficiaries uses.
     */
    override fun clearAll() {
        beneficiariesRepository.reset()
    }

    override fun updateBirthDate(beneficiaryIndex: Int, birthDate: String) {
        beneficiariesRepository.updateBirthDate(
            beneficiaryIndex = beneficiaryIndex,
            birthDate = birthDate
        )
    }

    override fun observeBeneficiaries(): Flow<PersistentList<BeneficiaryViewState>> {
        return beneficiariesRepository.beneficiariesFlow
    }

    /**
     * Calls setBeneficiaries without the newTimestamp argument that GetAndCacheSavedBeneficiaries
     * passes, so the repository's default for it applies.
     */
    override fun saveBeneficiaries(beneficiaries: PersistentList<BeneficiaryViewState>) {
        beneficiariesRepository.setBeneficiaries(beneficiaries)
    }
}
