/*
 * Reads closed trading positions from a gRPC portfolio service and turns the replies into domain
 * models for the closed-positions feature. Each method builds a protobuf request from the date
 * range, paging and filter sets, then sends it through the injected service provider's authorized
 * unary or stream wrapper. The injected mappers convert the response messages into domain types.
 * The class keeps no state between calls, so its methods can be called in any order.
 */
package com.pelvonex.portfolio.closedPositions.data.dataProvider

import com.pelvonex.portfolio.closedPositions.data.mapper.MapClosedPositionToDomain
import com.pelvonex.portfolio.closedPositions.data.mapper.MapClosedPositionsNetProfitToDomain
import com.pelvonex.portfolio.closedPositions.data.mapper.MapFilterInstrumentToDomain
import com.pelvonex.portfolio.closedPositions.data.service.IClosedPositionsServiceProvider
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPosition
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFiltersOptions
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsUpdate
import com.pelvonex.portfolio.closedPositions.domain.model.Summary
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.GetClosedPositionFiltersRequest
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.GetClosedPositionsNetProfitRequest
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.GetClosedPositionsRequest
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.PortfolioClosedPositionServiceGrpcKt.PortfolioClosedPositionServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.SubscribeToClosedPositionEventRequest

internal class ClosedPositionsDataProvider @Inject constructor(
    private val closedPositionsServiceProvider: IClosedPositionsServiceProvider,
    private val mapClosedPositionToDomain: MapClosedPositionToDomain,
    private val mapClosedPositionsNetProfitToDomain: MapClosedPositionsNetProfitToDomain,
    private val mapFilterInstrumentToDomain: MapFilterInstrumentToDomain,
) : IClosedPositionsDataProvider {

    /**
     * Both ends of the range are sent as their `time` values. Instruments are mapped one by one
     * and gathered into a set, so duplicates in the response collapse into one entry.
     */
    override suspend fun getFilters(dateRange: DateRange): ClosedPositionsFiltersOptions {
        val request = GetClosedPositionFiltersRequest.newBuilder()
            .setDateTimeFrom(dateRange.from.time)
            .setDateTimeTo(dateRange.to.time)
            .build()

        val response = closedPositionsServiceProvider
            .withAuthorizedUnaryService(PortfolioClosedPositionServiceCoroutineStub::getClosedPositionFilters, request)
        return ClosedPositionsFiltersOptions(
            instruments = response.instrumentsList.map { mapFilterInstrumentToDomain.map(it) }.toSet(),
            // Source types whose number cannot be read are skipped.
            sourcesIds = response.sourceTypesList.mapNotNull { runCatching { it.number }.getOrNull() }.toSet(),
        )
    }

    /**
     * Sends one page of results per call, passing `pageNumber` and `pageSize` to the server
     * unchanged. Instrument ids are widened to Long for the request, and source ids are sent as
     * raw enum numbers through the value setter. An empty set adds no entries to its repeated
     * field.
     */
    override suspend fun getClosedPositions(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): List<ClosedPosition> {
        return closedPositionsServiceProvider.withAuthorizedUnaryService(
            PortfolioClosedPositionServiceCoroutineStub::getClosedPositions,
            GetClosedPositionsRequest.newBuilder()
                .addAllInstrumentId(instrumentsIds.map { it.toLong() })
                .addAllSourceTypesValue(sourcesIds)
                .setDateTimeFrom(dateRange.from.time)
                .setDateTimeTo(dateRange.to.time)
                .setPageNumber(pageNumber)
                .setPageSize(pageSize)
                .build()
        ).closedPositionList.map { mapClosedPositionToDomain.map(it) }
    }

    /**
     * Uses the same filters as `getClosedPositions` but with no paging, and the mapper turns the
     * net-profit response into a single `Summary`.
     */
    override suspend fun getSummary(
        dateRange: DateRange,
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): Summary {
        return mapClosedPositionsNetProfitToDomain.map(
            closedPositionsServiceProvider.withAuthorizedUnaryService(
                PortfolioClosedPositionServiceCoroutineStub::getClosedPositionsNetProfit,
                GetClosedPositionsNetProfitRequest.newBuilder()
                    .addAllInstrumentId(instrumentsIds)
                    .addAllSourceTypesValue(sourcesIds)
                    .setDateTimeFrom(dateRange.from.time)
                    .setDateTimeTo(dateRange.to.time)
                    .build()
            )
        )
    }

    /**
     * This function does not suspend and only returns the stream built by the service provider.
     * Every event is replaced by the single `ClosedPositionsUpdate` object, so its contents are
     * dropped and collectors learn only that an update arrived for the given instrument and source
     * filters.
     */
    override fun subscribeUpdates(
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Int>
    ): Flow<ClosedPositionsUpdate> {
        return closedPositionsServiceProvider
            .withAuthorizedStreamService(
                PortfolioClosedPositionServiceCoroutineStub::subscribeToClosedPositionEvent,
                SubscribeToClosedPositionEventRequest.newBuilder()
                    .addAllInstrumentId(instrumentsIds.map { it.toLong() })
                    .addAllSourceTypesValue(sourcesIds)
                    .build()
            )
            .map { ClosedPositionsUpdate }
    }
}
