/*
 * Decides whether an asset class may use the new instrument info screen. STC and ETF depend only
 * on the local support repository. The CFD-type classes, STK and OTHER also require the
 * INSTRUMENT_INFO_CFD feature flag.
 */
package com.pelvonex.instrumentinfo.ui.navigation

import javax.inject.Inject
import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsUseCase
import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeature
import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoLocalSupportRepository
import com.pelvonex.instrumentinfo.domain.model.LocalSupportedAssetClass

class IsInstrumentSupportedByNewInstrumentInfo @Inject constructor(
    private val ipaxFeatureFlagsUseCase: IIpaxFeatureFlagsUseCase,
    private val instrumentInfoLocalSupportRepository: InstrumentInfoLocalSupportRepository,
) {
    suspend operator fun invoke(assetClass: LocalSupportedAssetClass): Boolean = when (assetClass) {
        LocalSupportedAssetClass.STC, LocalSupportedAssetClass.ETF ->
            instrumentInfoLocalSupportRepository.isSupported(assetClass)

        // Because && short-circuits, the repository is consulted for these classes only when the
        // CFD flag is on.
        LocalSupportedAssetClass.STC_CFD,
        LocalSupportedAssetClass.ETF_CFD,
        LocalSupportedAssetClass.OTC_CFD,
        LocalSupportedAssetClass.STK,
        LocalSupportedAssetClass.OTHER,
        -> isCfdInstrumentInfoEnabled() && instrumentInfoLocalSupportRepository.isSupported(
            assetClass,
        )
    }

    private suspend fun isCfdInstrumentInfoEnabled(): Boolean {
        return ipaxFeatureFlagsUseCase.checkFeature(IpaxFeature.INSTRUMENT_INFO_CFD)
    }
}
