/*
 * Runs the CRM-data analytics and then the logged-in analytics from a coroutine, awaiting each Rx
 * Completable so the second starts only after the first completes.
 */
package com.pelvonex.login.domain.analytics

import javax.inject.Inject
import com.pelvonex.login.IAccountAnalytics
import kotlinx.coroutines.rx3.await

internal class AccountAnalytics @Inject constructor(
    private val trackCrmDataAnalytics: TrackCrmDataAnalytics,
    private val trackLoggedInAnalytics: TrackLoggedInAnalytics,
): IAccountAnalytics {
    override suspend fun trackAccount() {
        trackCrmDataAnalytics.trackCrmData().await()
        trackLoggedInAnalytics.trackLoggedIn().await()
    }
}
