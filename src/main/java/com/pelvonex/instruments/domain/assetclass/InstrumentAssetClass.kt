/*
 * Groups sub-asset classes under a category and asset class, exposing their instruments as one
 * flat list.
 */
package com.pelvonex.instruments.domain.assetclass

import com.pelvonex.instruments.domain.base.model.AssetClass

data class InstrumentAssetClass(
    private val categoryName: String,
    private val assetClass: AssetClass,
    private val subassetClasses: List<InstrumentSubAssetClass>,
) {

    /**
     * Rebuilt on every access, in sub-asset order.
     */
    val instruments: List<Any>
        get() = subassetClasses.asSequence().map { it.instruments }.flatten().toList()

}
