package com.pelvonex.browseview.domain.usecase.pricedetailsdata

import com.pelvonex.browseview.domain.model.price.BrowsePriceDetailsData
import com.pelvonex.closepricechange.IClosePriceChangeDataFactory
import com.pelvonex.closepricechange.domain.model.ClosePrices
import com.pelvonex.instruments.IGetCurrencyByAssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.tick.model.Tick
import java.math.BigDecimal
import javax.inject.Inject

/**
 * One instrument's price details: the daily change against its close prices (none without them)
 * and the mid price, the volume-weighted centre when there is one, else the middle of bid and ask,
 * in the currency of its asset class.
 */
class CreatePriceDetailsData @Inject constructor(
    private val currencyByAssetClass: IGetCurrencyByAssetClass,
    private val changeDataFactory: IClosePriceChangeDataFactory
) {
    fun create(instrument: Instrument, tick: Tick, closePrices: ClosePrices?, vwap: VWAP?): BrowsePriceDetailsData =
        BrowsePriceDetailsData(
            instrumentId = instrument.code,
            dailyChange = closePrices?.let { changeDataFactory.createDailyChange(tick, it).value },
            midPriceData = BrowsePriceDetailsData.MidPriceData(
                price = vwap?.priceCenter ?: tick.bid.add(tick.ask).divide(BigDecimal(2)),
                currency = currencyByAssetClass.getCurrency(instrument.assetClass, instrument.currency)
            )
        )
}
