/*
 * Contract for refreshing refer-a-friend availability with a suspending call and reading the
 * cached result synchronously.
 */
package com.pelvonex.referFriend.domain.useCase.availability

import com.pelvonex.referFriend.exception.ReferFriendGeneralException

interface IGetReferFriendAvailabilityUseCase {
    @Throws(ReferFriendGeneralException::class)
    suspend fun refreshAvailability()

    fun isAvailable(): Boolean
}
