package com.pelvonex.activation.personal.domain.repository

/**
 * Use cases typed against this interface accept any implementation.
 */
interface IPersonalRepository {
    /**
     * The result is untyped, so callers must check or cast what comes back.
     */
    suspend fun getNextStep(): Any?
}
