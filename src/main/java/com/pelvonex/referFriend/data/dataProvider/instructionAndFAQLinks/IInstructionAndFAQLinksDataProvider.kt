/*
 * Contract for fetching referral links for a given language, suspending, with the result returned
 * inside an envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.instructionAndFAQLinks

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinksForLanguageEnvelope

interface IInstructionAndFAQLinksDataProvider {
    suspend fun getInstructionAndFAQLinks(language: String): GetReferralLinksForLanguageEnvelope
}
