/*
 * Translates in both directions between nine candle periods and the view ids of the period
 * buttons.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.R

object MenuPeriodBtnsMapper {
    /**
     * Null and any period not listed select the H1 button, so the result is always one of the nine
     * button ids.
     */
    fun toButtonId(period: CandlePeriod?): Int = when (period) {
        CandlePeriod.M1 -> R.id.btnPeriodM1
        CandlePeriod.M5 -> R.id.btnPeriodM5
        CandlePeriod.M15 -> R.id.btnPeriodM15
        CandlePeriod.M30 -> R.id.btnPeriodM30
        CandlePeriod.H1 -> R.id.btnPeriodH1
        CandlePeriod.H4 -> R.id.btnPeriodH4
        CandlePeriod.D1 -> R.id.btnPeriodD1
        CandlePeriod.W1 -> R.id.btnPeriodW1
        CandlePeriod.MN1 -> R.id.btnPeriodMN1
        else -> R.id.btnPeriodH1
    }

    /**
     * Inverse of toButtonId for the nine buttons, e.g. btnPeriodM15 → M15 → btnPeriodM15; any
     * other id reads as H1, so an unknown id never throws.
     */
    fun fromButtonId(btnId: Int): CandlePeriod = when (btnId) {
        R.id.btnPeriodM1 -> CandlePeriod.M1
        R.id.btnPeriodM5 -> CandlePeriod.M5
        R.id.btnPeriodM15 -> CandlePeriod.M15
        R.id.btnPeriodM30 -> CandlePeriod.M30
        R.id.btnPeriodH1 -> CandlePeriod.H1
        R.id.btnPeriodH4 -> CandlePeriod.H4
        R.id.btnPeriodD1 -> CandlePeriod.D1
        R.id.btnPeriodW1 -> CandlePeriod.W1
        R.id.btnPeriodMN1 -> CandlePeriod.MN1
        else -> CandlePeriod.H1
    }
}
