/*
 * Defines the risk-and-return page state. Content carries the four ValueItem lists that fill the
 * page's sections when non-empty, plus the date text the source disclaimer shows.
 */
package com.pelvonex.instrumentinfo.ui.content.riskandreturn

import androidx.compose.runtime.Immutable
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState

@Immutable
sealed class RiskAndReturnState : InstrumentInfoContentState {
    data class Content(
        val trailingTotalReturn: List<ValueItem>,
        val cumulativeReturn: List<ValueItem>,
        val portfolioStatistics: List<ValueItem>,
        val risk: List<ValueItem>,
        val disclaimerDate: String,
    ) : RiskAndReturnState()
}
