/*
 * Exposes interest availability as a stream of booleans, plus a suspending refresh.
 */
package com.pelvonex.interest.domain.repository

import kotlinx.coroutines.flow.Flow

interface IInterestAvailabilityRepository {
    fun observeAvailability(): Flow<Boolean>
    suspend fun refresh()
}
