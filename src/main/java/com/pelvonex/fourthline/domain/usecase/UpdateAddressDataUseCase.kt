package com.pelvonex.fourthline.domain.usecase

import com.pelvonex.fourthline.data.repository.IFourthlineRepository
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData

class UpdateAddressDataUseCase(private val fourthlineRepository: IFourthlineRepository) {
    /**
     * A null personalData is forwarded as is, and the repository decides how to handle it.
     */
    suspend fun updateAddressData(personalData: FourthlinePersonalData?) =
        fourthlineRepository.updateAddressData(personalData)
}
