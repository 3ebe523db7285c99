/*
 * Builds the availability request with the protobuf builder and sets no field, so every call
 * returns a default-valued message; the @Inject constructor takes no dependencies.
 */
package com.pelvonex.referFriend.data.requestFactory.availability

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferAFriendAvailabilityRequest
import javax.inject.Inject

internal class ReferFriendAvailabilityRequestFactory @Inject constructor() : IReferFriendAvailabilityRequestFactory {
    override fun createRequest(): GetReferAFriendAvailabilityRequest {
        return GetReferAFriendAvailabilityRequest
            .newBuilder()
            .build()
    }
}
