/*
 * Declares the builders that turn plain Kotlin values and domain models into the gRPC request
 * messages for savings-portfolio, ETF scanner and account-performance calls. Each method maps one
 * set of inputs to one request type, and the interface holds no state, so calls can be made in any
 * order. Parameter order is not the same across methods, which matters for callers that pass
 * arguments by position.
 */
package com.pelvonex.savingsportfolio.data.requestfactory

import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import java.math.BigDecimal
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.GetPeriodPerformanceDetailsRequest
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetAllEtfListRequest
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetEtfDetailsByTickerListRequest
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetEtfListByTickerListRequest
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetHistoricalTickerValuationRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CalculateMinimumInvestmentRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.ChangeSavingsPortfolioAllocationRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CloseSavingsPortfolioRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CreateSavingsPortfolioRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.EditSavingsPortfolioRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.ExecuteOrderRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.GetInstrumentToWithdrawalAllRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.GetInstrumentToWithdrawalRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.GetInstrumentsToRebalanceWithCommissionRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.GetInstrumentsToTopupRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.GetSavingsPortfolioListRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.RebalanceSavingsPortfolioRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioSubscribeRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.TransferInRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.TransferOutAllRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.TransferOutRequest

interface ISavingsPortfolioRequestFactory {

    /**
     * Takes portfolioId then amount, the reverse of buildTransferOutRequest.
     */
    fun buildTransferInRequest(portfolioId: Int, amount: BigDecimal): TransferInRequest

    fun buildTransferOutAllRequest(portfolioId: Int): TransferOutAllRequest

    /**
     * Currency comes before tickers here but after them in
     * buildGetHistoricalTickerValuationRequest.
     */
    fun buildGetEtfListByTickerListRequest(
        currency: String,
        tickers: List<String>
    ): GetEtfListByTickerListRequest

    /**
     * Amount comes first here. Because amount is BigDecimal and portfolioId is Int, a swapped
     * positional call fails to compile rather than sending the wrong values.
     */
    fun buildTransferOutRequest(amount: BigDecimal, portfolioId: Int): TransferOutRequest

    /**
     * This is the only builder with a nullable result, so callers must handle a null request
     * before sending it.
     */
    fun buildGetEtfDetailsByTickerListRequest(tickers: List<String>): GetEtfDetailsByTickerListRequest?

    fun buildGetPeriodPerformanceDetailsRequest(
        planId: Int,
        fromDateTime: Long,
        toDateTime: Long,
        firstDepositDateTime: Long
    ): GetPeriodPerformanceDetailsRequest

    /**
     * This is the all-funds counterpart of buildGetInstrumentToWithdrawalRequest, so it takes no
     * amount.
     */
    fun buildGetInstrumentToWithdrawalAllRequest(portfolioId: Int): GetInstrumentToWithdrawalAllRequest

    /**
     * Instruments may be null here, unlike the non-null lists taken by
     * buildCreateSavingsPortfolioRequest and buildChangeSavingsPortfolioAllocationRequest.
     */
    fun buildExecuteOrderRequest(
        portfolioId: Int,
        amount: BigDecimal,
        instruments: List<AllocationInstrument>?
    ): ExecuteOrderRequest

    fun buildEditSavingsPortfolioRequest(
        savingsPortfolioBase: SavingsPortfolioBase
    ): EditSavingsPortfolioRequest

    fun buildGetSavingsPortfolioListRequest(): GetSavingsPortfolioListRequest

    fun buildSavingsPortfolioSubscribeRequest(): SavingsPortfolioSubscribeRequest

    fun buildGetInstrumentToWithdrawalRequest(
        portfolioId: Int,
        amount: BigDecimal
    ): GetInstrumentToWithdrawalRequest

    /**
     * Unlike most builders here, this one takes no portfolioId, only instruments and currency.
     */
    fun buildCreateSavingsPortfolioRequest(
        instruments: List<AllocationInstrument>,
        currency: String
    ): CreateSavingsPortfolioRequest

    /**
     * Both parameters are Strings, so positional callers must keep currency before branch; the
     * compiler will not catch a swap.
     */
    fun buildGetAllEtfListRequest(currency: String, branch: String): GetAllEtfListRequest

    fun buildCloseSavingsPortfolioRequest(portfolioId: Int): CloseSavingsPortfolioRequest

    /**
     * Tickers come first here, the reverse of buildGetEtfListByTickerListRequest.
     */
    fun buildGetHistoricalTickerValuationRequest(
        tickers: List<String>,
        currency: String
    ): GetHistoricalTickerValuationRequest

    /**
     * Weights are keyed by ticker, so each ticker appears at most once. Values are Double, not
     * BigDecimal.
     */
    fun buildCalculateMinimumInvestmentRequest(
        currency: String,
        weights: Map<String, Double>
    ): CalculateMinimumInvestmentRequest

    fun buildGetInstrumentsToRebalanceWithCommissionRequest(portfolioId: Int): GetInstrumentsToRebalanceWithCommissionRequest

    fun buildRebalanceSavingsPortfolioRequest(
        portfolioId: Int,
        orderCandidates: List<OrderCandidate>
    ): RebalanceSavingsPortfolioRequest

    /**
     * Uses the same portfolioId-then-amount order as buildExecuteOrderRequest and
     * buildGetInstrumentToWithdrawalRequest.
     */
    fun buildGetInstrumentsToTopupRequest(
        portfolioId: Int,
        amount: BigDecimal
    ): GetInstrumentsToTopupRequest

    /**
     * Takes a non-null instrument list, like buildCreateSavingsPortfolioRequest, but targets an
     * existing portfolio by id.
     */
    fun buildChangeSavingsPortfolioAllocationRequest(
        portfolioId: Int,
        instruments: List<AllocationInstrument>
    ): ChangeSavingsPortfolioAllocationRequest
}
