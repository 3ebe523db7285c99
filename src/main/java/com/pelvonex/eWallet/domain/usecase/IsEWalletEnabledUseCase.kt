package com.pelvonex.eWallet.domain.usecase

import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsUseCase
import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeature
import com.pelvonex.featuresenabled.IIsEWalletEnabledUseCase
import javax.inject.Singleton

/**
 * Availability depends only on the EWALLET feature flag.
 */
@Singleton
class IsEWalletEnabledUseCase(
    private val ipaxFeatureFlagsUseCase: IIpaxFeatureFlagsUseCase,
) : IIsEWalletEnabledUseCase {
    override suspend fun isEWalletEnabled(): Boolean {
        return ipaxFeatureFlagsUseCase.checkFeature(IpaxFeature.EWALLET)
    }
}
