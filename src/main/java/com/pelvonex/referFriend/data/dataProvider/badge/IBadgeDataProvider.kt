/*
 * Contract for fetching the menu-more badge, suspending, wrapped in an envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.badge

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetMenuMoreBadgeEnvelope

interface IBadgeDataProvider {
    suspend fun getAwaitingRewardsAndMenuMoreBadge(): GetMenuMoreBadgeEnvelope
}
