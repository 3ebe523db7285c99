package com.pelvonex.savingsportfolio

import com.pelvonex.savingsportfolio.data.mapper.toFund
import com.pelvonex.savingsportfolio.data.requestfactory.SavingsPortfolioRequestFactory
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.IndustrySector
import java.math.BigDecimal
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.Etf
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.EtfSector

/**
 * How funds are read from the ETF scanner (which return rate a fund shows, its sector) and how
 * amounts go out to the server.
 */
class SavingsPortfolioDataRulesTest {

    private val fiveYearsAgo = 1_000_000L

    private fun etf(startMillis: Long, sector: EtfSector.TickerTradingSector) = Etf.newBuilder()
        .setTicker("VWCE")
        .setRiskScore(9)
        .setSector(sector)
        .setPerformance(
            Etf.Performance.newBuilder().setReturnRate(4.5).setReturnRateStartTimestampMillis(startMillis)
        )
        .build()

    private fun calendar(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

    @Test
    fun `a fund shows the five-year rate only when its history reaches five years back`() {
        val young = etf(fiveYearsAgo + 1, EtfSector.TickerTradingSector.TICKER_TRADING_SECTOR_BONDS)
            .toFund(::calendar, fiveYearsAgo)
        assertEquals("4.5", young.returnRate)
        assertNull(young.fiveYearReturnRate)
        assertEquals(IndustrySector.TICKER_TRADING_SECTOR_BONDS, young.industrySector)
        assertEquals(7, young.riskScore)

        val old = etf(fiveYearsAgo, EtfSector.TickerTradingSector.TICKER_TRADING_SECTOR_EU_STOCKS)
            .toFund(::calendar, fiveYearsAgo)
        assertNull(old.returnRate)
        assertEquals("4.5", old.fiveYearReturnRate)
        assertEquals(IndustrySector.TICKER_TRADING_SECTOR_OTHERS, old.industrySector)
    }

    @Test
    fun `amounts go out in hundredths and no details are asked for without tickers`() {
        val factory = SavingsPortfolioRequestFactory()
        assertEquals(12345L, factory.buildTransferOutRequest(amount = BigDecimal("123.45"), portfolioId = 3).amount)
        assertEquals(3, factory.buildTransferOutRequest(amount = BigDecimal("123.45"), portfolioId = 3).savingsPortfolioId)
        assertEquals(1000L, factory.buildGetInstrumentsToTopupRequest(3, BigDecimal.TEN).amount)
        assertNull(factory.buildGetEtfDetailsByTickerListRequest(emptyList()))
        assertEquals(listOf("A", "B"), factory.buildGetEtfDetailsByTickerListRequest(listOf("A", "B"))?.tickerList)
    }
}
