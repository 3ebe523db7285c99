/*
 * Loads the account settings, then reports a first login, a first real login where the server type
 * calls for it, and the logged-in user, each step starting only after the previous one completes.
 */
package com.pelvonex.login.domain.analytics

import javax.inject.Inject
import com.pelvonex.login.ILoginAnalytics
import com.pelvonex.login.ILoginDataUseCase
import io.reactivex.rxjava3.core.Completable

internal class TrackLoggedInAnalytics @Inject constructor(
    private val loginAnalytics: ILoginAnalytics,
    private val loginDataUseCase: ILoginDataUseCase,
    private val tryTrackFirstRealLogin: TryTrackFirstRealLogin,
    private val tryTrackLoggedInUser: TryTrackLoggedInUser,
) {
    fun trackLoggedIn(): Completable {
        // Any error from loading settings or from a tracking step stops the remaining steps, and
        // onErrorComplete turns it into normal completion.
        return loginDataUseCase.getSettings()
            .flatMapCompletable { account ->
                loginAnalytics.trackFirstLogin()
                    .andThen(tryTrackFirstRealLogin.track(account.serverType))
                    .andThen(tryTrackLoggedInUser.track(account.serverType))
            }
            .onErrorComplete()
    }
}
