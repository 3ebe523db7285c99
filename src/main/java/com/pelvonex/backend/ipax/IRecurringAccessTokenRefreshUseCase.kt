/*
 * Exposes recurring access-token refreshes as a Flow emitting Unit.
 */
package com.pelvonex.backend.ipax

import kotlinx.coroutines.flow.Flow

interface IRecurringAccessTokenRefreshUseCase {
    fun refreshTokens(): Flow<Unit>
}
