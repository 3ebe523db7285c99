/*
 * Maps a domain content type to the proto ContentType for outgoing requests, mirroring
 * MapInstrumentInfoContentTypesToDomain for the six known values.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ContentType

class MapInstrumentInfoContentTypesToProto @Inject constructor() {

    /**
     * There is no else branch, so a new domain value without a proto counterpart fails
     * compilation. FINANCIAL pairs with CONTENT_TYPE_FINANCIALS_INFO.
     */
    fun mapContentType(contentType: InstrumentInfoContentType): ContentType =
        when (contentType) {
            InstrumentInfoContentType.BASIC_INFO -> ContentType.CONTENT_TYPE_BASIC_INFO
            InstrumentInfoContentType.FINANCIAL -> ContentType.CONTENT_TYPE_FINANCIALS_INFO
            InstrumentInfoContentType.ESG -> ContentType.CONTENT_TYPE_ESG
            InstrumentInfoContentType.RISK_AND_RETURN -> ContentType.CONTENT_TYPE_RISK_AND_RETURN
            InstrumentInfoContentType.DIVIDENDS -> ContentType.CONTENT_TYPE_DIVIDENDS
            InstrumentInfoContentType.HOLDINGS -> ContentType.CONTENT_TYPE_HOLDINGS
        }
}
