package com.pelvonex.navigationCenter

import androidx.navigation.NavDirections

/**
 * Unlike the Single-based lookups, this suspends and always returns non-null directions.
 */
interface IInstrumentInfoNavigation {
    /**
     * Get navigation directions to instrument info screen using legacy instrument ID (e.g., "AAPL.US").
     *
     * @param legacyInstrumentId The legacy instrument symbol (e.g., "AAPL.US")
     * @return NavDirections for navigation
     */
    suspend fun getInstrumentInfoDirection(legacyInstrumentId: String): NavDirections
}
