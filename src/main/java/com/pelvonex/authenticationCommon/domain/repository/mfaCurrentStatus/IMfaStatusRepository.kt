package com.pelvonex.authenticationCommon.domain.repository.mfaCurrentStatus

interface IMfaStatusRepository {
    suspend fun getStatus(): Any
    /**
     * Results are untyped; the shown caller ignores what setStatus returns.
     */
    suspend fun setStatus(enable: Boolean): Any
}
