/*
 * Converts an InstrumentKey to an underscore-joined string and builds one back from a string.
 */
@file:JvmName("InstrumentKeyKt")

package com.pelvonex.savingsportfolio.domain.model

import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.instruments.domain.ext.getQuoteIdOf

fun InstrumentKey.toKeyString(): String {
    // For example, quoteId 42, ticker ABC and assetClassId 3 give 3_ABC_42.
    return "${assetClassId}_${ticker}_${quoteId}"
}

fun String.toInstrumentKey(): InstrumentKey {
    // Each imported helper returns a function, which is then applied to this string.
    return InstrumentKey(
        quoteId = getQuoteIdOf()(this),
        ticker = getInstrumentNameOf()(this),
        assetClassId = getAssetClassIdOf()(this)
    )
}
