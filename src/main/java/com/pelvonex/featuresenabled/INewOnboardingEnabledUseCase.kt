/*
 * Contract offering two Single-based queries of whether new onboarding is enabled.
 */
package com.pelvonex.featuresenabled

import io.reactivex.rxjava3.core.Single

interface INewOnboardingEnabledUseCase {
    fun observeNewOnboardingEnabled(): Single<Boolean>
    fun isNewOnboardingEnabled(): Single<Boolean>
}
