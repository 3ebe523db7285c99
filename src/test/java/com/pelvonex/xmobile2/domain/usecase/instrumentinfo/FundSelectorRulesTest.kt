/*
 * Checks how FundSelectorMapper turns a fund response into top holdings and sector allocations,
 * comparing exact BigDecimal results. BigDecimal equality includes scale, so the expected values
 * also fix the scale the mapper returns, such as 25.0 and 0.6000.
 */
package com.pelvonex.xmobile2.domain.usecase.instrumentinfo

import com.pelvonex.backend.abigail.response.FundSelectorResponse
import com.pelvonex.backend.abigail.response.Holding as ResponseHolding
import com.pelvonex.xmobile2.data.abigail.fundselector.mapper.FundSelectorMapper
import com.pelvonex.xmobile2.domain.models.fundselector.Holding
import com.pelvonex.xmobile2.domain.models.fundselector.Sector
import com.pelvonex.xmobile2.domain.models.fundselector.SectorType
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/**
 * The fund's top holdings keep the four largest plus the rest up to 100 as OTHER; sector
 * allocations scale stock sectors by the stock allocation and give shares of the total.
 */
class FundSelectorRulesTest {

    private val mapper = FundSelectorMapper()

    @Test
    fun topHoldingsKeepFourLargestAndOther() {
        // The weights sum to 80. The four largest (30, 20, 15, 10) sum to 75, so OTHER is 100 - 75
        // = 25.0, and the weight 5 is not listed on its own.
        val weights = listOf("10", "30", "5", "20", "15")
        val fund = mapper.map(
            FundSelectorResponse(
                top10Holdings = weights.mapIndexed { i, w -> ResponseHolding(name = "H$i", weighting = BigDecimal(w)) }
            )
        )

        assertEquals(
            listOf(
                Holding("H1", BigDecimal("30")),
                Holding("H3", BigDecimal("20")),
                Holding("H4", BigDecimal("15")),
                Holding("H0", BigDecimal("10")),
                Holding("OTHER", BigDecimal("25.0")),
            ),
            fund.getTopHoldings()
        )
        // A response with no holdings gives an empty list, with no OTHER entry.
        assertEquals(emptyList<Holding>(), mapper.map(FundSelectorResponse()).getTopHoldings())
    }

    @Test
    fun sectorAllocationsAreScaledShares() {
        // Energy 60 and technology 20 are scaled by 0.5 to 30 and 10, while cash stays 10. The
        // total is 50, so the shares are 0.6, 0.2 and 0.2. Sectors the response leaves unset don't
        // appear in the list.
        val fund = mapper.map(
            FundSelectorResponse(
                stockNet = 0.5,
                gssbEnergy = 60.0,
                gssbTechnology = 20.0,
                gbsSectorCash = 10.0,
            )
        )

        assertEquals(
            listOf(
                Sector(SectorType.ENERGY, BigDecimal("0.6000")),
                Sector(SectorType.TECHNOLOGY, BigDecimal("0.2000")),
                Sector(SectorType.SECTOR_CASH, BigDecimal("0.2000")),
            ),
            fund.getSectorAllocations()
        )
    }
}
