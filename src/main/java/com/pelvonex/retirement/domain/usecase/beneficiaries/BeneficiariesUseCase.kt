package com.pelvonex.retirement.domain.usecase.beneficiaries

import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryViewState
import com.pelvonex.retirementAccount.domain.model.BeneficiaryIdentificationMethod
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.Flow

/**
 * Each edit is forwarded to the repository by list index; this class keeps no state of its own.
 */
class BeneficiariesUseCase(
    private val beneficiariesRepository: IBeneficiariesRepository
): IBeneficiariesUseCase {
    /**
     * This replaces the whole view state at the given index, not one field.
     */
    override fun updateBeneficiary(
        beneficiaryIndex: Int,
        beneficiaryViewState: BeneficiaryViewState
    ) {
        beneficiariesRepository.updateBeneficiaryState(
            beneficiaryIndex = beneficiaryIndex,
            newBeneficiaryViewState = beneficiaryViewState
        )
    }

    override fun updateFirstName(beneficiaryIndex: Int, firstName: String) {
        beneficiariesRepository.setFirstName(
            beneficiaryIndex = beneficiaryIndex,
            newName = firstName
        )
    }

    override fun updateLastName(beneficiaryIndex: Int, lastName: String) {
        beneficiariesRepository.setLastName(
            beneficiaryIndex = beneficiaryIndex,
            newName = lastName
        )
    }

    override fun updateIdentificationMethod(
        beneficiaryIndex: Int,
        beneficiaryIdentificationMethod: BeneficiaryIdentificationMethod
    ) {
        beneficiariesRepository.setIdentificationMethod(
            beneficiaryIndex = beneficiaryIndex,
            newIdentificationMethod = beneficiaryIdentificationMethod
        )
    }

    override fun updateNumber(beneficiaryIndex: Int, number: String) {
        beneficiariesRepository.setNumber(
            beneficiaryIndex = beneficiaryIndex,
            newNumber = number
        )
    }

    /**
     * This calls reset, while ClearCachedBeneficiaries calls invalidate; the two are different
     * repository operations.
     */
    override fun clearAll() {
        beneficiariesRepository.reset()
    }

    /**
     * The birth date is forwarded as raw text; nothing here parses it.
     */
    override fun updateBirthDate(beneficiaryIndex: Int, birthDate: String) {
        beneficiariesRepository.setBirthDate(
            beneficiaryIndex = beneficiaryIndex,
            newBirthDate = birthDate
        )
    }

    override fun observeBeneficiaries(): Flow<PersistentList<BeneficiaryViewState>> {
        return beneficiariesRepository.beneficiariesFlow()
    }

    /**
     * This uses the repository's default withChangingState, unlike GetAndCacheSavedBeneficiaries,
     * which passes false.
     */
    override fun saveBeneficiaries(beneficiaries: PersistentList<BeneficiaryViewState>) {
        beneficiariesRepository.setBeneficiaries(beneficiaries)
    }
}
