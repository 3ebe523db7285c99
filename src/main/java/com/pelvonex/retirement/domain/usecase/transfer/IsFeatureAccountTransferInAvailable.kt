/*
 * Decides whether account transfer-in is offered for a retirement account type by gating
 * IsAccountTransferInAvailable behind a remote feature flag; ISA always yields false.
 */
package com.pelvonex.retirement.domain.usecase.transfer

import javax.inject.Inject
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.usecase.IsAccountTransferInAvailable
import kotlinx.coroutines.rx3.await

internal class IsFeatureAccountTransferInAvailable @Inject constructor(
    private val accountTransferUseCase: IsAccountTransferInAvailable,
    private val featureFlagProvider: IFeatureFlagsProviderUseCase,
    private val logger: ILogger
) {

    /**
     * If the flag is false, this returns false without calling the use case. If the flag is true,
     * it returns the use case result, and any throwable from that call is logged and mapped to
     * false. An error while awaiting the flag is not caught.
     */
    private suspend fun isAvailableForIke(): Boolean {
        return featureFlagProvider.getFeatureFlag(Feature.ACCOUNT_TRANSFER_IN_IKE)
            .await()
            .takeIf { it }
            ?.let {
                try {
                    accountTransferUseCase.isAccountTransferInAvailable(RetirementAccountType.IKE)
                } catch (e: Throwable) {
                    logger.e(e)
                    false
                }
            }
            ?: false
    }

    /**
     * The when is exhaustive over the enum, so adding an account type requires a new branch here.
     */
    suspend fun isAvailable(retirementAccountType: RetirementAccountType): Boolean {
        return when (retirementAccountType) {
            RetirementAccountType.IKE -> {
                isAvailableForIke()
            }

            RetirementAccountType.ISA -> {
                false
            }
        }
    }
}
