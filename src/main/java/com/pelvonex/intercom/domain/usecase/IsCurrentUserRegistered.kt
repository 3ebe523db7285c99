package com.pelvonex.intercom.domain.usecase

import com.pelvonex.intercom.domain.repository.IIntercomUserRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

/**
 * True when the user last registered in Intercom is the one logged in now.
 */
class IsCurrentUserRegistered @Inject constructor(
    private val getHashedPersonId: GetHashedPersonId,
    private val intercomUserRepository: IIntercomUserRepository,
) {
    operator fun invoke(): Single<Boolean> =
        Singles.zip(getHashedPersonId.hashPersonId(), intercomUserRepository.getIntercomRegisteredUser())
            .map { (currentUser, registeredUser) -> currentUser == registeredUser }
}
