/*
 * Fetches refer-a-friend availability from the backend. It asks the request factory for a request
 * model and sends it through the flag service provider's authorized unary call.
 */
package com.pelvonex.referFriend.data.dataProvider.availability

import javax.inject.Inject
import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import com.pelvonex.referFriend.data.requestFactory.availability.IReferFriendAvailabilityRequestFactory
import com.pelvonex.referFriend.data.service.flag.IReferFriendFlagServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcFlagServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferAFriendAvailabilityEnvelope

internal class ReferFriendAvailabilityDataProvider @Inject constructor(
    private val serviceProvider: IReferFriendFlagServiceProvider,
    private val referFriendRequestFactory: IReferFriendAvailabilityRequestFactory,
) : IReferFriendAvailabilityDataProvider {
    /**
     * The request model is created anew on every call. The getReferAFriendAvailability stub method
     * is passed as a reference, so the provider chooses the stub it invokes and its reply is
     * returned as is.
     */
    override suspend fun getAvailability(): GetReferAFriendAvailabilityEnvelope =
        serviceProvider.withAuthorizedUnaryService(
            method = GiftGrpcFlagServiceGrpcKt.GiftGrpcFlagServiceCoroutineStub::getReferAFriendAvailability,
            requestModel = referFriendRequestFactory.createRequest(),
        )
}
