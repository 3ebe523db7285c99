/*
 * Builds a price details entry for each instrument, in input order, by looking up its tick, close
 * prices and volume-weighted price by instrument code.
 */
package com.pelvonex.browseview.domain.usecase.pricedetailsdata

import com.pelvonex.browseview.domain.model.price.BrowsePriceDetailsData
import com.pelvonex.closepricechange.domain.model.ClosePrices
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.tick.model.Tick
import javax.inject.Inject

/**
 * Price details of each instrument that has a tick, matched to its data by instrument id.
 */
class CreatePriceDetailsDataList @Inject constructor(
    private val data: CreatePriceDetailsData
) {
    fun create(
        instruments: List<Instrument>,
        ticks: List<Tick>,
        closePrices: List<ClosePrices>,
        vwaps: List<VWAP>
    ): List<BrowsePriceDetailsData> =
        instruments.mapNotNull { instrument ->
            val tick = ticks.firstOrNull { it.instrumentId == instrument.code } ?: return@mapNotNull null
            // Instruments without a tick have already been dropped, so instruments A and B with a
            // tick only for B give a one-entry list. When an id appears more than once in a list,
            // the first match wins, and missing close prices or volume-weighted prices are passed
            // on as null.
            data.create(
                instrument,
                tick,
                closePrices.firstOrNull { it.instrumentId == instrument.code },
                vwaps.firstOrNull { it.instrumentId == instrument.code }
            )
        }
}
