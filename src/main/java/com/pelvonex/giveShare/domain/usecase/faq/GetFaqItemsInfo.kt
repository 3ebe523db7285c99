/*
 * Offers two suspend FAQ lookups: getItemsInfo returns the sender FAQ and getItems returns the
 * receiver FAQ.
 */
package com.pelvonex.giveShare.domain.usecase.faq

import com.pelvonex.giveShare.domain.repository.faq.IFaqRepository
import javax.inject.Inject

class GetFaqItemsInfo @Inject constructor(
    private val faqRepository: IFaqRepository
) {
    suspend fun getItemsInfo() = faqRepository.getSenderFaq()
    suspend fun getItems() = faqRepository.getReceiverFaq()
}
