/*
 * RxJava error consumer that logs a failed branch fetch as a warning through the owning provider's
 * logger, with the throwable and an onboarding-prefixed message; it only logs.
 */
package com.pelvonex.onboarding.data.branch.network

import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog

import io.reactivex.rxjava3.functions.Consumer

internal class BranchFetchErrorLogger(
    private val provider: GetBranchDataProvider
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        provider.logger.logWarningWithMessage(
            it,
            prefixOnboardingLog("There was a problem with fetching branch from GeoLocalization Service")
        )
    }
}
