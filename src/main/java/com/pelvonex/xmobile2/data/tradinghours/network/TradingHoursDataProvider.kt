/*
 * Fetches instruments by name through the XAPI5 client, flattens all their trading hour entries
 * into one list sorted by day and then start time, and converts each entry to the domain
 * TradingHours.
 */
package com.pelvonex.xmobile2.data.tradinghours.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.Hour
import com.pelvonex.xmobile2.domain.models.tradinghours.TradingHours
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TradingHoursDataProvider @Inject constructor(private val xapi5: IXAPI5) : ITradingHoursDataProvider {

    override fun getTradingHours(instrumentsNames: List<String>): Single<List<TradingHours>> {
        // A day value outside the enum range throws inside map, so the Single ends with an error.
        return xapi5.getInstruments(instrumentsNames)
            .map { tradingHoursList ->
                val list = mutableListOf<Hour>()
                // Hours from all requested instruments are merged, so the result does not tell
                // which instrument each entry belongs to.
                tradingHoursList.forEach { list.addAll(it.trading) }
                list
            }
            .map { trading ->
                trading.sortedWith(compareBy({ it.day }, { it.from }))
                    .map { it.toTradingHours() }
            }
    }

}

// Days are numbered from 1 in the protocol
private fun Hour.toTradingHours(): TradingHours =
    TradingHours(TradingHours.Day.entries[day - 1], from, to)
