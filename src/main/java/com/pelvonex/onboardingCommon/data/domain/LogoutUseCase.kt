/*
 * Implements ILogoutUseCase by chaining three RxJava Completables from the app coordinator and
 * login use case, then suspending until the whole chain finishes.
 */
package com.pelvonex.onboardingCommon.data.domain

import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.onboardingCommon.data.ILogoutUseCase
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

internal class LogoutUseCase @Inject constructor(
    private val loginUseCase: ILoginUseCase,
    private val appCoordinator: IAppCoordinator,
) : ILogoutUseCase {
    /**
     * The steps run strictly in order: onLoggedIn, then clearSession, then onLoggedOut; an error
     * in any step stops the chain and is rethrown by await.
     */
    override suspend operator fun invoke() {
        appCoordinator
            .onLoggedIn()
            .andThen(loginUseCase.clearSession())
            .andThen(appCoordinator.onLoggedOut())
            .await()
    }
}
