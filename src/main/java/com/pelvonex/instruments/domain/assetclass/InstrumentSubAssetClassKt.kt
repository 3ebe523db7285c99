/*
 * Concatenates each element's instruments into one new list.
 */
package com.pelvonex.instruments.domain.assetclass

val List<InstrumentSubAssetClass>.instruments: List<Any>
    get() = asSequence().map { it.instruments }.flatten().toList()
