/*
 * Fetches the referral invitations from the data provider and turns them into domain invites. The
 * envelope is unwrapped first. A response case goes on to the toInvites mapper. An error case is
 * turned into an exception by the injected mapper and thrown. Any other case, such as no result
 * set, throws a general refer-friend exception.
 */
package com.pelvonex.referFriend.data.repository.invites

import com.pelvonex.referFriend.data.dataProvider.invites.IReferFriendInvitesDataProvider
import com.pelvonex.referFriend.data.mapper.invites.toInvites
import com.pelvonex.referFriend.data.repository.ExceptionMapper
import com.pelvonex.referFriend.domain.repository.IReferFriendInvitesRepository
import com.pelvonex.referFriend.exception.ReferFriendGeneralException
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsEnvelope
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsEnvelope.ResultCase.ERROR
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsEnvelope.ResultCase.RESPONSE
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsResponse
import javax.inject.Inject

internal class ReferFriendInvitesRepository @Inject constructor(
    private val dataProvider: IReferFriendInvitesDataProvider,
    private val exceptionMapper: ExceptionMapper
) : IReferFriendInvitesRepository {

    /**
     * Suspends on the provider call, and any exception thrown while unwrapping propagates to the
     * caller, so toInvites only ever receives a real response.
     */
    override suspend fun fetchInvites() =
        dataProvider
            .getInvites()
            .extractInvitesResponse()
            .toInvites()

    private fun GetReferralLinkInvitationsEnvelope.extractInvitesResponse(): GetReferralLinkInvitationsResponse =
        when (resultCase) {
            RESPONSE -> response
            ERROR -> throw exceptionMapper.mapToException(error)
            else -> throw ReferFriendGeneralException()
        }
}
