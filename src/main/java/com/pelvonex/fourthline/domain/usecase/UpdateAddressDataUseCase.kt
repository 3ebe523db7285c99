/*
 * Sends FourthlinePersonalData to the repository's address update and returns its result;
 * UpdatePersonalDataUseCase takes the same type but calls updatePersonalData instead.
 */
package com.pelvonex.fourthline.domain.usecase

import javax.inject.Inject
import com.pelvonex.fourthline.data.repository.IFourthlineRepository
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData

internal class UpdateAddressDataUseCase @Inject constructor(private val fourthlineRepository: IFourthlineRepository) {
    /**
     * The data goes to the repository as given.
     */
    suspend fun updateAddressData(personalData: FourthlinePersonalData) =
        fourthlineRepository.updateAddressData(personalData)
}
