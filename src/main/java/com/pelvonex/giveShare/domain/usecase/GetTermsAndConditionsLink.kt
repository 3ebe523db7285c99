package com.pelvonex.giveShare.domain.usecase

import com.pelvonex.giveShare.data.repository.legal.TermsAndConditionsLinkRepository

class GetTermsAndConditionsLink(
    private val repository: TermsAndConditionsLinkRepository,
) {
    /**
     * Null passes straight through from the repository, so callers must handle a missing link.
     */
    suspend fun fetchLink(): String? {
        return repository.getTermsLink()
    }
}
