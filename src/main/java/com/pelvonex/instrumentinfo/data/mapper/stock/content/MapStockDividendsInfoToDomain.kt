/*
 * Converts a gRPC dividends payload into the domain DividendsContent. map passes the historical
 * and forecast yearly lists through mapDividendsYears and turns the last-update timestamp into the
 * disclaimer date. Each entry's ex and pay timestamps go through the injected ITime, and its
 * per-share amount goes through MapUnitValueToDomain.
 */
package com.pelvonex.instrumentinfo.data.mapper.stock.content

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain
import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.Dividend
import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.DividendsContent
import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.DividendsInYear
import com.pelvonex.utils.time.ITime
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DividendsInfo
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DividendsYearlyList

class MapStockDividendsInfoToDomain @Inject constructor(
    private val time: ITime,
    private val mapUnitValue: MapUnitValueToDomain,
) {
    /**
     * Keeps years and entries in the order received. An empty list yields an empty list, and a
     * year with no entries still gives a DividendsInYear with an empty dividends list.
     */
    private fun mapDividendsYears(yearlyList: List<DividendsYearlyList>): List<DividendsInYear> =
        yearlyList.map { dividendsYearlyList ->
            val year = dividendsYearlyList.year
            val dividendEntries = dividendsYearlyList.dividendEntriesList
            val dividendsInYear = dividendEntries.map { dividendEntry ->
                Dividend(
                    // Only mapped when the entry actually carries a per-share value
                    valuePerShare = dividendEntry
                        .takeIf { it.hasValuePerShareWithCurrency() }
                        ?.valuePerShareWithCurrency
                        ?.let { mapUnitValue.toValueWithUnit(it) },
                    exDate = time.toLocalDateTime(dividendEntry.exDayTimestamp),
                    payDate = time.toLocalDateTime(dividendEntry.payDateTimestamp)
                )
            }
            DividendsInYear(
                year = year,
                dividends = dividendsInYear,
            )
        }

    fun map(dividendsInfo: DividendsInfo): DividendsContent {
        val dividends = dividendsInfo.dividends

        // Historical and forecast share one mapping, so any difference between them comes only
        // from the source lists.
        return DividendsContent(
            historical = mapDividendsYears(dividends.historicalList),
            forecast = mapDividendsYears(dividends.forecastList),
            disclaimerDate = time.toLocalDateTime(dividends.lastUpdateTimestamp),
        )
    }
}
