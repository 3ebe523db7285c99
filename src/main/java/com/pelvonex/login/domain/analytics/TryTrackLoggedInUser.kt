/*
 * Reads the login from the permissions and reports it to analytics together with the given server
 * type.
 */
package com.pelvonex.login.domain.analytics

import javax.inject.Inject
import com.pelvonex.login.ILoginAnalytics
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.ServerType
import io.reactivex.rxjava3.core.Completable

internal class TryTrackLoggedInUser @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val loginAnalytics: ILoginAnalytics,
) {
    fun track(serverType: ServerType): Completable {
        // fromAction runs trackUserLoggedIn only on subscription; errors are not swallowed here
        // and pass to the enclosing chain.
        return loginDataUseCase.getPermissions().map { it.login }
            .flatMapCompletable { login ->
                Completable.fromAction { loginAnalytics.trackUserLoggedIn(login, serverType) }
            }
    }
}
