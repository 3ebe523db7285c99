/*
 * Stores whether the new onboarding is enabled and later branches on that stored answer.
 * fetchTradingAvailability queries the use case, logs any error under the onboarding feature key,
 * saves a successful result and completes without a value. dispatchByAccountType only reads the
 * saved flag, so it should run after a fetch has completed.
 */
package com.pelvonex.featuresenabled.domain.usecase.onboarding.userTradingAvailability

import com.pelvonex.featuresenabled.IGetUserTradingAvailabilityForNewOnboarding
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

internal class GetUserTradingAvailabilityForNewOnboarding @Inject constructor(
    private val newOnboardingEnabledUseCase: INewOnboardingEnabledUseCase,
    private val logger: ILogger
) : IGetUserTradingAvailabilityForNewOnboarding {

    /**
     * Starts false, so a dispatch before any successful fetch runs the real-account callback; a
     * failed fetch leaves the previous value in place.
     */
    private var trialAccount = false

    override fun fetchTradingAvailability(): Completable {
        return newOnboardingEnabledUseCase.isNewOnboardingEnabled()
            .doOnError { logger.logFeatureError(it, FeatureKey.ONBOARDING) }
            .doOnSuccess {
                trialAccount = it
            }
            .ignoreElement()
    }

    override fun dispatchByAccountType(
        doWhenTrialAccount: () -> Unit,
        doWhenRealAccount: () -> Unit
    ) {
        if (trialAccount) {
            doWhenTrialAccount()
        } else {
            doWhenRealAccount()
        }
    }
}
