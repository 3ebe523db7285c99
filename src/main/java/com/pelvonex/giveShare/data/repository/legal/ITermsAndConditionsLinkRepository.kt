package com.pelvonex.giveShare.data.repository.legal

/**
 * The link of the gift service's terms and conditions document.
 */
interface ITermsAndConditionsLinkRepository {
    suspend fun getTermsLink(): String
}
