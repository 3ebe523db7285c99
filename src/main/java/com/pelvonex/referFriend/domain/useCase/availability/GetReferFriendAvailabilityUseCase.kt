/*
 * Tracks whether the refer-a-friend feature is available by calling the repository and caching the
 * outcome in an atomic flag. isAvailable reports false until refreshAvailability has succeeded
 * once. Three functional exceptions count as available and are swallowed. Any other exception
 * clears the flag and is rethrown to the caller.
 */
package com.pelvonex.referFriend.domain.useCase.availability

import com.pelvonex.referFriend.domain.repository.availability.IReferFriendAvailabilityRepository
import com.pelvonex.referFriend.exception.FunctionalityTemporaryDisabledException
import com.pelvonex.referFriend.exception.MissingMinimalDepositException
import com.pelvonex.referFriend.exception.NoPromotionFoundException
import com.pelvonex.referFriend.exception.ReferFriendGeneralException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class GetReferFriendAvailabilityUseCase @Inject constructor(
    private val repository: IReferFriendAvailabilityRepository,
) : IGetReferFriendAvailabilityUseCase {
    /**
     * Starts false, so isAvailable is false before the first refresh. Being atomic, it can be read
     * from any thread without locking.
     */
    private val availabilityFlag = AtomicBoolean(false)

    @Throws(ReferFriendGeneralException::class)
    private suspend fun getAvailabilityAndUpdateFlag() {
        try {
            repository.fetchAvailability()
            availabilityFlag.set(true)
        } catch (e: FunctionalityTemporaryDisabledException) {
            // These functional errors still mark the feature as available.
            availabilityFlag.set(true)
        } catch (e: NoPromotionFoundException) {
            availabilityFlag.set(true)
        } catch (e: MissingMinimalDepositException) {
            availabilityFlag.set(true)
        } catch (e: Exception) {
            // Clearing here means an earlier successful refresh does not keep reporting true after
            // a later failure.
            availabilityFlag.set(false)
            throw e
        }
    }

    @Throws(ReferFriendGeneralException::class)
    override suspend fun refreshAvailability() = getAvailabilityAndUpdateFlag()

    override fun isAvailable(): Boolean = availabilityFlag.get()
}
