package com.pelvonex.authenticationCommon

interface IMfaStateUseCase {

    suspend fun getMfaState(): Result<MfaState >

    /**
     * Errors come back inside Result; the success value is untyped.
     */
    suspend fun setMfaEnabled(enable: Boolean): Result<Any?>

}
