/*
 * Contract for editing a list of beneficiaries in place. Every field setter names its target by
 * its index in the list, clearAll starts over and saveBeneficiaries writes a whole list.
 * observeBeneficiaries streams the list as immutable persistent snapshots.
 */
package com.pelvonex.retirement.domain.usecase.beneficiaries

import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryViewState
import com.pelvonex.retirementAccount.domain.model.BeneficiaryIdentificationMethod
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.Flow

interface IBeneficiariesUseCase {
    fun updateBeneficiary(beneficiaryIndex: Int, beneficiaryViewState: BeneficiaryViewState)
    fun updateFirstName(beneficiaryIndex: Int, firstName: String)
    fun updateLastName(beneficiaryIndex: Int, lastName: String)
    fun updateIdentificationMethod(beneficiaryIndex: Int, beneficiaryIdentificationMethod: BeneficiaryIdentificationMethod)
    fun updateNumber(beneficiaryIndex: Int, number: String)
    fun clearAll()
    fun updateBirthDate(beneficiaryIndex: Int, birthDate: String)
    fun observeBeneficiaries(): Flow<PersistentList<BeneficiaryViewState>>
    fun saveBeneficiaries(beneficiaries: PersistentList<BeneficiaryViewState>)
}
