/*
 * Returns the institution id from the repository CacheChosenInstitution writes to, typed as a
 * non-null String.
 */
package com.pelvonex.retirement.domain.usecase.institutionList

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.accountTransfer.IInstitutionRepository

class GetChosenInstitutionId @Inject constructor(
    private val institutionRepository: IInstitutionRepository
) {

    fun getChosenId(): String {
        return institutionRepository.getInstitutionId()
    }
}
