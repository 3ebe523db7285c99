/*
 * Copies the holdings and sector breakdowns of a gRPC ETF holdings message into domain elements
 * with the same label and value. It also turns the last-update timestamp into the disclaimer date
 * through ITime.
 */
package com.pelvonex.instrumentinfo.data.mapper.etf.content

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.content.etf.holdings.EtfHoldingsInfoContent
import com.pelvonex.utils.time.ITime
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EtfHoldings

class MapEtfHoldingsInfoToDomain @Inject constructor(
    private val time: ITime
) {
    fun toDomain(holdingsInfo: EtfHoldings): EtfHoldingsInfoContent {
        // An unset holdings or sectors message becomes null and then an empty list through
        // orEmpty, so neither list is ever null; the order of the elements is kept.
        return EtfHoldingsInfoContent(
            holdings = if (holdingsInfo.hasHoldings()) {
                holdingsInfo.holdings.elementsList.map {
                    EtfHoldingsInfoContent.Element(
                        label = it.label,
                        value = it.value
                    )
                }
            } else {
                null
            }.orEmpty(),
            sectors = if (holdingsInfo.hasSectors()) {
                holdingsInfo.sectors.elementsList.map {
                    EtfHoldingsInfoContent.Element(
                        label = it.label,
                        value = it.value
                    )
                }
            } else {
                null
            }.orEmpty(),
            disclaimerDate = time.toLocalDateTime(holdingsInfo.lastUpdateTimestamp)
        )
    }
}
