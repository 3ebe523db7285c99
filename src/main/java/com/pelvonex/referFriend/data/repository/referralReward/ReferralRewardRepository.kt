/*
 * Fetches the referral benefits and maps them to a domain reward. The provider's envelope is
 * unwrapped first. A response is passed to toReferralReward. An error is converted to an exception
 * by the injected mapper and thrown. An unset or unknown case throws a general refer-friend
 * exception.
 */
package com.pelvonex.referFriend.data.repository.referralReward

import com.pelvonex.referFriend.data.dataProvider.referralReward.IReferralRewardDataProvider
import com.pelvonex.referFriend.data.mapper.referralReward.toReferralReward
import com.pelvonex.referFriend.data.repository.ExceptionMapper
import com.pelvonex.referFriend.domain.repository.referralReward.IReferralRewardRepository
import com.pelvonex.referFriend.exception.ReferFriendGeneralException
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralBenefitsEnvelope
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralBenefitsEnvelope.ResultCase.ERROR
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralBenefitsEnvelope.ResultCase.RESPONSE
import javax.inject.Inject

internal class ReferralRewardRepository @Inject constructor(
    private val dataProvider: IReferralRewardDataProvider,
    private val exceptionMapper: ExceptionMapper
) : IReferralRewardRepository {

    override suspend fun fetchReferralReward() =
        dataProvider
            .getReferralReward()
            .extractReferralBenefitsResponse()
            .toReferralReward()

    /**
     * The return type is inferred as the envelope's response type; since both other branches
     * throw, callers only get a value in the response case.
     */
    private fun GetReferralBenefitsEnvelope.extractReferralBenefitsResponse() =
        when (resultCase) {
            RESPONSE -> response
            ERROR -> throw exceptionMapper.mapToException(error)
            else -> throw ReferFriendGeneralException()
        }

}
