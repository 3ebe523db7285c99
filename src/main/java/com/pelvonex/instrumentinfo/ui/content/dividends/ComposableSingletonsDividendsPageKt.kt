/*
 * Defines a preview composable that builds one fixed dividends content state and renders
 * DividendsPage with it. All callbacks are empty lambdas, so clicks, reloads, tab changes and year
 * toggles do nothing.
 */
package com.pelvonex.instrumentinfo.ui.content.dividends

import androidx.compose.runtime.Composable
import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.DividendType
import com.pelvonex.instrumentinfo.ui.content.dividends.DividendsInYearViewState.DividendViewState

/**
 * The lambda is held in a val of an object, so it is created once and every read returns the same
 * instance. The sample lists 2021 before 2020, and each year has two entries. This lets the
 * preview show both an expanded year with its rows and a collapsed year header.
 */
internal object ComposableSingletonsDividendsPageKt {
  // Sample dividends page with one expanded and one collapsed year
  val previewContent: @Composable () -> Unit = {
    val previewState = DividendsState.Content(
        selectedTab = DividendType.HISTORICAL,
        dividends = listOf(
            DividendsInYearViewState(
                year = 2021,
                isExpanded = true,
                dividends = listOf(
                    DividendViewState(
                        valuePerShare = "1.0",
                        exDate = "2021-01-01",
                        payDate = "2021-01-02",
                    ),
                    DividendViewState(
                        valuePerShare = "2.0",
                        exDate = "2021-02-01",
                        payDate = "2021-02-02",
                    ),
                ),
            ),
            DividendsInYearViewState(
                year = 2020,
                isExpanded = false,
                dividends = listOf(
                    DividendViewState(
                        valuePerShare = "1.0",
                        exDate = "2020-01-01",
                        payDate = "2020-01-02",
                    ),
                    DividendViewState(
                        valuePerShare = "2.0",
                        exDate = "2020-02-01",
                        payDate = "2020-02-02",
                    ),
                ),
            ),
        ),
        disclaimerDate = "2021-01-01",
    )
    DividendsPage(
        data = DividendsData(
            onPageShow = {},
            onPremiumButtonClick = {},
            onReload = {},
            state = previewState,
            onTabSelected = {},
            onYearExpandChange = {},
        ),
    )
  }
}
