/*
 * Formats a CFD daily swap as one localized string. It converts the short and long swap values and
 * substitutes them into a templated resource under the keys short and long.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdDailySwap

class MapDailySwapToString @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val mapUnitValueToDomain: MapUnitValueToDomain
) {

    fun formatDailySwap(dailySwap: CfdDailySwap): String {
        // A null conversion result becomes a dash, so the template always receives both keys.
        val shortValue = mapUnitValueToDomain.toValueWithUnit(dailySwap.swapShort, false)?.toString() ?: "-"
        val longValue = mapUnitValueToDomain.toValueWithUnit(dailySwap.swapLong, false)?.toString() ?: "-"
        return stringFormatter.getStringWithData(
            R.string.Lq,
            mapOf(
                "short" to shortValue,
                "long" to longValue
            )
        )
    }
}
