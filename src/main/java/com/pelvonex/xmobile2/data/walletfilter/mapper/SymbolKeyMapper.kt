package com.pelvonex.xmobile2.data.walletfilter.mapper

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.portfolio.domain.filter.model.SymbolKey
import com.pelvonex.backend.xapi.xapi5.protocol.SymbolKey as XapiSymbolKey

/**
 * Maps the protocol key to the domain key; symbol becomes name and the asset class id an AssetClass.
 */
fun XapiSymbolKey.toSymbolKey(): SymbolKey =
    SymbolKey(
        name = symbol,
        assetClass = AssetClass.mapAssetClassId(assetClassId),
        quoteId = quoteId
    )
