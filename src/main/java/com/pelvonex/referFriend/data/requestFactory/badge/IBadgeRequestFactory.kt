/*
 * Declares how a GetMenuMoreBadgeRequest is obtained, keeping the builder behind an interface.
 */
package com.pelvonex.referFriend.data.requestFactory.badge

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetMenuMoreBadgeRequest

interface IBadgeRequestFactory {
    fun createRequest(): GetMenuMoreBadgeRequest
}
