/*
 * Use case exposing the phone-number repository as a suspend invocable, returning whatever
 * getPhoneNumber yields unchanged.
 */
package com.pelvonex.authentication.domain.usecase.phoneNumber

import javax.inject.Inject
import com.pelvonex.authentication.domain.repository.phoneNumber.IPhoneNumberRepository

class GetPhoneNumber @Inject constructor(
    private val repository: IPhoneNumberRepository
) {
    suspend operator fun invoke() =
        repository.getPhoneNumber()
}
