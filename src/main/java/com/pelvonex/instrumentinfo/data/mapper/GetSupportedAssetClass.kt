package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.LocalSupportedAssetClass
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument

class GetSupportedAssetClass @Inject constructor() {
    /**
     * Instrument asset classes and app supported asset classes do not map one to one.
     * This method converts an instrument's asset class to an app supported asset class
     */
    fun toSupportedAssetClass(instrument: Instrument): LocalSupportedAssetClass =
        when (instrument.assetClass) {
            // STC is the only branch that can yield ETF; isEtf uses the category to split ETFs
            // from plain stocks.
            AssetClass.STC -> if (instrument.assetClass.isEtf(instrument.category)) {
                LocalSupportedAssetClass.ETF
            } else {
                LocalSupportedAssetClass.STC
            }
            AssetClass.STC_CFD -> LocalSupportedAssetClass.STC_CFD
            AssetClass.ETF_CFD -> LocalSupportedAssetClass.ETF_CFD
            // Four asset classes collapse into OTC_CFD, so the original class cannot be recovered
            // from the result.
            AssetClass.FX, AssetClass.CMD, AssetClass.IND, AssetClass.CRT -> LocalSupportedAssetClass.OTC_CFD
            AssetClass.STK -> LocalSupportedAssetClass.STK
            AssetClass.OTHER -> LocalSupportedAssetClass.OTHER
        }
}
