package com.pelvonex.authentication.domain.repository.phoneNumber

interface IPhoneNumberRepository {
    /**
     * Returns Any, so callers must check the result type before use.
     */
    suspend fun getPhoneNumber2(): Any
}
