package com.pelvonex.referFriend.data.dataProvider.invites

import com.pelvonex.referFriend.data.requestFactory.invites.IReferFriendInvitesRequestFactory
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsResponse

internal class ReferFriendInvitesDataProvider(
    private val serviceProvider: IReferFriendServiceProvider,
    private val requestFactory: IReferFriendInvitesRequestFactory,
) : IReferFriendInvitesDataProvider {
    /**
     * The request comes from the factory on every call, before the service call starts; the block
     * only forwards it to getReferralLinkInvitations.
     */
    override suspend fun getInvites(): GetReferralLinkInvitationsResponse = serviceProvider.withAuthorizedStreamService(
        block = { grpcService, request -> grpcService.getReferralLinkInvitations(request) },
        request = requestFactory.createRequest(),
    )
}
