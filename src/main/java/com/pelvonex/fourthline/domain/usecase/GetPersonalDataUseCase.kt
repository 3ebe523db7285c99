/*
 * Suspends on the repository's getUserData and returns its result as is, under the name
 * getPersonalData.
 */
package com.pelvonex.fourthline.domain.usecase

import javax.inject.Inject
import com.pelvonex.fourthline.data.repository.IFourthlineRepository

internal class GetPersonalDataUseCase @Inject constructor(private val fourthlineRepository: IFourthlineRepository) {
    suspend fun getPersonalData() = fourthlineRepository.getUserData()
}
