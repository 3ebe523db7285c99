/*
 * Converts a proto instrument into the FilterInstrument offered in the closed-position filters.
 */
package com.pelvonex.portfolio.closedPositions.data.mapper

import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.Instrument
import javax.inject.Inject

internal class MapFilterInstrumentToDomain @Inject constructor(
    private val mapDisplayAssetClassToDomain: MapDisplayAssetClassToDomain,
    ) {
    /**
     * The id is narrowed with toInt to match the domain type. The asset class goes through the
     * shared mapper, so unset or unknown classes arrive as UNKNOWN.
     */
    fun map(instrument: Instrument): FilterInstrument {
        return FilterInstrument(
            id = instrument.id.toInt(),
            displayName = instrument.displayName,
            description = instrument.description,
            displayAssetClass = mapDisplayAssetClassToDomain.map(instrument.displayAssetClass),
            logoUrl = instrument.logoUrl
        )
    }
}
