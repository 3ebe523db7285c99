/*
 * Fetches referral link invitations over gRPC. It passes the coroutine stub's
 * getReferralLinkInvitations method and a request from the injected factory to the service
 * provider, then places the reply in a new envelope as its response.
 */
package com.pelvonex.referFriend.data.dataProvider.invites

import com.pelvonex.referFriend.data.requestFactory.invites.IReferFriendInvitesRequestFactory
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsResponse
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsEnvelope
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub
import javax.inject.Inject

internal class ReferFriendInvitesDataProvider @Inject constructor(
    private val serviceProvider: IReferFriendServiceProvider,
    private val requestFactory: IReferFriendInvitesRequestFactory,
) : IReferFriendInvitesDataProvider {
    /**
     * Nothing here catches errors, so an exception from the factory or from the service call
     * reaches the caller and no envelope is built.
     */
    override suspend fun getInvites(): GetReferralLinkInvitationsEnvelope = GetReferralLinkInvitationsEnvelope.newBuilder().setResponse(
            serviceProvider.withAuthorizedUnaryService(
                method = GiftGrpcServiceCoroutineStub::getReferralLinkInvitations,
                requestModel = requestFactory.createRequest(),
            )
        ).build()
}
