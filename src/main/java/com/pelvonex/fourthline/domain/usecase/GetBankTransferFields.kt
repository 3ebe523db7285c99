package com.pelvonex.fourthline.domain.usecase

import com.pelvonex.fourthline.data.repository.IFourthlineRepository

class GetBankTransferFields(private val fourthlineRepository: IFourthlineRepository) {
    /**
     * This delegates to the repository with no mapping or caching here.
     */
    suspend fun getBankTransferFields() = fourthlineRepository.getBankTransferFields()
}
