/*
 * Produces an empty GetMenuMoreBadgeRequest: the builder is built without setting any field, so
 * each call returns a message holding only default values.
 */
package com.pelvonex.referFriend.data.requestFactory.badge

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetMenuMoreBadgeRequest
import javax.inject.Inject

internal class BadgeRequestFactory @Inject constructor() : IBadgeRequestFactory {
    override fun createRequest(): GetMenuMoreBadgeRequest {
        return GetMenuMoreBadgeRequest
            .newBuilder()
            .build()
    }
}
