/*
 * Builds the protobuf requests that the savings-portfolio, ETF scanner and account performance
 * calls send, from plain ids, tickers, amounts and domain models. Money goes through toHundredths
 * and instruments through the shared proto mappers, and lists are appended in their own order.
 * Requests without parameters reuse the protobuf default instance. One builder returns null so
 * that its caller can skip the call. The class has no fields, so the builders depend only on their
 * arguments.
 */
package com.pelvonex.savingsportfolio.data.requestfactory

import com.pelvonex.savingsportfolio.data.mapper.toProtoInstrumentAllocations
import com.pelvonex.savingsportfolio.data.mapper.toProtoInstrumentKey
import com.pelvonex.savingsportfolio.data.mapper.toProtoInstrumentKeys
import com.pelvonex.savingsportfolio.data.mapper.toProtoSide
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import com.pelvonex.savingsportfolio.domain.model.toInstrumentKey
import java.math.BigDecimal
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.GetPeriodPerformanceDetailsRequest
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetAllEtfListRequest
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetEtfDetailsByTickerListRequest
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetEtfListByTickerListRequest
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetHistoricalTickerValuationRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CalculateMinimumInvestmentRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.ChangeSavingsPortfolioAllocationRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CloseSavingsPortfolioRequest
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CommonTypeProto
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

/**
 * Amounts go to the server in hundredths (123.45 is sent as 12345), the inverse of the mappers.
 */
class SavingsPortfolioRequestFactory @Inject constructor() : ISavingsPortfolioRequestFactory {

    /**
     * movePointRight(2) shifts the decimal point and toLong drops whatever remains after it, so
     * 12.345 becomes 1234 and -0.019 becomes -1. A value too large for a Long keeps only its low
     * 64 bits.
     */
    private fun BigDecimal.toHundredths(): Long = movePointRight(2).toLong()

    /**
     * This is an extension on the list itself: the instruments' proto keys are built first, then
     * handed to toProtoInstrumentAllocations, which is called on the same list as receiver.
     */
    private fun List<AllocationInstrument>.toProtoAllocations() =
        toProtoInstrumentAllocations(toProtoInstrumentKeys())

    /**
     * Nominal value and commission are BigDecimal money and go in hundredths, so a commission of
     * 4.99 is sent as 499. Volume and conversion rate go as doubles without any scaling.
     */
    private fun OrderCandidate.toProtoOrderCandidate(): CommonTypeProto.OrderCandidate =
        CommonTypeProto.OrderCandidate.newBuilder()
            .setInstrumentKey(instrumentKey.toProtoInstrumentKey())
            .setSide(side.toProtoSide())
            .setVolume(volume.toDouble())
            .setNominalValue(nominalValue.toHundredths())
            .setConversionRate(conversionRate.toDouble())
            .setCommission(commission.toHundredths())
            .setCurrency(currency)
            .build()

    /**
     * The amount goes in hundredths, so 250.00 is sent as 25000.
     */
    override fun buildTransferInRequest(portfolioId: Int, amount: BigDecimal): TransferInRequest =
        TransferInRequest.newBuilder()
            .setSavingsPortfolioId(portfolioId)
            .setAmount(amount.toHundredths())
            .build()

    override fun buildTransferOutAllRequest(portfolioId: Int): TransferOutAllRequest =
        TransferOutAllRequest.newBuilder()
            .setSavingsPortfolioId(portfolioId)
            .build()

    /**
     * Tickers are appended in list order; an empty list still builds a request that carries only
     * the currency.
     */
    override fun buildGetEtfListByTickerListRequest(
        currency: String,
        tickers: List<String>
    ): GetEtfListByTickerListRequest =
        GetEtfListByTickerListRequest.newBuilder()
            .setCurrency(currency)
            .addAllTicker(tickers)
            .build()

