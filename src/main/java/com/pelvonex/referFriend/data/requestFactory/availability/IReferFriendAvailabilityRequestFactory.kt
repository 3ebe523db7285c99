/*
 * Declares the single factory method that produces a GetReferAFriendAvailabilityRequest for the
 * availability call.
 */
package com.pelvonex.referFriend.data.requestFactory.availability

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferAFriendAvailabilityRequest

interface IReferFriendAvailabilityRequestFactory {
    fun createRequest(): GetReferAFriendAvailabilityRequest
}
