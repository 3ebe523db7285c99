/*
 * Tests the pricing and profit rules behind the order calculator by driving the real calculator
 * classes with fixed BigDecimal inputs and checking their results. Server, login and storage
 * interfaces are replaced by reflection proxies built with `fake`, so each test decides what those
 * calls return and records what they were asked. The estimated-profit test wires the real use
 * case, repository and data provider over a fake server, and swaps the login answer midway to
 * check the failure path. BigDecimal results are mostly compared with `compareTo`, so a result
 * that differs only in scale still passes.
 */
package com.pelvonex.calculator

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.request.CalculateProfitRequest
import com.pelvonex.calculator.data.OpenPositionsRepository
import com.pelvonex.calculator.domain.contract.CalculateContractValue
import com.pelvonex.calculator.domain.contract.GetInstrumentContractPrice
import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.calculator.domain.flow.price.market.tp.factory.TPSLFlowFactory
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.offsetInPriceToOffsetInPips
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.xmobile2.data.estimatedprofit.network.EstimatedProfitDataProvider
import com.pelvonex.xmobile2.data.estimatedprofit.repo.EstimatedProfitRepository
import com.pelvonex.xmobile2.domain.usecase.estimatedprofit.EstimatedProfitUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The rules the order calculator rests on: the price a contract is valued at per asset class and
 * side, the contract value, distances in pips, the estimated profit asked of the trading server,
 * and the price steps of stop loss and take profit.
 */
class CalculatorRulesTest {