    /**
     * Takes the amount before the portfolio id, the reverse of buildTransferInRequest, which is
     * why WithdrawalDataProvider calls it with named arguments.
     */
    override fun buildTransferOutRequest(amount: BigDecimal, portfolioId: Int): TransferOutRequest =
        TransferOutRequest.newBuilder()
            .setSavingsPortfolioId(portfolioId)
            .setAmount(amount.toHundredths())
            .build()

    /**
     * Null when there is no ticker to ask for.
     */
    override fun buildGetEtfDetailsByTickerListRequest(tickers: List<String>): GetEtfDetailsByTickerListRequest? =
        if (tickers.isEmpty()) {
            // FundsDataProvider.getFundDetails turns this null into an empty list without calling
            // the service.
            null
        } else {
            GetEtfDetailsByTickerListRequest.newBuilder()
                .addAllTicker(tickers)
                .build()
        }

    /**
     * All four values are copied unchanged; the times are not converted or checked against each
     * other here.
     */
    override fun buildGetPeriodPerformanceDetailsRequest(
        planId: Int,
        fromDateTime: Long,
        toDateTime: Long,
        firstDepositDateTime: Long
    ): GetPeriodPerformanceDetailsRequest =
        GetPeriodPerformanceDetailsRequest.newBuilder()
            .setPlanId(planId)
            .setFromDateTime(fromDateTime)
            .setToDateTime(toDateTime)
            .setFirstDepositDateTime(firstDepositDateTime)
            .build()

    /**
     * The request names only the portfolio and carries no amount.
     */
    override fun buildGetInstrumentToWithdrawalAllRequest(portfolioId: Int): GetInstrumentToWithdrawalAllRequest =
        GetInstrumentToWithdrawalAllRequest.newBuilder()
            .setSavingsPortfolioId(portfolioId)
            .build()

    /**
     * The request carries the portfolio and the amount; the server picks the instruments itself.
     */
    override fun buildExecuteOrderRequest(
        portfolioId: Int,
        amount: BigDecimal,
        instruments: List<AllocationInstrument>?
    ): ExecuteOrderRequest =
        ExecuteOrderRequest.newBuilder()
            .setSavingsPortfolioId(portfolioId)
            .setAmount(amount.toHundredths())
            .build()

    /**
     * The icon is sent only as its numeric id, the same id SavingsPortfolioIconRepository lists,
     * together with the portfolio id and name from the same domain object.
     */
    override fun buildEditSavingsPortfolioRequest(
        savingsPortfolioBase: SavingsPortfolioBase
    ): EditSavingsPortfolioRequest =
        EditSavingsPortfolioRequest.newBuilder()
            .setSavingsPortfolioId(savingsPortfolioBase.portfolioId)
            .setIconId(savingsPortfolioBase.iconId)
            .setSavingsPortfolioName(savingsPortfolioBase.portfolioName)
            .build()

    /**
     * The list request has no fields, so the shared protobuf default instance is returned instead
     * of a new build.
     */
    override fun buildGetSavingsPortfolioListRequest(): GetSavingsPortfolioListRequest =
        GetSavingsPortfolioListRequest.getDefaultInstance()

    /**
     * Like the list request, the subscribe request carries nothing and reuses the default
     * instance.
     */
    override fun buildSavingsPortfolioSubscribeRequest(): SavingsPortfolioSubscribeRequest =
        SavingsPortfolioSubscribeRequest.getDefaultInstance()

    /**
     * Same fields as the transfer-out request, with the amount in hundredths, but this is the
     * request whose reply is mapped to withdrawal order candidates.
     */
    override fun buildGetInstrumentToWithdrawalRequest(
        portfolioId: Int,
        amount: BigDecimal
    ): GetInstrumentToWithdrawalRequest =
        GetInstrumentToWithdrawalRequest.newBuilder()
            .setSavingsPortfolioId(portfolioId)
            .setAmount(amount.toHundredths())
            .build()

