/*
 * Hashes the person id, logs out any earlier Intercom user, logs in under that hash and stores the
 * hash as the registered user.
 */
package com.pelvonex.intercom.domain.usecase

import com.pelvonex.intercom.domain.facade.IIntercomClientFacade
import com.pelvonex.intercom.domain.repository.IIntercomUserRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Logs the current user into Intercom under the hashed person id and remembers that id.
 */
class RegisterUser @Inject constructor(
    private val getHashedPersonId: GetHashedPersonId,
    private val intercomClient: IIntercomClientFacade,
    private val intercomUserRepository: IIntercomUserRepository,
) {
    /**
     * The steps run strictly in order, and the id is stored only after login completes, so a
     * failed login keeps the previously stored id.
     */
    operator fun invoke(): Completable =
        getHashedPersonId.hashPersonId().flatMapCompletable { userId ->
            intercomClient.logout()
                .andThen(intercomClient.loginIdentifiedUser(userId))
                .andThen(intercomUserRepository.setIntercomRegisteredUser(userId))
        }
}
