/*
 * Declares a suspending call returning the gRPC refer-a-friend availability envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.availability

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferAFriendAvailabilityEnvelope

interface IReferFriendAvailabilityDataProvider {
    suspend fun getAvailability(): GetReferAFriendAvailabilityEnvelope
}