    /**
     * There is no portfolio id yet, so the new portfolio is described by its allocations and
     * currency alone.
     */
    override fun buildCreateSavingsPortfolioRequest(
        instruments: List<AllocationInstrument>,
        currency: String
    ): CreateSavingsPortfolioRequest =
        CreateSavingsPortfolioRequest.newBuilder()
            .addAllInstrumentAllocation(instruments.toProtoAllocations())
            .setCurrency(currency)
            .build()

    /**
     * Currency and branch are copied as given; neither is checked here.
     */
    override fun buildGetAllEtfListRequest(currency: String, branch: String): GetAllEtfListRequest =
        GetAllEtfListRequest.newBuilder()
            .setCurrency(currency)
            .setBranch(branch)
            .build()

    override fun buildCloseSavingsPortfolioRequest(portfolioId: Int): CloseSavingsPortfolioRequest =
        CloseSavingsPortfolioRequest.newBuilder()
            .setSavingsPortfolioId(portfolioId)
            .build()

    /**
     * Tickers come first and currency second, the reverse of the order in IChartDataProvider's
     * signature.
     */
    override fun buildGetHistoricalTickerValuationRequest(
        tickers: List<String>,
        currency: String
    ): GetHistoricalTickerValuationRequest =
        GetHistoricalTickerValuationRequest.newBuilder()
            .addAllTicker(tickers)
            .setCurrency(currency)
            .build()

    /**
     * The weights know their funds by the fund's id, its instrument key string, which gives the
     * key sent.
     */
    override fun buildCalculateMinimumInvestmentRequest(
        currency: String,
        weights: Map<String, Double>
    ): CalculateMinimumInvestmentRequest =
        CalculateMinimumInvestmentRequest.newBuilder()
            .setCurrency(currency)
            .addAllInstrumentAllocation(
                weights.map { (fundId, weight) ->
                    CommonTypeProto.InstrumentAllocation.newBuilder()
                        .setInstrumentKey(fundId.toInstrumentKey().toProtoInstrumentKey())
                        .setAllocationPercent(weight)
                        .build()
                }
            )
            .build()

    /**
     * Carries only the portfolio id; RebalanceDataProvider maps the reply to order candidates.
     */
    override fun buildGetInstrumentsToRebalanceWithCommissionRequest(portfolioId: Int): GetInstrumentsToRebalanceWithCommissionRequest =
        GetInstrumentsToRebalanceWithCommissionRequest.newBuilder()
            .setSavingsPortfolioId(portfolioId)
            .build()

    /**
     * Each candidate becomes a proto through toProtoOrderCandidate, in list order, so its money
     * fields go in hundredths. An empty list sends only the portfolio id.
     */
    override fun buildRebalanceSavingsPortfolioRequest(
        portfolioId: Int,
        orderCandidates: List<OrderCandidate>
    ): RebalanceSavingsPortfolioRequest =
        RebalanceSavingsPortfolioRequest.newBuilder()
            .setSavingsPortfolioId(portfolioId)
            .addAllOrderCandidate(orderCandidates.map { it.toProtoOrderCandidate() })
            .build()

    /**
     * An amount of 100.5 is sent as 10050.
     */
    override fun buildGetInstrumentsToTopupRequest(
        portfolioId: Int,
        amount: BigDecimal
    ): GetInstrumentsToTopupRequest =
        GetInstrumentsToTopupRequest.newBuilder()
            .setSavingsPortfolioId(portfolioId)
            .setAmount(amount.toHundredths())
            .build()

    /**
     * Uses the same allocation conversion as portfolio creation, plus the id of the portfolio
     * whose allocation changes.
     */
    override fun buildChangeSavingsPortfolioAllocationRequest(
        portfolioId: Int,
        instruments: List<AllocationInstrument>
    ): ChangeSavingsPortfolioAllocationRequest =
        ChangeSavingsPortfolioAllocationRequest.newBuilder()
            .setSavingsPortfolioId(portfolioId)
            .addAllInstrumentAllocation(instruments.toProtoAllocations())
            .build()
}
