package com.pelvonex.intercom.domain.usecase

import com.pelvonex.intercom.IIntercomUseCase
import com.pelvonex.intercom.domain.facade.IIntercomClientFacade
import com.pelvonex.intercom.domain.repository.IIntercomUserRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Before opening the messenger or the help center, the user's hash is set, the user is
 * registered again if another one was registered before, and the attributes are updated.
 */
internal class IntercomUseCase(
    private val intercomClient: IIntercomClientFacade,
    private val intercomUserRepository: IIntercomUserRepository,
    private val getIntercomConfiguration: GetIntercomConfiguration,
    private val isCurrentUserRegistered: IsCurrentUserRegistered,
    private val updateUserAttributes: UpdateUserAttributes,
    private val registerUser: RegisterUser,
) : IIntercomUseCase {

    private fun prepareUser(): Completable =
        getIntercomConfiguration.getConfiguration()
            .doOnSuccess { configuration -> configuration.userHash?.let(intercomClient::setUserHash) }
            .flatMap { isCurrentUserRegistered() }
            .flatMapCompletable { isRegistered -> if (isRegistered) Completable.complete() else registerUser() }
            .andThen(updateUserAttributes())

    override fun openMessenger(): Completable = prepareUser().andThen(intercomClient.presentMessenger())

    override fun openHelpCenter(): Completable = prepareUser().andThen(intercomClient.presentHome())

    override fun stopIntercom(): Completable = intercomClient.logout().andThen(intercomUserRepository.clearUser())
}
