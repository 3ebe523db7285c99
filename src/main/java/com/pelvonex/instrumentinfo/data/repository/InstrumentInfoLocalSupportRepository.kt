/*
 * Answers whether an asset class, and a given content tab for that class, is supported locally.
 * The answers come from the shared supportedAssetClasses set and one tab lookup map per asset
 * class.
 */
package com.pelvonex.instrumentinfo.data.repository

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.model.LocalSupportedAssetClass
import javax.inject.Singleton
import unnamed.contentForOtcCfd
import unnamed.contentForStk
import unnamed.disabledContentForEtf
import unnamed.disabledContentForStc
import unnamed.enabledContentForEtf
import unnamed.enabledContentForStc
import unnamed.supportedAssetClasses

@Singleton
class InstrumentInfoLocalSupportRepository @Inject constructor() {
    fun isSupported(assetClass: LocalSupportedAssetClass): Boolean {
        return assetClass in supportedAssetClasses
    }

    /**
     * Each asset class reads its own map keyed by tab. STC_CFD and ETF_CFD read the
     * disabledContent maps, and OTHER is always unsupported.
     */
    fun isContentSupported(assetClass: LocalSupportedAssetClass, tab: InstrumentInfoContentType): Boolean {
        return when (assetClass) {
            LocalSupportedAssetClass.STC -> enabledContentForStc[tab]
            LocalSupportedAssetClass.ETF -> enabledContentForEtf[tab]
            LocalSupportedAssetClass.STC_CFD -> disabledContentForStc[tab]
            LocalSupportedAssetClass.ETF_CFD -> disabledContentForEtf[tab]
            LocalSupportedAssetClass.OTC_CFD -> contentForOtcCfd[tab]
            LocalSupportedAssetClass.STK -> contentForStk[tab]
            // A tab missing from the chosen map gives null, and the == true check turns that into
            // false.
            LocalSupportedAssetClass.OTHER -> false
        } == true
    }
}
