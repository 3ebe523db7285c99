/*
 * Loads referral invite information from the data provider and maps it into two domain results:
 * the full invite information and an invite amount summary. Each fetch method calls
 * getInviteInformation on its own, with no shared state, and unwraps the envelope so that service
 * errors become exceptions through the exception mapper.
 */
package com.pelvonex.referFriend.data.repository.inviteInformation

import com.pelvonex.referFriend.data.dataProvider.inviteInformation.IInviteInformationDataProvider
import com.pelvonex.referFriend.data.mapper.inviteInformation.InviteInformationMapper
import com.pelvonex.referFriend.data.repository.ExceptionMapper
import com.pelvonex.referFriend.domain.repository.inviteInformation.IInviteInformationRepository
import com.pelvonex.referFriend.exception.NoPromotionFoundException
import com.pelvonex.referFriend.exception.ReferFriendGeneralException
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralInformationEnvelope
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralInformationResponse
import javax.inject.Inject

internal class InviteInformationRepository @Inject constructor(
    private val dataProvider: IInviteInformationDataProvider,
    private val exceptionMapper: ExceptionMapper,
    private val inviteInformationMapper: InviteInformationMapper
) : IInviteInformationRepository {

    // Returns the response, or throws the mapped service error when the envelope carries one.
    private fun GetReferralInformationEnvelope.unwrapResponse(): GetReferralInformationResponse = when (resultCase) {
        // A result that is neither RESPONSE nor ERROR is treated as a general failure rather than
        // an empty response.
        GetReferralInformationEnvelope.ResultCase.RESPONSE -> response
        GetReferralInformationEnvelope.ResultCase.ERROR -> throw exceptionMapper.mapToException(error)
        else -> throw ReferFriendGeneralException()
    }

    override suspend fun fetchInviteInformation() =
        dataProvider.getInviteInformation().unwrapResponse().let { response ->
            if (response.promotionExpired) {
                // An expired promotion is rejected before mapping, so callers never receive invite
                // information for it.
                throw NoPromotionFoundException()
            }
            inviteInformationMapper.toInviteInformation(response)
        }

    /**
     * The promotionExpired check is not applied here, so a summary is mapped even when the
     * promotion has expired.
     */
    override suspend fun fetchInviteSummary() =
        inviteInformationMapper.toInvitesAmount(dataProvider.getInviteInformation().unwrapResponse())
}
