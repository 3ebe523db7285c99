package com.pelvonex.authenticationCommon.domain.repository.mfaAvailability

interface IMfaAvailabilityRepository {
    /**
     * Returns normally only when the feature is available; otherwise it throws.
     */
    suspend fun checkAvailability()
}
