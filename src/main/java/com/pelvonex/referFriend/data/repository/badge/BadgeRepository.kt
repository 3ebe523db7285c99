package com.pelvonex.referFriend.data.repository.badge

import com.pelvonex.referFriend.data.dataProvider.badge.IBadgeDataProvider
import com.pelvonex.referFriend.data.mapper.badge.toAwaitingRewardsBadge
import com.pelvonex.referFriend.data.mapper.badge.toMenuMoreBadge
import com.pelvonex.referFriend.data.repository.ExceptionMapper
import com.pelvonex.referFriend.domain.repository.badge.IBadgeRepository
import com.pelvonex.referFriend.exception.ReferFriendGeneralException
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetMenuMoreBadgeEnvelope
import javax.inject.Inject

/**
 * Implementation of [IBadgeRepository] responsible for communication with Gift Service (via Badge Data Provider)
 * @param dataProvider [IBadgeDataProvider] data provider instance
 * @param exceptionMapper [ExceptionMapper] object instance
 */
class BadgeRepository @Inject constructor(
    private val dataProvider: IBadgeDataProvider,
    private val exceptionMapper: ExceptionMapper
) : IBadgeRepository {

    /**
     * Both badges come from one envelope; this keeps only the menu-more part.
     */
    override suspend fun getMenuMoreBadge() =
        dataProvider.getAwaitingRewardsAndMenuMoreBadge()
            .unwrapResponse()
            .toMenuMoreBadge()

    /**
     * Same call as the menu-more badge; this keeps only the awaiting-rewards part.
     */
    override suspend fun getAwaitingRewardsBadge() =
        dataProvider.getAwaitingRewardsAndMenuMoreBadge()
            .unwrapResponse()
            .toAwaitingRewardsBadge()

    /**
     * Parses [GetMenuMoreBadgeEnvelope] response
     * Throws [ReferFriendGeneralException] if data is incorrect
     * Throws exception mapped by [ExceptionMapper] if envelope contains error
     */
    private fun GetMenuMoreBadgeEnvelope.unwrapResponse() =
        when (resultCase) {
            // Only this branch returns a value.
            GetMenuMoreBadgeEnvelope.ResultCase.RESPONSE -> response
            // Server errors surface as mapped exceptions, not as an empty badge.
            GetMenuMoreBadgeEnvelope.ResultCase.ERROR -> throw exceptionMapper.mapToException(error)
            else -> throw ReferFriendGeneralException()
        }
}
