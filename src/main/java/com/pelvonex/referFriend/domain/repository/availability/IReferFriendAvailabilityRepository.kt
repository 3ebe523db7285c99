/*
 * Declares a suspending availability fetch that returns nothing and is declared to throw
 * ReferFriendGeneralException.
 */
package com.pelvonex.referFriend.domain.repository.availability

import com.pelvonex.referFriend.exception.ReferFriendGeneralException

interface IReferFriendAvailabilityRepository {
    @Throws(ReferFriendGeneralException::class)
    suspend fun fetchAvailability()
}
