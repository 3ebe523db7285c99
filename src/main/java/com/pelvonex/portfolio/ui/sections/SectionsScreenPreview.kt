/*
 * Renders SectionsScreen with fixed sample data for previews. It shows one enabled section with
 * positive profit, one disabled section with negative profit, free funds, loading off and the
 * update banner on. SectionsData's callbacks are left at their no-op defaults.
 */
package com.pelvonex.portfolio.ui.sections

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.domain.sections.model.SectionType
import com.pelvonex.portfolio.ui.common.funds.FreeFundsState
import kotlinx.collections.immutable.persistentListOf

internal object SectionsScreenPreview {
    /**
     * The amounts are given as ready-made strings, as SectionState expects, so no IStringFormatter
     * or MapToSectionsState is needed. The modifier is fillMaxHeight, so the screen fills the
     * preview's height.
     */
    val instance: @Composable () -> Unit = {
        SectionsScreen(
            SectionsData(
                state = SectionsState(
                    sections = persistentListOf(
                        SectionState(
                            title = "My Trades",
                            value = "1 000 000",
                            profit = ReturnValue.Positive("1 000"),
                            type = SectionType.MY_TRADES,
                            currency = "PLN",
                            isEnabled = true,
                        ),
                        SectionState(
                            title = "Savings Portfolio",
                            value = "1 000 000 000",
                            profit = ReturnValue.Negative("1 000 000"),
                            type = SectionType.SAVINGS_PORTFOLIO,
                            currency = "PLN",
                            isEnabled = false,
                        ),
                    ),
                    freeFundsState = FreeFundsState(
                        value = "1 000",
                        currency = "PLN",
                    ),
                    isLoading = false,
                    showUpdateInfo = true,
                ),
            ),
            modifier = Modifier.fillMaxHeight(),
        )
    }
}
