/*
 * Builds a domain FilterInstrument from a gRPC instrument.
 */
package com.pelvonex.portfolio.cashOperations.data.mapper

import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.Instrument

class MapFilterInstrumentToDomain @Inject constructor(
    private val mapDisplayAssetClassToDomain: MapDisplayAssetClassToDomain
) {
    fun map(instrument: Instrument) = instrument.run {
        // The positional arguments must follow FilterInstrument's parameter order. The asset class
        // is mapped with no presence check, so it is never null.
        FilterInstrument(
            instrumentId,
            displayName,
            description,
            mapDisplayAssetClassToDomain.map(displayAssetClass),
            logoUrl
        )
    }
}
