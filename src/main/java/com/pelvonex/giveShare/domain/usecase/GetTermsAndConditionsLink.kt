/*
 * Hands the terms and conditions link request straight to the repository and returns its result,
 * which may be null.
 */
package com.pelvonex.giveShare.domain.usecase

import com.pelvonex.giveShare.data.repository.legal.ITermsAndConditionsLinkRepository
import javax.inject.Inject

class GetTermsAndConditionsLink @Inject constructor(
    private val repository: ITermsAndConditionsLinkRepository,
) {
    suspend fun fetchLink(): String? {
        return repository.getTermsLink()
    }
}