    /**
     * Builds a JDK dynamic proxy for interface T, sending every call to `answer` with the method's
     * name and arguments. A call without arguments arrives with an empty array instead of null, so
     * answers can index `args` without a null check.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun d(value: String) = BigDecimal(value)

    @Test
    fun `contract price follows asset class and side, and a pending order its own open price`() {
        // Within `market`, the three prices go in the same order in every call: the first is
        // expected for a buy, the second for a sell and the third for an unknown side, as the IND
        // rows show.
        val price = GetInstrumentContractPrice()
        fun market(assetClass: AssetClass, side: Side) =
            price.getContractPrice(d("1.2"), d("1.0"), d("1.1"), side, null, assetClass)

        // `assertEquals` on BigDecimal uses `equals`, which compares scale too, so FX must give
        // exactly `BigDecimal.ONE` whatever prices it gets.
        assertEquals(BigDecimal.ONE, market(AssetClass.FX, Side.BUY))
        assertEquals(d("1.2"), market(AssetClass.IND, Side.BUY))
        assertEquals(d("1.0"), market(AssetClass.IND, Side.SELL))
        assertEquals(d("1.1"), market(AssetClass.IND, Side.UNKNOWN))
        // Stocks price an unknown side as a buy, never at mid.
        assertEquals(d("1.2"), market(AssetClass.STK, Side.UNKNOWN))
        // A zero open price counts as none.
        assertEquals(d("1.0"), price.getContractPrice(d("1.2"), d("1.0"), d("1.1"), Side.SELL, d("0.00"), AssetClass.STC))
        // A nonzero open price (1.15) wins over the sell price (1.0) for STC, as it would for a
        // pending order.
        assertEquals(d("1.15"), price.getContractPrice(d("1.2"), d("1.0"), d("1.1"), Side.SELL, d("1.15"), AssetClass.STC))
        // FX ignores even a nonzero open price and still values the contract at one.
        assertEquals(BigDecimal.ONE, price.getContractPrice(d("1.2"), d("1.0"), d("1.1"), Side.SELL, d("1.15"), AssetClass.FX))
    }

    @Test
    fun `contract value weighs by price only outside the standard profit mode, and offsets turn into pips`() {
        val value = CalculateContractValue()
        // In profit mode 0 the price is left out: 2 × 100000 = 200000, and the 1.5 price has no
        // effect.
        assertEquals(0, d("200000").compareTo(value.calculate(d("2"), d("100000"), ProfitMode(0, "FOREX"), d("1.5"))))
        // In profit mode 6 the price is included: 2 × 100 × 50.5 = 10100.
        assertEquals(0, d("10100").compareTo(value.calculate(d("2"), d("100"), ProfitMode(6, "CFD"), d("50.5"))))

        val pips = PipsSettings(precision = 5, pipPosition = 4)
        // With pip position 4 an offset is scaled by 10^4: 0.0050 becomes 50 pips.
        assertEquals(0, d("50").compareTo(offsetInPriceToOffsetInPips(d("0.0050"), pips)))
        // The sign is kept and fractions of a pip survive: -0.00025 × 10^4 = -2.5.
        assertEquals(0, d("-2.5").compareTo(offsetInPriceToOffsetInPips(d("-0.00025"), pips)))
    }

    @Test
    fun `estimated profit is asked for the last login's account with the order's instrument, side and prices`() {
        val requests = mutableListOf<Pair<CalculateProfitRequest, String>>()
        // Only `calculateProfit` may be called on the fake server; any other call fails the
        // `check`. Each call's request and account are recorded and answered with 12.34.
        val xapi5 = fake<IXAPI5> { name, args ->
            check(name == "calculateProfit")
            requests += args[0] as CalculateProfitRequest to args[1] as String
            Single.just(d("12.34"))
        }
        // The login fake returns whatever `login` holds at call time, so reassigning it later
        // changes the answer for later estimates.
        var login: Single<String> = Single.just("acc-7")
        val loginData = fake<ILoginDataUseCase> { _, _ -> login }
        val useCase = EstimatedProfitUseCase(EstimatedProfitRepository(EstimatedProfitDataProvider(xapi5)), loginData)

        val profit = useCase.calculateEstimatedProfit("1_EURUSD_5", d("1.10"), d("1.12"), Side.SELL, d("3")).blockingGet()

        assertEquals(d("12.34"), profit)
        // The whole request is compared, so any change in how the instrument id or side becomes
        // request fields, or in the account used, fails this line.
        assertEquals(CalculateProfitRequest("EURUSD", 5, 1, 1, d("3"), d("1.10"), d("1.12")) to "acc-7", requests.single())

        // Without an account nothing is asked and the estimate fails.
        login = Single.error(IllegalStateException("no login"))
        assertThrows(IllegalStateException::class.java) {
            useCase.calculateEstimatedProfit("1_EURUSD_5", d("1.10"), d("1.12"), Side.BUY, d("3")).blockingGet()
        }
        // Still one recorded request: the login failure stops the chain before the server is
        // asked.
        assertEquals(1, requests.size)
    }

    @Test
    fun `price steps follow the step rules and skip the no-go zone around the market`() {
        val factory = TPSLFlowFactory()
        // Gaps of 1 are expected from 10 upward and gaps of 0.5 below it, as the assertions that
        // follow show.
        val rules = listOf(StepRule(d("10"), d("1")), StepRule(d("0"), d("0.5")))
        // The no-go zone spans 1.2 to 2.8, so a step from 1 upward cannot land at 1.5.
        val flow = factory.createFlow(rules, d("0.01"), NoGoZone(d("1.2"), d("2.8")))

        val state = flow.accept(d("1"))
        // Below 10 the step is 0.5, so the step down from 1 is 0.5.
        assertEquals(d("0.5"), state.prev)
        // The step over the no-go zone lands on its far side.
        assertEquals(0, d("3").compareTo(state.next))
        // At 10 the upper rule applies: 10 + 1 = 11.
        assertEquals(0, d("11").compareTo(flow.accept(d("10")).next))
        // 3.2 is not on the 0.5 steps, and the state for it is expected to be reported as not
        // valid.
        assertEquals(false, flow.accept(d("3.2")).current?.valid)

        // Without rules the instrument's precision is the step.
        assertEquals(0, d("1.01").compareTo(factory.createFlow(emptyList(), d("0.01"), null).accept(d("1")).next))
    }

    @Test
    fun `an open position whose instrument is unknown keeps its open price`() {
        // The stored position's instrument id matches nothing, because the instruments lookup
        // below returns an empty list.
        val stored = com.pelvonex.backend.xapi.xapi5.protocol.db.OpenPosition(
            id = "42_7", accountId = "acc-7", instrumentId = "9_XYZ_1", position = 42, order = 7, order2 = 7,
            comment = "", side = 0, tradeType = 0, volume = d("1"), openPrice = d("0.0012"), sl = null, tp = null,
            offset = d("0"), openCommission = d("0"), closeCommission = d("0"), swap = d("0"), margin = d("0"),
            profit = d("0"), openTime = Date(0), expiration = null, nominalValue = d("0"), collateralPosition = null,
            openOrigin = 0, openConversion = d("0"), timestamp = 0, rollover = d("0"),
        )
        // The fake answers only trades and instruments; any other call throws with the method
        // name, failing the test.
        val data = fake<IGrandDataProvider> { name, _ ->
            when (name) {
                "getTrades" -> Observable.just(listOf(stored))
                "getInstrumentsByIds" -> Observable.just(emptyList<Any>())
                else -> error(name)
            }
        }

        // Without a known instrument the open price must come back exactly as stored, scale
        // included.
        assertEquals(d("0.0012"), OpenPositionsRepository(data).getOpenPositions().blockingFirst().single().openPrice)
    }
}
