/*
 * Analytics callbacks for the open positions screen, covering selling all, opening an instrument,
 * going back, and closing one or all positions.
 */
package com.pelvonex.portfolio.openPositions.ui.analytics

import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import com.pelvonex.portfolio.openPositions.domain.model.CostAllocationMethod

interface IOpenPositionsAnalytics {
    fun onSellAll()
    fun onInstrumentClick(
        instrumentName: String,
        displayAssetClass: DisplayAssetClass,
    )
    fun onBackClick()
    /**
     * Takes the same parameters as onCloseAllPositions, so either event reports the instrument,
     * its asset class, the confirmation setting, the close-all flag and the cost allocation
     * method.
     */
    fun onClosePosition(
        instrumentName: String,
        displayAssetClass: DisplayAssetClass,
        isConfirmationTransactionsEnabled: Boolean,
        isCloseAll: Boolean,
        costAllocationMethod: CostAllocationMethod
    )
    fun onCloseAllPositions(
        instrumentName: String,
        displayAssetClass: DisplayAssetClass,
        isConfirmationTransactionsEnabled: Boolean,
        isCloseAll: Boolean,
        costAllocationMethod: CostAllocationMethod
    )
}
