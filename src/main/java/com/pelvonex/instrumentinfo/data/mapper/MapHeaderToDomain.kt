/*
 * Builds domain HeaderData from a successful gRPC header response. The display name and
 * description pass through unchanged, and the asset class enum becomes a localized label via the
 * display asset class mapper.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.HeaderData
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoHeaderSuccessResponse

class MapHeaderToDomain @Inject constructor(private val mapDisplayAssetClassToString: MapDisplayAssetClassToString) {

    fun toHeaderData(grpcHeader: InstrumentInfoHeaderSuccessResponse): HeaderData {
        return HeaderData(
            displayName = grpcHeader.displayName,
            displayAssetClass = mapDisplayAssetClassToString.formatDisplayAssetClass(grpcHeader.displayAssetClass),
            description = grpcHeader.description
        )
    }
}
