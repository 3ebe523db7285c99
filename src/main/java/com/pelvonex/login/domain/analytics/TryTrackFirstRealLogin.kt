/*
 * Reports a first real login only when the server type is REAL; any other type returns an already
 * completed Completable, so a chain using it continues unchanged.
 */
package com.pelvonex.login.domain.analytics

import javax.inject.Inject
import com.pelvonex.login.ILoginAnalytics
import com.pelvonex.login.domain.logindata.model.ServerType
import io.reactivex.rxjava3.core.Completable

internal class TryTrackFirstRealLogin @Inject constructor(
    private val loginAnalytics: ILoginAnalytics,
) {
    fun track(serverType: ServerType): Completable {
        return if (serverType == ServerType.REAL) {
            loginAnalytics.trackFirstRealLogin()
        } else {
            Completable.complete()
        }
    }
}
