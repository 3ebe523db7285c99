/*
 * Holds an optional earlier VWAP beside the current one, constructible from a Pair.
 */
package com.pelvonex.calculator.domain.flow.price.market

import com.pelvonex.instruments.domain.vwap.model.VWAP

data class VWAPS(val first: VWAP?, val second: VWAP) {
    constructor(vwaps: Pair<VWAP?, VWAP>) : this(vwaps.first, vwaps.second)
}
