package com.pelvonex.referFriend.data.dataProvider.instructionAndFAQLinks

import com.pelvonex.referFriend.data.requestFactory.instructionAndFAQLinks.IInstructionAndFAQLinksRequestFactory
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub

class InstructionAndFAQLinksDataProvider(
    private val serviceProvider: IReferFriendServiceProvider,
    private val requestFactory: IInstructionAndFAQLinksRequestFactory,
) : IInstructionAndFAQLinksDataProvider {
    /**
     * The language is forwarded unchanged to the request factory. The return type is inferred, so
     * it must stay assignable to InformationForLanguageResponse.
     */
    override suspend fun getInstructionAndFAQLinks(language: String) =
        serviceProvider.withAuthorizedStreamService(
            execute = GiftGrpcServiceCoroutineStub::getReferralLinksForLanguage,
            request = requestFactory.createRequest(language),
        )
}
