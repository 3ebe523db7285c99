/*
 * Reports internal transfers as on only when the remote INTERNAL_TRANSFERS flag and the payments
 * native transfers view flag are both true. The whole check runs under a 10-second timeout, and a
 * timeout or an Exception ends in false, so callers get a Boolean instead of an error.
 */
package com.pelvonex.internalTransfers.domain.usecase

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.IInternalTransfersEnabledUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.paymentsNetwork.IGetPaymentsFeatureFlagsUseCase
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds
import javax.inject.Inject

/**
 * Result whenever the feature is treated as off: flag off, failure or timeout.
 */
internal const val NOT_VALUE: Boolean = false
/**
 * Bounds both remote calls together, not each one separately.
 */
internal val defaultTimeout = 10.seconds

class InternalTransfersEnabledUseCase @Inject constructor(
    private val featureFlagsProviderUseCase: IFeatureFlagsProviderUseCase,
    private val getPaymentsFeatureFlagsUseCase: IGetPaymentsFeatureFlagsUseCase,
    private val logger: ILogger
) : IInternalTransfersEnabledUseCase {
    override suspend fun isInternalTransfersEnabled(): Boolean =
        withTimeoutOrNull(defaultTimeout) {
            return@withTimeoutOrNull try {
                val isFeatureEnabled = featureFlagsProviderUseCase
                    .getFeatureFlag(Feature.INTERNAL_TRANSFERS)
                    .await()
                // The remote feature flag alone is not enough; the payments flags must allow it too
                if (isFeatureEnabled) {
                    // Fetched only after the remote flag is on, so the payments flags are never
                    // requested when the feature is off.
                    val paymentsFeatureFlags = getPaymentsFeatureFlagsUseCase.getPaymentsFeatureFlags()
                    paymentsFeatureFlags.isNativeTransfersViewEnabled
                } else {
                    NOT_VALUE
                }
            } catch (e: Exception) {
                // The failure is logged under the internal transfers feature key before falling
                // back to false.
                logger.logFeatureError(e, FeatureKey.INTERNAL_TRANSFERS)
                NOT_VALUE
            }
        } ?: NOT_VALUE
}
