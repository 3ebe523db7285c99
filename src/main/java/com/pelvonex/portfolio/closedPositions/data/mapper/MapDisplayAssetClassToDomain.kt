/*
 * Translates the protobuf display asset class into the domain enum, one for one, for the five
 * known classes.
 */
package com.pelvonex.portfolio.closedPositions.data.mapper

import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.DisplayAssetClass as ProtoDisplayAssetClass
import javax.inject.Inject

internal class MapDisplayAssetClassToDomain @Inject constructor() {
    fun map(displayAssetClass: ProtoDisplayAssetClass): DisplayAssetClass {
        return when (displayAssetClass) {
            ProtoDisplayAssetClass.DISPLAY_ASSET_CLASS_CFD -> DisplayAssetClass.CFD
            ProtoDisplayAssetClass.DISPLAY_ASSET_CLASS_ETF -> DisplayAssetClass.ETF
            ProtoDisplayAssetClass.DISPLAY_ASSET_CLASS_STOCK -> DisplayAssetClass.STOCK
            ProtoDisplayAssetClass.DISPLAY_ASSET_CLASS_SYNTH -> DisplayAssetClass.SYNTH
            ProtoDisplayAssetClass.DISPLAY_ASSET_CLASS_BONDS -> DisplayAssetClass.BONDS
            // Both NOT_SET and UNRECOGNIZED map to UNKNOWN. UNRECOGNIZED is the value protobuf
            // gives for numbers this client does not know. Because the when covers every constant
            // with no else, any new proto constant must be handled here before this compiles.
            ProtoDisplayAssetClass.DISPLAY_ASSET_CLASS_NOT_SET,
            ProtoDisplayAssetClass.UNRECOGNIZED ->
                DisplayAssetClass.UNKNOWN
        }
    }
}
