/*
 * Passes instrument ids to the data provider and turns each raw result into domain models through
 * a dedicated mapper. The three suspend calls each fetch once and then map the result. Session
 * type is a Flow instead, where each value from the provider is mapped as it is emitted. Nothing
 * is stored between calls, so they can be made in any order.
 */
package com.pelvonex.instrumentinfo.data.repository

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.mapper.MapHeaderToDomain
import com.pelvonex.instrumentinfo.data.mapper.MapInstrumentInfoContentResponseToDomain
import com.pelvonex.instrumentinfo.data.mapper.MapInstrumentInfoContentTypesToDomain
import com.pelvonex.instrumentinfo.data.mapper.MapSessionTypeToDomain
import com.pelvonex.instrumentinfo.data.provider.InstrumentInfoDataProvider
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.model.SessionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InstrumentInfoRepository @Inject constructor(
    private val instrumentInfoDataProvider: InstrumentInfoDataProvider,
    private val mapInstrumentInfoContentTypesToDomain: MapInstrumentInfoContentTypesToDomain,
    private val mapInstrumentInfoContentResponseToDomain: MapInstrumentInfoContentResponseToDomain,
    private val mapHeaderToDomain: MapHeaderToDomain,
    private val mapSessionTypeToDomain: MapSessionTypeToDomain
) {

    suspend fun getContentTypes(instrumentId: Int) =
        mapInstrumentInfoContentTypesToDomain.mapContentTypes(
            instrumentInfoDataProvider.getContentTypes(instrumentId)
        )

    @Throws(NotSetException::class)
    suspend fun getContent(
        instrumentId: Int,
        contentType: InstrumentInfoContentType
    ) = mapInstrumentInfoContentResponseToDomain.mapContent(
        instrumentInfoDataProvider.getContent(instrumentId, contentType)
    )

    suspend fun getHeader(instrumentId: Int) =
        mapHeaderToDomain.toHeaderData(
            instrumentInfoDataProvider.getHeader(instrumentId)
        )

    fun subscribeSessionType(instrumentId: Int): Flow<SessionType> =
        instrumentInfoDataProvider.subscribeSessionType(instrumentId).map {
            // Runs once for each emitted value, only while the flow is collected; an exception
            // from the mapper ends the flow at the collector.
            mapSessionTypeToDomain.toDomainSessionType(it)
        }

}
