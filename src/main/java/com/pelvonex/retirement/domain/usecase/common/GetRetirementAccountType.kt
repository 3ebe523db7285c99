/*
 * Reads the retirement account type through the injected repository's get(), the same repository
 * interface SaveRetirementAccountType writes to, without changing the result.
 */
package com.pelvonex.retirement.domain.usecase.common

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.common.IRetirementAccountTypeRepository
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

class GetRetirementAccountType @Inject constructor(
    private val retirementAccountTypeRepository: IRetirementAccountTypeRepository,
) {

    fun getAccountType(): RetirementAccountType {
        return retirementAccountTypeRepository.get()
    }
}
