/*
 * Translates the gRPC display asset class enum into the shared domain DisplayAssetClass, one to
 * one, with unset or unknown values folded into UNKNOWN.
 */
package com.pelvonex.portfolio.cashOperations.data.mapper

import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.DisplayAssetClass as GrpcDisplayAssetClass

class MapDisplayAssetClassToDomain @Inject constructor() {
    /**
     * This when is used as an expression, so it must cover every gRPC constant; a constant added
     * to the proto fails to compile until it is mapped here.
     */
    fun map(displayAssetClass: GrpcDisplayAssetClass): DisplayAssetClass =
        when (displayAssetClass) {
            GrpcDisplayAssetClass.DISPLAY_ASSET_CLASS_CFD -> DisplayAssetClass.CFD
            GrpcDisplayAssetClass.DISPLAY_ASSET_CLASS_STOCK -> DisplayAssetClass.STOCK
            GrpcDisplayAssetClass.DISPLAY_ASSET_CLASS_ETF -> DisplayAssetClass.ETF
            GrpcDisplayAssetClass.DISPLAY_ASSET_CLASS_SYNTH -> DisplayAssetClass.SYNTH
            GrpcDisplayAssetClass.DISPLAY_ASSET_CLASS_BONDS -> DisplayAssetClass.BONDS
            // UNRECOGNIZED is what protobuf Java yields for numbers the generated enum does not
            // know.
            GrpcDisplayAssetClass.DISPLAY_ASSET_CLASS_NOT_SET,
            GrpcDisplayAssetClass.UNRECOGNIZED -> DisplayAssetClass.UNKNOWN
        }
}
