/*
 * Contract with one suspending call that refreshes interest availability and returns nothing.
 */
package com.pelvonex.featuresenabled

interface IRefreshInterestAvailabilityUseCase {
    suspend fun refreshInterestAvailability()
}
