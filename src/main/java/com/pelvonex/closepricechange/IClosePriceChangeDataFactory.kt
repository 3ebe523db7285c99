/*
 * Declares how a tick and an instrument's close prices become either a full PriceChangeData or a
 * single DailyChange.
 */
package com.pelvonex.closepricechange

import com.pelvonex.closepricechange.domain.model.ClosePrices
import com.pelvonex.closepricechange.domain.model.PriceChangeData
import com.pelvonex.instruments.domain.instrumentlist.model.DailyChange
import com.pelvonex.tick.model.Tick

interface IClosePriceChangeDataFactory {

    fun createPriceChangeData(tick: Tick, closePrices: ClosePrices): PriceChangeData

    fun createDailyChange(tick: Tick, closePrices: ClosePrices): DailyChange

}
