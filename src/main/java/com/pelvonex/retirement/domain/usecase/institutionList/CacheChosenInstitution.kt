/*
 * Records an institution id through the institution repository, whose getInstitutionId()
 * GetChosenInstitutionId calls.
 */
package com.pelvonex.retirement.domain.usecase.institutionList

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.accountTransfer.IInstitutionRepository

class CacheChosenInstitution @Inject constructor(
    private val institutionRepository: IInstitutionRepository
) {

    fun cacheChosenInstitution(id: String) {
        institutionRepository.setInstitutionId(id = id)
    }
}
