/*
 * Decides whether withdrawals are on by requiring two flags to be true: the remote WITHDRAWALS
 * feature flag and the payments flag for the native withdrawals view. Both lookups share one time
 * limit. An exception or a timeout yields false instead of reaching the caller.
 */
package com.pelvonex.withdrawals.domain.usecase

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.IWithdrawalsEnabledUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.paymentsNetwork.IGetPaymentsFeatureFlagsUseCase
import kotlinx.coroutines.rx3.await
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull

internal class WithdrawalsEnabledUseCase @Inject constructor(
    private val featureFlagsProviderUseCase: IFeatureFlagsProviderUseCase,
    private val getPaymentsFeatureFlagsUseCase: IGetPaymentsFeatureFlagsUseCase,
    private val logger: ILogger,
) : IWithdrawalsEnabledUseCase {
    /**
     * The limit is the file-level timeout of 10 seconds; withTimeoutOrNull gives null when it runs
     * out, and the trailing ?: false turns that into false.
     */
    override suspend fun isWithdrawalsEnabled(): Boolean =
        withTimeoutOrNull(timeout) {
            try {
                // Because && short-circuits, the payments flags are fetched only after the
                // WITHDRAWALS flag comes back true.
                featureFlagsProviderUseCase.getFeatureFlag(Feature.WITHDRAWALS).await() &&
                    getPaymentsFeatureFlagsUseCase.getPaymentsFeatureFlags().isNativeWithdrawalsViewEnabled
            } catch (e: Exception) {
                logger.logFeatureError(e, FeatureKey.WITHDRAWALS)
                false
            }
        } ?: false
}
