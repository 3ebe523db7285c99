package com.pelvonex.retirement.domain.usecase.institutionList

import com.pelvonex.retirement.data.repository.accountTransfer.IInstitutionRepository

class GetChosenInstitutionId(
    private val institutionRepository: IInstitutionRepository
) {

    /**
     * Always a non-null String, even before any id has been cached.
     */
    fun getChosenId(): String {
        return institutionRepository.getInstitutionId()
    }
}
