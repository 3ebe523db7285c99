/*
 * Covers two steps of the conversion flow. GetConversionRate goes through NominalValueRepository
 * and NominalValueDataProvider down to IXAPI5; here a proxy replaces IXAPI5, records the request
 * it receives and answers with a fixed nominal value. CalculateNominalValue is tested alone, with
 * a contract-value calculator that returns the volume unchanged, so only its rounding shows in the
 * result.
 */
package com.pelvonex.conversionRate

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.NominalValueXapi
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetNominalValueRequest
import com.pelvonex.calculator.domain.contract.ICalculateContractValue
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.conversionRate.data.nominalvalue.network.NominalValueDataProvider
import com.pelvonex.conversionRate.data.nominalvalue.repository.NominalValueRepository
import com.pelvonex.conversionRate.domain.CalculateNominalValue
import com.pelvonex.conversionRate.domain.GetConversionRate
import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The conversion rate comes from a nominal-value request built from the instrument id's parts, and
 * a converted nominal value is rounded up to cents.
 */
@Suppress("DEPRECATION")
class ConversionRateRulesTest {

    @Test
    fun `the rate comes from a nominal-value request built from the instrument id`() {
        val requests = mutableListOf<GetNominalValueRequest>()
        // Any IXAPI5 call records its first argument as the request and answers with a nominal
        // value of 4300 and a rate of 4.3.
        val xapi5 = Proxy.newProxyInstance(IXAPI5::class.java.classLoader, arrayOf(IXAPI5::class.java)) { _, _, args ->
            requests.add(args[0] as GetNominalValueRequest)
            Single.just(NominalValueXapi(BigDecimal("4300"), BigDecimal("4.3")))
        } as IXAPI5
        val getConversionRate = GetConversionRate(NominalValueRepository(NominalValueDataProvider(xapi5)))

        // The id "1_EURUSD_5" splits on underscores: "EURUSD" becomes the symbol, and 1 and 5 go
        // into the request's two integer fields, as the expected request shows.
        val rate = getConversionRate.getConversionRate("1_EURUSD_5", BigDecimal("1000"), BigDecimal("1.1"), Side.SELL).blockingGet()

        // The rate is the response's second field, 4.3, not its 4300.
        assertEquals(BigDecimal("4.3"), rate)
        // Exactly one request is made, carrying the volume, the price and the side's integer code.
        assertEquals(listOf(GetNominalValueRequest("EURUSD", 1, BigDecimal("1000"), BigDecimal("1.1"), 5, Side.SELL.toInteger())), requests)
    }

    @Test
    fun `a converted nominal value is rounded up to cents`() {
        // Returning the volume means the result is the first argument, rounded, because every
        // other argument is one.
        val calculate = CalculateNominalValue(object : ICalculateContractValue {
            override fun calculate(volume: BigDecimal, contractSize: BigDecimal, profitMode: ProfitMode, contractPrice: BigDecimal) = volume
        })

        // Rounding goes toward positive infinity at two decimals: 1000.004 becomes 1000.01, while
        // -1.005 becomes -1.00 rather than -1.01.
        assertEquals(
            listOf(BigDecimal("1000.01"), BigDecimal("-1.00")),
            listOf(BigDecimal("1000.004"), BigDecimal("-1.005")).map {
                calculate.calculate(it, BigDecimal.ONE, BigDecimal.ONE, ProfitMode(1, "forex"), BigDecimal.ONE)
            },
        )
    }
}
