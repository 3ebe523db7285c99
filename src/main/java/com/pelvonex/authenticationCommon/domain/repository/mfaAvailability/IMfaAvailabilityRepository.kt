package com.pelvonex.authenticationCommon.domain.repository.mfaAvailability

interface IMfaAvailabilityRepository {
    /**
     * Result is untyped; MfaStateUseCase discards it, so only exceptions matter there.
     */
    suspend fun checkAvailability(): Any
}
