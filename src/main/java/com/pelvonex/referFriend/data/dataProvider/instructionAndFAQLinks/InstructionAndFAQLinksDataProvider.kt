/*
 * Fetches referral links for one language. The caller's language string goes to the request
 * factory. The resulting request goes through withAuthorizedUnaryService to the gift stub's
 * getReferralLinksForLanguage method. The reply then becomes the response of a newly built
 * envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.instructionAndFAQLinks

import com.pelvonex.referFriend.data.requestFactory.instructionAndFAQLinks.IInstructionAndFAQLinksRequestFactory
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinksForLanguageEnvelope
import javax.inject.Inject

class InstructionAndFAQLinksDataProvider @Inject constructor(
    private val serviceProvider: IReferFriendServiceProvider,
    private val requestFactory: IInstructionAndFAQLinksRequestFactory,
) : IInstructionAndFAQLinksDataProvider {
    /**
     * Nothing checks language here; it reaches the factory exactly as given, and errors from the
     * call are not caught.
     */
    override suspend fun getInstructionAndFAQLinks(language: String): GetReferralLinksForLanguageEnvelope =
        GetReferralLinksForLanguageEnvelope.newBuilder().setResponse(
            serviceProvider.withAuthorizedUnaryService(
                method = GiftGrpcServiceCoroutineStub::getReferralLinksForLanguage,
                requestModel = requestFactory.createRequest(language),
            )
        ).build()
}
