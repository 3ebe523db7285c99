/*
 * Defines the financial page's only event, which carries the value section whose expansion
 * changed.
 */
package com.pelvonex.instrumentinfo.ui.content.financial

import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEvent

sealed class FinancialInfoEvent : InstrumentInfoContentEvent {

    data class OnValueSectionExpandChange(
        val valueSection: ValueSection
    ) : FinancialInfoEvent() {
        /**
         * Only three sections are listed, because profitability has no expanded flag in the stock
         * content state.
         */
        enum class ValueSection {
            KEY_FACTS,
            VALUATION,
            STRENGTH
        }
    }

}
