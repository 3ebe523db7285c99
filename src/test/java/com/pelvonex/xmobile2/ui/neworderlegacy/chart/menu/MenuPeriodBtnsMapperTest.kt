package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.R
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The chart menu's period buttons: every listed period comes back from its button, anything else
 * falls back to one hour.
 */
class MenuPeriodBtnsMapperTest {

    @Test
    fun listedPeriodsRoundTripAndOthersFallBackToOneHour() {
        val listed = listOf(
            CandlePeriod.M1, CandlePeriod.M5, CandlePeriod.M15, CandlePeriod.M30, CandlePeriod.H1,
            CandlePeriod.H4, CandlePeriod.D1, CandlePeriod.W1, CandlePeriod.MN1
        )
        listed.forEach {
            assertEquals(it, MenuPeriodBtnsMapper.fromButtonId(MenuPeriodBtnsMapper.toButtonId(it)))
        }

        assertEquals(R.id.btnPeriodH1, MenuPeriodBtnsMapper.toButtonId(null))
        assertEquals(CandlePeriod.H1, MenuPeriodBtnsMapper.fromButtonId(0))
    }
}
