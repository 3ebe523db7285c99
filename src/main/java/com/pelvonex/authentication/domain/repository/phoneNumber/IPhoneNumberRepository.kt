package com.pelvonex.authentication.domain.repository.phoneNumber

interface IPhoneNumberRepository {
    /**
     * The client's phone number; a server error is thrown.
     */
    suspend fun getPhoneNumber(): String
}
