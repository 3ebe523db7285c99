package com.pelvonex.instrumentinfo.data.mapper.etf.content

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain
import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.Dividend
import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.DividendsContent
import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.DividendsInYear
import com.pelvonex.utils.time.ITime
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DividendsYearlyList
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EtfDividends

class MapEtfDividendsInfoToDomain @Inject constructor(
    private val time: ITime,
    private val mapUnitValueToDomain: MapUnitValueToDomain,
) {
    /**
     * Keeps the order of the years and of the entries within each year; an empty input list gives
     * an empty list.
     */
    private fun mapYearlyDividends(yearlyDividends: List<DividendsYearlyList>): List<DividendsInYear> {
        return yearlyDividends.map { yearly ->
            DividendsInYear(
                year = yearly.year,
                dividends = yearly.dividendEntriesList.map { dividendEntry ->
                    Dividend(
                        valuePerShare = if (dividendEntry.hasValuePerShareWithCurrency()) {
                            // The per-share amount is mapped only when the message field is set,
                            // so a missing amount becomes null instead of a default value.
                            mapUnitValueToDomain.toValueWithUnit(dividendEntry.valuePerShareWithCurrency)
                        } else {
                            null
                        },
                        exDate = time.toLocalDateTime(dividendEntry.exDayTimestamp),
                        payDate = time.toLocalDateTime(dividendEntry.payDateTimestamp),
                    )
                }
            )
        }
    }

    fun toDomain(dividendsInfo: EtfDividends): DividendsContent {
        val historical = dividendsInfo.dividends.historicalList.let(::mapYearlyDividends)

        val forecasted = dividendsInfo.dividends.forecastList.let(::mapYearlyDividends)

        return DividendsContent(
            historical = historical,
            forecast = forecasted,
            disclaimerDate = time.toLocalDateTime(dividendsInfo.dividends.lastUpdateTimestamp)
        )
    }
}
