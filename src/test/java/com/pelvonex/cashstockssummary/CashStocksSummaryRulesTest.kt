package com.pelvonex.cashstockssummary

import com.pelvonex.cashstockssummary.data.exception.CashStocksSummaryInternalException
import com.pelvonex.cashstockssummary.data.mapper.CashStocksSummaryMapper
import com.pelvonex.cashstockssummary.data.repository.CashStocksSummaryRepository
import com.pelvonex.cashstockssummary.data.service.ICashStocksSummaryServiceProvider
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryAccountType
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryQuantity
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryResult
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryErrorActionType
import com.pelvonex.cashstockssummary.ui.viewstate.MapCashStocksSummaryResultErrorToViewState
import com.pelvonex.localizations.IStringFormatter
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.AccountType
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryAccount
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryError
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryInstrument
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryResponse
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.DisplayAssetClass
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.Quantity
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.QuantityType

/**
 * The rules the cash stocks summary rests on: what a server summary becomes, and which errors
 * offer which action.
 */
class CashStocksSummaryRulesTest {

    private inline fun <reified T : Any> fake(crossinline answer: (Array<Any?>) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, args ->
            answer(args ?: emptyArray())
        } as T

    private val formatter = fake<IStringFormatter> { args -> "text ${args[0]}" }
    private val repository = CashStocksSummaryRepository(fake<ICashStocksSummaryServiceProvider>(), CashStocksSummaryMapper(formatter))

    private fun quantity(type: QuantityType, volume: Double) = Quantity.newBuilder().setType(type).setVolume(volume)

    @Test
    fun `a summary keeps the known quantities and account types, and only a demo account is offered the real one`() {
        val response = CashStockSummaryResponse.newBuilder().addAccounts(
            CashStockSummaryAccount.newBuilder().setAccountId(7).setAccountType(AccountType.ACCOUNT_TYPE_UNSPECIFIED)
                .addSummaries(
                    CashStockSummaryInstrument.newBuilder().setInstrumentDisplayName("AAPL")
                        .setDisplayAssetClass(DisplayAssetClass.DISPLAY_ASSET_CLASS_STOCK)
                        .addQuantities(quantity(QuantityType.OWNED, 1.50))
                        .addQuantities(quantity(QuantityType.QUANTITY_TYPE_UNSPECIFIED, 2.0))
                        .addQuantities(quantity(QuantityType.FRACTIONAL, 0.25))
                )
        ).addAccounts(CashStockSummaryAccount.newBuilder().setAccountId(8).setAccountType(AccountType.ACCOUNT_TYPE_IKE))
            .build()

        val accounts = (repository.toResult(response) as CashStocksSummaryResult.Success).accounts
        assertEquals(listOf("7", "8"), accounts.map { it.accountId })
        assertEquals(listOf(CashStocksSummaryAccountType.UNKNOWN, CashStocksSummaryAccountType.IKE), accounts.map { it.accountType })
        assertEquals(
            listOf(CashStocksSummaryQuantity.Owned("1.5"), CashStocksSummaryQuantity.Fractional("0.25")),
            accounts.first().summaries.single().quantities
        )

        val demo = repository.toResult(
            CashStockSummaryResponse.newBuilder().setError(CashStockSummaryError.CASH_STOCK_SUMMARY_ERROR_UNAVAILABLE_FOR_DEMO).build()
        )
        assertEquals(CashStocksSummaryResult.Error.UnavailableForDemo, demo)
        assertEquals(
            CashStocksSummaryErrorActionType.OpenReal,
            MapCashStocksSummaryResultErrorToViewState(formatter).mapError(demo as CashStocksSummaryResult.Error).actionType
        )
        assertThrows(CashStocksSummaryInternalException::class.java) {
            repository.toResult(
                CashStockSummaryResponse.newBuilder().setError(CashStockSummaryError.CASH_STOCK_SUMMARY_ERROR_INTERNAL).build()
            )
        }
    }
}
