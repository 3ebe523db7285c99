/*
 * Converts the gRPC display asset class enum into the domain enum of the same name.
 */
package com.pelvonex.trading.cashorderconfirmation.data.mapper

import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DisplayAssetClass

class DisplayAssetClassMapper @Inject constructor() {

    /**
     * Stock and ETF map one to one, while both the unset value and protobuf's UNRECOGNIZED, used
     * for numbers this enum does not know, collapse to OTHER, so the result is never null.
     */
    fun mapDisplayAssetClass(displayAssetClass: DisplayAssetClass): com.pelvonex.trading.cashorderconfirmation.domain.model.DisplayAssetClass = when (displayAssetClass) {
        DisplayAssetClass.DISPLAY_ASSET_CLASS_STOCK -> com.pelvonex.trading.cashorderconfirmation.domain.model.DisplayAssetClass.STOCK
        DisplayAssetClass.DISPLAY_ASSET_CLASS_ETF -> com.pelvonex.trading.cashorderconfirmation.domain.model.DisplayAssetClass.ETF
        DisplayAssetClass.DISPLAY_ASSET_CLASS_NOT_SET -> com.pelvonex.trading.cashorderconfirmation.domain.model.DisplayAssetClass.OTHER
        DisplayAssetClass.UNRECOGNIZED -> com.pelvonex.trading.cashorderconfirmation.domain.model.DisplayAssetClass.OTHER
    }
}
