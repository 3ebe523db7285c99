/*
 * Declares the store for a list of beneficiaries being edited, published twice: as UI view states
 * and as domain Beneficiary models, each held in a StateFlow of persistent lists. Callers can
 * change single entries by their position in the list, replace the whole list, or reload it
 * through the suspending refresh and load calls.
 */
package com.pelvonex.retirement.data.repository.beneficiaries

import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryViewState
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.BeneficiaryIdentificationMethod
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.StateFlow

interface IBeneficiariesRepository {
	val beneficiariesFlow: StateFlow<PersistentList<BeneficiaryViewState>>

	val beneficiaryStatesFlow: StateFlow<PersistentList<Beneficiary>>

	fun reset()

	suspend fun refreshBeneficiaries()

	fun removeBeneficiary(beneficiaryIndex: Int)

	fun setAllocations(allocations: Map<Long, Int>)

	fun updateBeneficiaryIdentificationMethodIdentifierNumber(
		beneficiaryIndex: Int,
		number: String,
	)

	fun updateBirthDate(
		beneficiaryIndex: Int,
		birthDate: String,
	)

	fun updateFirstName(
		beneficiaryIndex: Int,
		firstName: String,
	)

	fun updateLastName(
		beneficiaryIndex: Int,
		lastName: String,
	)

	fun changeBeneficiaryIdentificationMethod(
		beneficiaryIndex: Int,
		beneficiaryIdentificationMethod: BeneficiaryIdentificationMethod,
	)

	fun updateBeneficiaryState(
		beneficiaryIndex: Int,
		beneficiaryViewState: BeneficiaryViewState,
	)

	fun setBeneficiaries(beneficiaries: PersistentList<Beneficiary>)

	/**
	 * Overload that takes view states rather than domain models; newTimestamp defaults to true, so
	 * callers who leave it out get the true case.
	 */
	fun setBeneficiaries(
		beneficiaries: PersistentList<BeneficiaryViewState>,
		newTimestamp: Boolean = true,
	)

	suspend fun loadBeneficiaries(): List<Beneficiary>

	fun invalidate()
}
