/*
 * Stores a retirement account type by passing it straight to the repository interface that
 * GetRetirementAccountType reads from through get().
 */
package com.pelvonex.retirement.domain.usecase.common

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.common.IRetirementAccountTypeRepository
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

class SaveRetirementAccountType @Inject constructor(
    private val retirementAccountTypeRepository: IRetirementAccountTypeRepository
) {

    /**
     * The argument is forwarded as given, with no check and no return value.
     */
    fun saveAccountType(retirementAccountType: RetirementAccountType) {
        retirementAccountTypeRepository.setRetirementAccountType(retirementAccountType)
    }
}
