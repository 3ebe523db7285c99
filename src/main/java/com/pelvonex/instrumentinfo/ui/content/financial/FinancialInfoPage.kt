/*
 * Renders the financial page by branching on its content state. Stock content goes to the stock
 * financial page along with the section-expand callback and the bottom-sheet opener. Any state
 * that is not financial goes to the shared content state handler, which gets the reload and
 * premium callbacks.
 */
package com.pelvonex.instrumentinfo.ui.content.financial

import androidx.compose.runtime.Composable
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetType
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentStateHandler
import com.pelvonex.instrumentinfo.ui.content.financial.stock.StockFinancialPage

@Composable
fun FinancialInfoPage(
    data: FinancialInfoData,
    showFieldInfoBottomSheet: (FieldBottomSheetType) -> Unit
) {
    // Binding the state to a local lets the smart casts in the branches below apply to it.
    when (val state = data.state) {
        is FinancialInfoState -> {
            // As a statement on a non-sealed interface, this when needs no else, so any other
            // FinancialInfoState implementation matches nothing and renders nothing.
            when (state) {
                is FinancialInfoState.StockContent -> {
                    StockFinancialPage(
                        state,
                        data.onValueSectionExpandChange,
                        showFieldInfoBottomSheet
                    )
                }
            }
        }

        else -> {
            // Non-financial states are passed through unchanged, so the shared handler decides
            // what to show.
            InstrumentInfoContentStateHandler(
                state = data.state,
                onReload = data.onReload,
                onPremiumButtonClick = data.onPremiumButtonClick
            )
        }
    }
}
