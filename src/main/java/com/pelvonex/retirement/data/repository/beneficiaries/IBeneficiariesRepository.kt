package com.pelvonex.retirement.data.repository.beneficiaries

import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryViewState
import com.pelvonex.retirementAccount.domain.model.BeneficiaryIdentificationMethod
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds beneficiaries for editing. The per-field setters address an entry by its position in the
 * list, given as beneficiaryIndex.
 */
interface IBeneficiariesRepository {
	val beneficiariesFlow: StateFlow<*>

	val beneficiaryStatesFlow: StateFlow<*>

	fun reset()

	suspend fun refreshBeneficiaries(): Any

	fun removeBeneficiary(beneficiaryIndex: Int)

	fun setAllocations(allocations: Map<*, *>)

	fun setNumber(
		beneficiaryIndex: Int,
		number: String,
	)

	fun setBirthDate(
		beneficiaryIndex: Int,
		birthDate: String,
	)

	fun setFirstName(
		beneficiaryIndex: Int,
		firstName: String,
	)

	fun setLastName(
		beneficiaryIndex: Int,
		lastName: String,
	)

	fun setIdentificationMethod(
		beneficiaryIndex: Int,
		identificationMethod: BeneficiaryIdentificationMethod,
	)

	fun updateBeneficiaryState(
		beneficiaryIndex: Int,
		beneficiaryState: BeneficiaryViewState,
	)

	fun setBeneficiaries(beneficiaries: PersistentList<*>)

	/**
	 * newTimestamp defaults to true, so callers that omit it ask for a new timestamp.
	 */
	fun cacheBeneficiaries(
		beneficiaries: PersistentList<*>,
		newTimestamp: Boolean = true,
	)

	suspend fun loadBeneficiaries(): Any

	fun invalidate()
}
