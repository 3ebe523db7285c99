/*
 * Streams the cash stocks summary. observeSummary opens an authorized server stream through the
 * service provider with the default, empty request and passes every response through toResult.
 * toResult turns an unspecified error into a Success holding each account mapped by the mapper. It
 * turns demo unavailability into an Error value, which keeps the stream alive.
 */
package com.pelvonex.cashstockssummary.data.repository

import com.pelvonex.cashstockssummary.data.exception.CashStocksSummaryInternalException
import com.pelvonex.cashstockssummary.data.mapper.CashStocksSummaryMapper
import com.pelvonex.cashstockssummary.data.service.ICashStocksSummaryServiceProvider
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryError
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryRequest
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryResponse
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryServiceGrpcKt.CashStockSummaryServiceCoroutineStub

/**
 * Each response is the whole summary. A demo account gets UnavailableForDemo; any other error
 * ends the stream with CashStocksSummaryInternalException.
 */
internal class CashStocksSummaryRepository @Inject constructor(
    private val serviceProvider: ICashStocksSummaryServiceProvider,
    private val mapper: CashStocksSummaryMapper,
) : ICashStocksSummaryRepository {

    override fun observeSummary(): Flow<CashStocksSummaryResult> =
        serviceProvider.withAuthorizedStreamService(
            CashStockSummaryServiceCoroutineStub::subscribeToCashStocksSummary,
            CashStockSummaryRequest.getDefaultInstance(),
        ).map(::toResult)

    fun toResult(response: CashStockSummaryResponse): CashStocksSummaryResult =
        when (response.error) {
            // An unspecified error is treated as success. Accounts are mapped in order, and an
            // empty list gives an empty Success.
            CashStockSummaryError.CASH_STOCK_SUMMARY_ERROR_UNSPECIFIED ->
                CashStocksSummaryResult.Success(response.accountsList.map(mapper::mapAccount))
            CashStockSummaryError.CASH_STOCK_SUMMARY_ERROR_UNAVAILABLE_FOR_DEMO ->
                CashStocksSummaryResult.Error.UnavailableForDemo
            else -> throw CashStocksSummaryInternalException(response.error.name)
        }
}
