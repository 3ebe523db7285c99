package com.pelvonex.referFriend.data.requestFactory.badge

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetMenuMoreBadgeRequest

/**
 * Builds the menu badge request with no fields set.
 */
internal class BadgeRequestFactory: IBadgeRequestFactory {
    override fun createRequest(): GetMenuMoreBadgeRequest {
        return GetMenuMoreBadgeRequest
            .newBuilder()
            .build()
    }
}
