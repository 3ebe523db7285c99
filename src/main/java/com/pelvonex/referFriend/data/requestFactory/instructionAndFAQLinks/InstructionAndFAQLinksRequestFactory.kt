/*
 * Wraps the given language string in a GetReferralLinksForLanguageRequest; language is the only
 * field this factory sets.
 */
package com.pelvonex.referFriend.data.requestFactory.instructionAndFAQLinks

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinksForLanguageRequest
import javax.inject.Inject

internal class InstructionAndFAQLinksRequestFactory @Inject constructor() : IInstructionAndFAQLinksRequestFactory {
    override fun createRequest(language: String): GetReferralLinksForLanguageRequest {
        // The string goes in unchanged; the non-null Kotlin String parameter keeps null away from
        // the protobuf setter.
        return GetReferralLinksForLanguageRequest
            .newBuilder()
            .setLanguage(language)
            .build()
    }
}
