package com.pelvonex.xmobile2.domain.usecase.walletfilter

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.filter.model.SymbolKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The date range and the selected symbols are read from their own streams: applying a symbols
 * filter shows in the selected symbols and leaves the date range alone; clearing restores both.
 */
class PortfolioFilterUseCaseTest {

    @Test
    fun dateRangeAndSymbolsKeepTheirOwnStreams() {
        val useCase = PortfolioFilterUseCase()
        val symbols = listOf(SymbolKey("EURUSD", AssetClass.FX, 1))

        useCase.setDateRange(DateRange.All())
        useCase.applySymbolsFilter(symbols).test().assertComplete()

        assertEquals(symbols, useCase.observeSelectedSymbols().blockingFirst())
        assertTrue(useCase.observeDateRange().blockingFirst() is DateRange.All)

        useCase.clearCache()

        assertEquals(emptyList<SymbolKey>(), useCase.observeSelectedSymbols().blockingFirst())
        assertTrue(useCase.observeDateRange().blockingFirst() is DateRange.LastThreeMonths)
    }
}
