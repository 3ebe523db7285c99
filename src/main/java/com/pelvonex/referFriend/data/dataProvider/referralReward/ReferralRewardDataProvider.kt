package com.pelvonex.referFriend.data.dataProvider.referralReward

import com.pelvonex.referFriend.data.requestFactory.referralReward.IReferralRewardRequestFactory
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralBenefitsResponse

internal class ReferralRewardDataProvider(
    private val serviceProvider: IReferFriendServiceProvider,
    private val requestFactory: IReferralRewardRequestFactory,
) : IReferralRewardDataProvider {
    /**
     * A fresh benefits request is built on every call, before the service call starts; the block
     * only forwards it to getReferralBenefits.
     */
    override suspend fun getReferralReward(): GetReferralBenefitsResponse = serviceProvider.withAuthorizedStreamService(
        block = { grpcService, request -> grpcService.getReferralBenefits(request) },
        request = requestFactory.createReferralBenefitsRequest(),
    )
}
