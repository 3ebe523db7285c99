/*
 * Builds instrument info protobuf requests from an instrument id, adding context only where a
 * request needs it. Content requests carry the mapped content type, the locale provider's ISO
 * country code and the offset from GetTimeZoneOffsetInMinutes. Header requests carry only the
 * country code. Content-type and session-subscription requests carry just the id.
 */
package com.pelvonex.instrumentinfo.data.service.request

import com.pelvonex.instrumentinfo.data.mapper.MapInstrumentInfoContentTypesToProto
import com.pelvonex.instrumentinfo.data.repository.GetTimeZoneOffsetInMinutes
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.utils.android.ILocaleProvider
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentRequest
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentTypesRequest
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoHeaderRequest
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.SubscribeToInstrumentInfoSessionTypeEventsRequest

class InstrumentInfoRequestFactory @Inject constructor(
    private val mapInstrumentInfoContentTypesToProto: MapInstrumentInfoContentTypesToProto,
    private val getTimeZoneOffsetInMinutes: GetTimeZoneOffsetInMinutes,
    private val localeProvider: ILocaleProvider,
) : IInstrumentInfoRequestFactory {

    override fun getInstrumentInfoContentRequest(
        instrumentId: Int,
        contentType: InstrumentInfoContentType,
    ) = InstrumentInfoContentRequest.newBuilder()
        .setInstrumentId(instrumentId)
        .setContentType(mapInstrumentInfoContentTypesToProto.mapContentType(contentType))
        .setCountryCode(localeProvider.getIsoCountryCode())
        .setTimeZoneOffsetInMinutes(getTimeZoneOffsetInMinutes.getOffsetInMinutes())
        .build()

    override fun getInstrumentInfoContentTypesRequest(instrumentId: Int) =
        InstrumentInfoContentTypesRequest.newBuilder()
            .setInstrumentId(instrumentId)
            .build()

    override fun getInstrumentInfoHeaderRequest(instrumentId: Int) =
        InstrumentInfoHeaderRequest.newBuilder()
            .setInstrumentId(instrumentId)
            .setCountryCode(localeProvider.getIsoCountryCode())
            .build()

    override fun getSubscribeSessionTypeRequest(instrumentId: Int) =
        SubscribeToInstrumentInfoSessionTypeEventsRequest.newBuilder()
            .setInstrumentId(instrumentId)
            .build()
}
