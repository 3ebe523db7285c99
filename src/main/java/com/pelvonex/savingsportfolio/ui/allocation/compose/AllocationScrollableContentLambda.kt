/*
 * Renders AllocationScrollableContent with a fixed, hand-built AllocationState, so the scrollable
 * allocation layout can be shown without live data. The state is rebuilt inline on every
 * composition, while the list scroll position is kept across recompositions by
 * rememberLazyListState. Every callback is an empty lambda, so clicks and edits change nothing on
 * screen.
 */
package com.pelvonex.savingsportfolio.ui.allocation.compose

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.savingsportfolio.ui.adapter.selectallocation.AllocationFundItem
import com.pelvonex.savingsportfolio.ui.allocation.AllocationState
import com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata.AllocationInvestmentData
import kotlinx.collections.immutable.persistentListOf

/**
 * Composable lambda showing [AllocationScrollableContent] with sample data.
 */
internal val allocationScrollableContentLambda = @Composable {
    // The state carries total "100" and cash reserve "10" as plain strings, plus two
    // AllocationFundItem entries passed positionally in a persistentListOf. The entries differ
    // only in their first string, name, return value (21.73% vs 44.73%), one integer (1 vs 3) and
    // one string ("97" vs "33"). Because onCashReserveChange ignores its input, the shown cash
    // reserve always stays "10".
    AllocationScrollableContent(
        state = AllocationState(
            investmentData = AllocationInvestmentData(
                total = "100",
                cashReserve = "10",
                selectedAllocationFundItems = persistentListOf(
                    AllocationFundItem(
                        "",
                        "",
                        "SPDR S&P MIDCAP 400 ETF Trust",
                        "5Y Return",
                        ReturnValue.Positive("21.73%"),
                        RiskScore.Medium(4),
                        1,
                        "Rating",
                        "ACC EUR",
                        "97",
                        false,
                        true,
                        5,
                        97,
                        "ETF",
                    ),
                    AllocationFundItem(
                        "2",
                        "",
                        "iShares Core Global Aggregate Bond UCTIS",
                        "5Y Return",
                        ReturnValue.Positive("44.73%"),
                        RiskScore.Medium(4),
                        3,
                        "Rating",
                        "ACC EUR",
                        "33",
                        false,
                        true,
                        5,
                        97,
                        "ETF",
                    ),
                )
            )
        ),
        listState = rememberLazyListState(),
        onDeleteAllInvestmentsWithoutCashReserveClick = {},
        onCashReserveChange = {},
        onSelectInstrumentClick = {},
        investmentSellValue = "Save",
    )
}
