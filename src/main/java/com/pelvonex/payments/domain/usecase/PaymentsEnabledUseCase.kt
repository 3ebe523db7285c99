/*
 * Decides whether payments are on. A remote feature flag must be true, and the payments flags must
 * report the native payments view as enabled, all within ten seconds. Errors are logged and, like
 * a timeout, yield false.
 */
package com.pelvonex.payments.domain.usecase

import javax.inject.Inject
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.IPaymentsEnabledUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.paymentsNetwork.IGetPaymentsFeatureFlagsUseCase

import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeoutOrNull

import kotlin.time.Duration.Companion.seconds

private val paymentsTimeout = 10.seconds

public class PaymentsEnabledUseCase @Inject constructor(
    private val featureFlagsProviderUseCase: IFeatureFlagsProviderUseCase,
    private val getPaymentsFeatureFlagsUseCase: IGetPaymentsFeatureFlagsUseCase,
    private val logger: ILogger
) : IPaymentsEnabledUseCase {
    override suspend fun isPaymentsEnabled(): Boolean {

        // withTimeoutOrNull returns null once paymentsTimeout passes, and the elvis operator turns
        // that into false.
        return withTimeoutOrNull(paymentsTimeout) {
            try {
                val isFFEnabled =
                    featureFlagsProviderUseCase.getFeatureFlag(Feature.PAYMENTS).await()

                // A false flag skips the second fetch entirely.
                if (!isFFEnabled)
                    return@withTimeoutOrNull false

                val featureFlags = getPaymentsFeatureFlagsUseCase.getPaymentsFeatureFlags()

                val isDashboardRemoteConfigEnabled = featureFlags.isNativePaymentsViewEnabled

                // isFFEnabled is always true at this point, so the result equals
                // isNativePaymentsViewEnabled. For example, flag true and view false gives false.
                isFFEnabled && isDashboardRemoteConfigEnabled
            } catch (e: Exception) {
                logger.logFeatureError(e, FeatureKey.PAYMENTS)
                false
            }
        } ?: false
    }
}
