/*
 * Declares a factory that turns a language string into a GetReferralLinksForLanguageRequest.
 */
package com.pelvonex.referFriend.data.requestFactory.instructionAndFAQLinks

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinksForLanguageRequest

interface IInstructionAndFAQLinksRequestFactory {
    fun createRequest(language: String): GetReferralLinksForLanguageRequest
}
