/*
 * Reads cash-operation filter options, a net-profit summary and pages of cash operations from the
 * portfolio cash-operation gRPC service, and turns its event stream into bare update signals.
 * Every call goes through the service provider's authorized unary or stream wrapper, with a
 * protobuf request built from a DateRange and sets of instrument, type and source ids. Responses
 * are handed to the injected mappers, and no state is kept between calls.
 */
package com.pelvonex.portfolio.cashOperations.data.dataProvider

import com.pelvonex.portfolio.cashOperations.data.mapper.CashOperationTypeMapper
import com.pelvonex.portfolio.cashOperations.data.mapper.MapCashOperationToDomain
import com.pelvonex.portfolio.cashOperations.data.mapper.MapCashOperationsNetProfitToDomain
import com.pelvonex.portfolio.cashOperations.data.mapper.MapFilterInstrumentToDomain
import com.pelvonex.portfolio.cashOperations.data.service.ICashOperationsServiceProvider
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperation
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFiltersOptions
import com.pelvonex.portfolio.cashOperations.domain.model.Summary
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsUpdate
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.GetCashOperationFiltersRequest
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.GetCashOperationsNetProfitRequest
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.GetCashOperationsRequest
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.PortfolioCashOperationServiceGrpcKt.PortfolioCashOperationServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.SubscribeToCashOperationEventRequest

class CashOperationsDataProvider @Inject constructor(
    private val cashOperationsServiceProvider: ICashOperationsServiceProvider,
    private val cashOperationTypeMapper: CashOperationTypeMapper,
    private val mapCashOperationToDomain: MapCashOperationToDomain,
    private val mapCashOperationsNetProfitToDomain: MapCashOperationsNetProfitToDomain,
    private val mapFilterInstrumentToDomain: MapFilterInstrumentToDomain
) : ICashOperationsDataProvider {

    override suspend fun getFilters(
        dateRange: DateRange
    ): CashOperationsFiltersOptions {
        val response = cashOperationsServiceProvider.withAuthorizedUnaryService(
            method = PortfolioCashOperationServiceCoroutineStub::getCashOperationFilters,
            requestModel = GetCashOperationFiltersRequest.newBuilder().apply {
                // The range ends are sent as their `time` values, the millisecond fields the
                // request names, so the same DateRange gives the same bounds here as in the
                // summary and list requests.
                dateTimeFromMillis = dateRange.from.time
                dateTimeToMillis = dateRange.to.time
            }.build()
        )

        // Collecting into a set drops instruments whose mapped domain objects compare equal, so
        // the options hold each instrument once.
        val instruments = response.instrumentsList.map { mapFilterInstrumentToDomain.map(it) }.toSet()
        // Unrecognized enum values throw on getNumber and are skipped
        val types = response.cashOperationTypesList
            .mapNotNull { rawType -> runCatching { rawType.number }.getOrNull() }
            .toSet()
        // Sources are filtered the same way as types, and both leave as plain enum numbers. Those
        // are the id form the other methods take back as typesIds and sourcesIds.
        val sources = response.sourceTypesList
            .mapNotNull { rawSource -> runCatching { rawSource.number }.getOrNull() }
            .toSet()

        return CashOperationsFiltersOptions(instruments, types, sources)
    }

    override fun subscribeUpdates(
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): Flow<CashOperationsUpdate> {
        // The request is built once, when the flow is created. Changing the filters therefore
        // needs a new call and a new collection rather than an update to a running stream.
        val nextRequest = SubscribeToCashOperationEventRequest.newBuilder().apply {
            addAllInstrumentIDs(instrumentIds)
            // Type ids become enum values through cashOperationTypeMapper. Source ids, by
            // contrast, go in as raw enum numbers through the `Value` adder.
            addAllCashOperationTypes(typesIds.map { type -> cashOperationTypeMapper.fromTypeId(type.toInt()) })
            addAllSourceTypesValue(sourcesIds)
        }.build()

        // Each streamed event is replaced by the CashOperationsUpdate object, so collectors learn
        // only that something changed, not what. They must fetch the summary or list again to see
        // the change.
        return cashOperationsServiceProvider.withAuthorizedStreamService(
            method = { update ->
                subscribeToCashOperationEvent(update)
            },
            requestModel = nextRequest
        ).map { CashOperationsUpdate }
    }

    override suspend fun getSummary(
        dateRange: DateRange,
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>
    ): Summary {
        val response = cashOperationsServiceProvider.withAuthorizedUnaryService(
            method = PortfolioCashOperationServiceCoroutineStub::getCashOperationsNetProfit,
            requestModel = GetCashOperationsNetProfitRequest.newBuilder().apply {
                // The summary uses the same date bounds and filter encoding as the list request,
                // so both cover the same operations.
                setDateTimeFrom(dateRange.from.time)
                setDateTimeTo(dateRange.to.time)
                addAllInstrumentIDs(instrumentIds)
                addAllCashOperationTypes(typesIds.map { type -> cashOperationTypeMapper.fromTypeId(type.toInt()) })
                addAllSourceTypesValue(sourcesIds)
            }.build()
        )

        // Turning the net-profit response into a Summary is left entirely to the mapper.
        return mapCashOperationsNetProfitToDomain.map(response)
    }

    override suspend fun getCashOperations(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): List<CashOperation> {
        val response = cashOperationsServiceProvider.withAuthorizedUnaryService(
            method = PortfolioCashOperationServiceCoroutineStub::getCashOperations,
            requestModel = GetCashOperationsRequest.newBuilder().apply {
                // Bounds and filters match getSummary; only the paging fields differ.
                setDateTimeFrom(dateRange.from.time)
                setDateTimeTo(dateRange.to.time)
                // Page values are passed on without checks.
                setPageNumber(pageNumber)
                setPageSize(pageSize)
                addAllInstrumentIDs(instrumentIds)
                addAllCashOperationTypes(typesIds.map { type -> cashOperationTypeMapper.fromTypeId(type.toInt()) })
                addAllSourceTypesValue(sourcesIds)
            }.build()
        )

        // Operations keep the order the service returns them in, each mapped on its own. An empty
        // page gives an empty list.
        return response.cashOperationsList.map { operation ->
            mapCashOperationToDomain.map(operation)
        }
    }
}
