/*
 * Marks the running app's version name as dismissed in the update repository and hands back the
 * repository's Completable for the caller to run.
 */
package com.pelvonex.portfolio.domain.sections.update

import javax.inject.Inject
import com.pelvonex.portfolio.data.update.CheckForUpdateRepository
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import io.reactivex.rxjava3.core.Completable

class DiscardCheckForUpdates @Inject constructor(
    private val checkForUpdateRepository: CheckForUpdateRepository,
    private val appVersionRepository: IAppVersionRepository,
) {

    fun discard(): Completable {
        // The version name is read when discard() is called, not when the Completable is
        // subscribed.
        return checkForUpdateRepository.dismissVersion(
            versionName = appVersionRepository.getVersionName(),
        )
    }
}
