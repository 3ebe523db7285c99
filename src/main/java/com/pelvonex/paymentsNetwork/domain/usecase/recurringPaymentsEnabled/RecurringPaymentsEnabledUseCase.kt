/*
 * Decides whether recurring payments are available for a given feature by checking two gates in
 * order. The first gate is the remote RECURRING_PAYMENTS feature flag, awaited from an Rx source.
 * The second is the repository's answer for that feature, and it is asked only when the flag is
 * on. A failure in either step turns the result into false, as handled at the end.
 */
package com.pelvonex.paymentsNetwork.domain.usecase.recurringPaymentsEnabled

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.IRecurringPaymentsEnabledUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IRecurringPaymentsEnabledRepository
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class RecurringPaymentsEnabledUseCase @Inject constructor(
    private val recurringPaymentsEnabledRepository: IRecurringPaymentsEnabledRepository,
    private val featureFlagProviderUseCase: IFeatureFlagsProviderUseCase,
    private val logger: ILogger
) : IRecurringPaymentsEnabledUseCase {

    override suspend fun isRecurringPaymentsEnabled(
        feature: Feature
    ): Boolean = runCatching {
        // The flag lookup always uses Feature.RECURRING_PAYMENTS rather than the feature argument,
        // which goes only to the repository.
        val isFeatureFlagEnabled = featureFlagProviderUseCase
            .getFeatureFlag(Feature.RECURRING_PAYMENTS)

        if (isFeatureFlagEnabled.await()) {
            recurringPaymentsEnabledRepository.isRecurringPaymentsEnabled(feature)
        } else {
            false
        }
    }.getOrElse { e ->
        // a cancelled caller is rethrown, not logged as a feature error
        currentCoroutineContext().ensureActive()
        // any other failure is logged and treated as disabled
        logger.logFeatureError(e, FeatureKey.RECURRING_PAYMENTS)
        false
    }
}
