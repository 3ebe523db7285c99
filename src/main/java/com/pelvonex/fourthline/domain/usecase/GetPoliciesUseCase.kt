package com.pelvonex.fourthline.domain.usecase

import com.pelvonex.fourthline.data.repository.IFourthlineRepository

class GetPoliciesUseCase(private val fourthlineRepository: IFourthlineRepository) {
    /**
     * Policies come from repository consents, so policies and consents are the same data here.
     */
    suspend fun getPolicies() = fourthlineRepository.getConsents()
}
