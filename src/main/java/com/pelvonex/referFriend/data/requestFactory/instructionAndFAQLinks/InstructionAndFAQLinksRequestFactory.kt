package com.pelvonex.referFriend.data.requestFactory.instructionAndFAQLinks

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinksForLanguageRequest

internal class InstructionAndFAQLinksRequestFactory : IInstructionAndFAQLinksRequestFactory {
    /**
     * The language is set verbatim; no trimming, validation or defaulting happens here.
     */
    override fun createRequest(language: String): GetReferralLinksForLanguageRequest {
        return GetReferralLinksForLanguageRequest
            .newBuilder()
            .setLanguage(language)
            .build()
    }
}
