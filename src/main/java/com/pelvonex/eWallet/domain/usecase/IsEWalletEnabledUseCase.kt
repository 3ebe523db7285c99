package com.pelvonex.eWallet.domain.usecase

import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsUseCase
import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeature
import com.pelvonex.featuresenabled.IIsEWalletEnabledUseCase
import javax.inject.Singleton

/**
 * Availability depends only on the EWALLET feature flag, and the result is passed through untyped.
 */
@Singleton
class IsEWalletEnabledUseCase(
    private val ipaxFeatureFlagsUseCase: IIpaxFeatureFlagsUseCase,
) : IIsEWalletEnabledUseCase {
    override suspend fun isEWalletEnabled(): Any {
        return ipaxFeatureFlagsUseCase.checkFeature(IpaxFeature.EWALLET)
    }
}
