/*
 * Emits true only when the ONBOARDING feature flag is on and at least one given account is a
 * trial; flag errors pass through unchanged.
 */
package com.pelvonex.login.domain.login

import javax.inject.Inject
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.login.domain.logindata.model.Account
import io.reactivex.rxjava3.core.Single

class IsAutoSelectionEnabled @Inject constructor(
    private val featureFlagProviderUseCase: IFeatureFlagsProviderUseCase
) {

    operator fun invoke(accounts: List<Account>): Single<Boolean> =
        featureFlagProviderUseCase.getFeatureFlag(Feature.ONBOARDING)
            .map { isOnboardingEnabled -> isOnboardingEnabled && accounts.any { it.isTrial } }
}
