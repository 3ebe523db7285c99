package com.pelvonex.searchlegacy.domain.model

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass

/**
 * [subAssetClass] - Trading Sub asset class
 * [assetClass] - Trading asset class
 * [instruments] - List of instruments
 */
data class SearchInstrumentSubAssetClass(
    val subAssetClass: SubAssetClass,
    val assetClass: AssetClass,
    val instruments: List<SearchInstrument>
)
