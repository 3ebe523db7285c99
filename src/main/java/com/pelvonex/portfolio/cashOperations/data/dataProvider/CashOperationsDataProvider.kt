package com.pelvonex.portfolio.cashOperations.data.dataProvider

import com.pelvonex.portfolio.cashOperations.data.mapper.CashOperationTypeMapper
import com.pelvonex.portfolio.cashOperations.data.mapper.MapCashOperationToDomain
import com.pelvonex.portfolio.cashOperations.data.mapper.MapCashOperationsNetProfitToDomain
import com.pelvonex.portfolio.cashOperations.data.mapper.MapFilterInstrumentToDomain
import com.pelvonex.portfolio.cashOperations.data.service.ICashOperationsServiceProvider
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperation
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFiltersOptions
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsNetProfit
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsUpdate
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.GetCashOperationFiltersRequest
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.GetCashOperationsNetProfitRequest
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.GetCashOperationsRequest
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.PortfolioCashOperationServiceGrpcKt.PortfolioCashOperationServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.SubscribeToCashOperationEventRequest

/**
 * Turns domain filters into portfolio cash-operation gRPC requests and maps the responses back,
 * with every call going through the authorized service provider.
 */
class CashOperationsDataProvider(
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
            call = PortfolioCashOperationServiceCoroutineStub::getCashOperationFilters,
            request = GetCashOperationFiltersRequest.newBuilder().apply {
                // Both ends of the range are sent as epoch milliseconds.
                dateTimeFromMillis = dateRange.from.time
                dateTimeToMillis = dateRange.to.time
            }.build()
        )

        // toSet removes instruments whose mapped domain objects are equal.
        val instruments = response.instrumentsList.map { mapFilterInstrumentToDomain.map(it) }.toSet()
        // Unrecognized enum values throw on getNumber and are skipped
        val types = response.cashOperationTypesList
            .mapNotNull { rawType -> runCatching { rawType.number }.getOrNull() }
            .toSet()
        // Source types follow the same rule as types: values that throw on getNumber are dropped,
        // so the set holds only numbers the client's enum knows.
        val sources = response.sourceTypesList
            .mapNotNull { rawSource -> runCatching { rawSource.number }.getOrNull() }
            .toSet()

        return CashOperationsFiltersOptions(instruments, types, sources)
    }

    override fun subscribeUpdates(
        instrumentIds: Set<Long>,
        typesIds: Set<Number>,
        sourcesIds: Set<Int>,
    ): Flow<CashOperationsUpdate> {
        val nextRequest = SubscribeToCashOperationEventRequest.newBuilder().apply {
            addAllInstrumentIDs(instrumentIds)
            // toInt truncates any fractional Number and wraps values outside the Int range before
            // the mapper turns the id into a request enum value.
            addAllCashOperationTypes(typesIds.map { type -> cashOperationTypeMapper.fromTypeId(type.toInt()) })
            // The Value variant takes raw ints, so source ids go out as given, with no check
            // against the known enum.
            addAllSourceTypesValue(sourcesIds)
        }.build()

        // Each event's content is dropped, and every emission is the same CashOperationsUpdate
        // value.
        return cashOperationsServiceProvider.withAuthorizedStreamService(
            call = { service, update ->
                service.subscribeToCashOperationEvent(update)
            },
            update = nextRequest
        ).map { CashOperationsUpdate }
    }

    override suspend fun getSummary(
        dateRange: DateRange,
        instrumentIds: Set<Long>,
        typesIds: Set<Number>,
        sourcesIds: Set<Int>
    ): CashOperationsNetProfit {
        val response = cashOperationsServiceProvider.withAuthorizedUnaryService(
            call = PortfolioCashOperationServiceCoroutineStub::getCashOperationsNetProfit,
            request = GetCashOperationsNetProfitRequest.newBuilder().apply {
                dateTimeFromMillis = dateRange.from.time
                dateTimeToMillis = dateRange.to.time
                addAllInstrumentIDs(instrumentIds)
                addAllCashOperationTypes(typesIds.map { type -> cashOperationTypeMapper.fromTypeId(type.toInt()) })
                addAllSourceTypesValue(sourcesIds)
            }.build()
        )

        return mapCashOperationsNetProfitToDomain.map(response)
    }

    override suspend fun getCashOperations(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentIds: Set<Long>,
        typesIds: Set<Number>,
        sourcesIds: Set<Int>,
    ): List<CashOperation> {
        val response = cashOperationsServiceProvider.withAuthorizedUnaryService(
            call = PortfolioCashOperationServiceCoroutineStub::getCashOperations,
            request = GetCashOperationsRequest.newBuilder().apply {
                dateTimeFromMillis = dateRange.from.time
                dateTimeToMillis = dateRange.to.time
                // `this.` is needed because the parameters shadow the builder properties, and
                // assigning to a parameter does not compile. Page values are passed on without
                // checks.
                this.pageNumber = pageNumber
                this.pageSize = pageSize
                addAllInstrumentIDs(instrumentIds)
                addAllCashOperationTypes(typesIds.map { type -> cashOperationTypeMapper.fromTypeId(type.toInt()) })
                addAllSourceTypesValue(sourcesIds)
            }.build()
        )

        return response.cashOperationsList.map { operation ->
            mapCashOperationToDomain.map(operation)
        }
    }
}
