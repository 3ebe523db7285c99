/*
 * Decides whether the new onboarding flow is offered by combining the ONBOARDING feature flag with
 * trial status. Every successful result is logged through the backend flag logger.
 * observeNewOnboardingEnabled checks all accounts in the session data, while
 * isNewOnboardingEnabled checks the current login settings through the activation form use case.
 * The "any_account" or "current_account" tag in the log tells which of the two paths produced a
 * value.
 */
package com.pelvonex.featuresenabled.domain.usecase.onboarding.newOnboarding

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.ILogBackendFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.featuresenabled.IOnboardingAccountActivationFormUseCase
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class NewOnboardingEnabledUseCase @Inject constructor(
    private val featureFlagProviderUseCase: IFeatureFlagsProviderUseCase,
    private val onbAccountActivationFormUseCase: IOnboardingAccountActivationFormUseCase,
    private val logger: ILogger,
    private val loginDataUseCase: ILoginDataUseCase,
    private val logBackendFeatureFlagsUseCase: ILogBackendFeatureFlagsUseCase
) : INewOnboardingEnabledUseCase {

    override fun observeNewOnboardingEnabled(): Single<Boolean> {
        // Accounts are only checked when the feature flag is on; otherwise the result is false
        return featureFlagProviderUseCase.getFeatureFlag(Feature.ONBOARDING)
            .filter { isFeatureFlagEnabled -> isFeatureFlagEnabled }
            .flatMapSingle { loginDataUseCase.getSessionData() }
            .map { accounts ->
                accounts.any { account ->
                    isActivationFormRequired(account)
                }
            }
            .defaultIfEmpty(false)
            .doOnSuccess { logFeatureAvailability(it, "any_account") }
    }

    override fun isNewOnboardingEnabled(): Single<Boolean> {
        // Both Singles are subscribed together, and the result is true only when the flag is on
        // and the current settings are a trial; flag true with isTrial false gives false. The
        // settings branch already maps its own errors to false, so a failure here comes from the
        // flag Single, is logged, and still propagates.
        return Single.zip(
            featureFlagProviderUseCase.getFeatureFlag(Feature.ONBOARDING),
            onbAccountActivationFormUseCase.checkOnboardingAccountActivationForm(),
            { isFeatureFlagEnabled, isAccountActivationFormRequired ->
                isFeatureFlagEnabled && isAccountActivationFormRequired
            }
        )
            .doOnError { logger.logFeatureError(it, FeatureKey.ONBOARDING) }
            .doOnSuccess { logFeatureAvailability(it, "current_account") }
    }

    private fun isNewOnboardingFeatureFlagEnabled(): Single<Boolean> =
        featureFlagProviderUseCase.getFeatureFlag(Feature.ONBOARDING)
            .doOnError { logger.logFeatureError(it, FeatureKey.ONBOARDING) }

    private fun isActivationFormRequired(account: Account) =
        onbAccountActivationFormUseCase.isAccountActivationFormRequired(account)

    /**
     * Sends a single-entry map for ONBOARDING with the computed value, plus the tag naming the
     * path that produced it.
     */
    private fun logFeatureAvailability(isAvailable: Boolean, additionalInfo: String) {
        logBackendFeatureFlagsUseCase.logAvailability(
            mapOf(Feature.ONBOARDING to isAvailable),
            additionalInfo
        )
    }
}
