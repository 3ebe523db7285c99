/*
 * Models the financial page's stock content as four sections of value items plus a disclaimer date
 * string. Key facts, valuation and strength each carry an expanded flag matching the three event
 * sections. Profitability has no flag and pairs its values with trailing market returns. The
 * @Immutable marks let Compose treat equal instances as unchanged and skip recomposition.
 */
package com.pelvonex.instrumentinfo.ui.content.financial

import androidx.compose.runtime.Immutable
import com.pelvonex.instrumentinfo.ui.model.ReturnValueItem
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState

/**
 * Because this interface is not sealed, the page's when over it cannot be checked for
 * exhaustiveness.
 */
@Immutable
interface FinancialInfoState : InstrumentInfoContentState {

    @Immutable
    data class StockContent(
        val keyFacts: KeyFacts,
        val valuation: Valuation,
        val strength: Strength,
        val profitability: Profitability,
        val disclaimerDate: String
    ) : FinancialInfoState {

        @Immutable
        data class KeyFacts(
            val isExpanded: Boolean,
            val values: List<ValueItem>
        )

        @Immutable
        data class Valuation(
            val isExpanded: Boolean,
            val values: List<ValueItem>
        )

        @Immutable
        data class Strength(
            val isExpanded: Boolean,
            val values: List<ValueItem>
        )

        /**
         * With no expanded flag, this section cannot be collapsed through this state, and it adds
         * a second list of return items.
         */
        @Immutable
        data class Profitability(
            val values: List<ValueItem>,
            val trailingMarketReturn: List<ReturnValueItem>
        )
    }
}
