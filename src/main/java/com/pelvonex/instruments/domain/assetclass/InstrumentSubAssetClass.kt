/*
 * Ties a sub-asset class and its asset class to an untyped instrument list, the only public field.
 */
package com.pelvonex.instruments.domain.assetclass

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass

data class InstrumentSubAssetClass(
    private val subAssetClass: SubAssetClass,
    private val assetClass: AssetClass,
    val instruments: List<Any>,
)
