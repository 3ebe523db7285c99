/*
 * Flattens instruments across asset classes, keeping list order.
 */
package com.pelvonex.instruments.domain.assetclass

val List<InstrumentAssetClass>.instruments: List<Any>
    get() = asSequence().map { assetClass -> assetClass.instruments }.flatten().toList()
