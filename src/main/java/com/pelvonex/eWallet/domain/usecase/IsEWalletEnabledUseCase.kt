/*
 * Answers whether the e-wallet is available by asking the feature-flag use case about
 * IpaxFeature.EWALLET. As a singleton, one instance serves every injection site.
 */
package com.pelvonex.eWallet.domain.usecase

import javax.inject.Inject
import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsUseCase
import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeature
import com.pelvonex.featuresenabled.IIsEWalletEnabledUseCase
import javax.inject.Singleton

/**
 * Availability depends only on the EWALLET feature flag.
 */
@Singleton
class IsEWalletEnabledUseCase @Inject constructor(
    private val ipaxFeatureFlagsUseCase: IIpaxFeatureFlagsUseCase,
) : IIsEWalletEnabledUseCase {
    override suspend fun isEWalletEnabled(): Boolean {
        // The flag check suspends, so callers must call this from a coroutine.
        return ipaxFeatureFlagsUseCase.checkFeature(IpaxFeature.EWALLET)
    }
}
