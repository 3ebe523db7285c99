package com.pelvonex.neworder.cash.data.mapper

import com.pelvonex.neworder.cash.domain.model.topbar.DisplayAssetClass
import javax.inject.Inject

/**
 * Maps the configuration's asset class to the one the top bar shows; an absent value is UNKNOWN.
 */
internal class MapToDisplayAssetClass @Inject constructor() {

    fun map(
        displayAssetClass: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.DisplayAssetClass?
    ): DisplayAssetClass = when (displayAssetClass) {
        pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.DisplayAssetClass.DISPLAY_ASSET_CLASS_STOCK -> DisplayAssetClass.STOCK
        pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.DisplayAssetClass.DISPLAY_ASSET_CLASS_ETF -> DisplayAssetClass.ETF
        else -> DisplayAssetClass.UNKNOWN
    }
}
