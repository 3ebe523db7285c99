/*
 * Produces a SHA-512 hex string of the logged-in person's id, or a fixed fallback id when that
 * fails.
 */
package com.pelvonex.intercom.domain.usecase

import javax.inject.Inject
import com.pelvonex.login.ILoginDataUseCase
import io.reactivex.rxjava3.core.Single

class GetHashedPersonId @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val getSHA512: GetSHA512
) {
    fun hashPersonId(): Single<String> {
        return loginDataUseCase.getPermissions()
            .map { getSHA512.hashSha512(it.personId) }
            .onErrorReturn { FALLBACK_USER_ID }
    }

    companion object {
        private const val FALLBACK_USER_ID = "UNLOGGED_CHAT_USER"
    }
}
