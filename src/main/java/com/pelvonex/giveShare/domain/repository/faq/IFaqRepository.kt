/*
 * Contract for the two FAQ lists, one for gift recipients and one for senders.
 */
package com.pelvonex.giveShare.domain.repository.faq

import com.pelvonex.giveShare.data.model.FaqItem

interface IFaqRepository {
    suspend fun getReceiverFaq(): List<FaqItem>
    suspend fun getSenderFaq(): List<FaqItem>
}
