/*
 * Exposes the repository's bank transfer fields through one suspend call and returns whatever the
 * repository yields, unchanged.
 */
package com.pelvonex.fourthline.domain.usecase

import javax.inject.Inject
import com.pelvonex.fourthline.data.repository.IFourthlineRepository

internal class GetBankTransferFields @Inject constructor(private val fourthlineRepository: IFourthlineRepository) {
    suspend fun getBankTransferFields() = fourthlineRepository.getBankTransferFields()
}
