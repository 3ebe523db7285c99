/*
 * Declares how the data layer builds instrument info protobuf requests, each keyed by an integer
 * instrument id. The requests ask for content of one content type, the list of content types or
 * the header, or subscribe to session type events.
 */
package com.pelvonex.instrumentinfo.data.service.request

import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentRequest
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentTypesRequest
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoHeaderRequest
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.SubscribeToInstrumentInfoSessionTypeEventsRequest

interface IInstrumentInfoRequestFactory {

    fun getInstrumentInfoContentRequest(
        instrumentId: Int,
        contentType: InstrumentInfoContentType,
    ): InstrumentInfoContentRequest

    fun getInstrumentInfoContentTypesRequest(instrumentId: Int): InstrumentInfoContentTypesRequest
    fun getInstrumentInfoHeaderRequest(instrumentId: Int): InstrumentInfoHeaderRequest
    fun getSubscribeSessionTypeRequest(instrumentId: Int): SubscribeToInstrumentInfoSessionTypeEventsRequest
}
