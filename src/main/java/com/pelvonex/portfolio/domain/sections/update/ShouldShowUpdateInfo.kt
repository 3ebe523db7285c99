/*
 * Emits whether update information should be shown. It emits true whenever the running app's
 * version name differs from the latest dismissed version the repository emits. One shared stream
 * is built on first use and reused by every observe() call.
 */
package com.pelvonex.portfolio.domain.sections.update

import javax.inject.Inject
import com.jakewharton.rx3.replayingShare
import com.pelvonex.portfolio.data.update.CheckForUpdateRepository
import com.pelvonex.portfolio.data.update.LatestDismissedVersion
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import io.reactivex.rxjava3.core.Observable

class ShouldShowUpdateInfo @Inject constructor(
    checkForUpdateRepository: CheckForUpdateRepository,
    private val appVersionRepository: IAppVersionRepository,
) {

    /**
     * lazy delays the repository call until the first observe(). replayingShare lets later
     * subscribers share one upstream subscription and get the last value at once.
     */
    private val checkForUpdateLazy = lazy {
        checkForUpdateRepository
            .observeLatestDismissedVersion()
            .replayingShare()
    }

    private fun getCheckForUpdate(): Observable<LatestDismissedVersion> {
        return checkForUpdateLazy.value
    }

    fun observe(): Observable<Boolean> {
        return getCheckForUpdate()
            .map { isDifferentFromDismissed(it.version) }
    }

    private fun isDifferentFromDismissed(latestDismissedVersion: String): Boolean {
        // This is compared again on each emission, so a dismissal of this version turns the stream
        // to false.
        return appVersionRepository.getVersionName() != latestDismissedVersion
    }
}
