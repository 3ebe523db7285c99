/*
 * Contract for turning a DisplayAssetClass value into a user-facing label string.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper

import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass

interface IMapDisplayAssetClassToString {
    fun mapAssetClass(displayAssetClass: DisplayAssetClass): String
}
