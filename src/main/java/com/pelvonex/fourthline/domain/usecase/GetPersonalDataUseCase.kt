package com.pelvonex.fourthline.domain.usecase

import com.pelvonex.fourthline.data.repository.IFourthlineRepository

class GetPersonalDataUseCase(private val fourthlineRepository: IFourthlineRepository) {
    /**
     * This reads getUserData, so the result is whatever the repository returns for the user.
     */
    suspend fun getPersonalData() = fourthlineRepository.getUserData()
}
