package com.pelvonex.retirement.domain.usecase.common

import com.pelvonex.retirement.data.repository.common.IRetirementAccountTypeRepository
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

/**
 * Reads the account type through the repository interface that SaveRetirementAccountType writes
 * to.
 */
class GetRetirementAccountType(
    private val retirementAccountTypeRepository: IRetirementAccountTypeRepository,
) {

    fun getAccountType(): RetirementAccountType {
        return retirementAccountTypeRepository.get()
    }
}
