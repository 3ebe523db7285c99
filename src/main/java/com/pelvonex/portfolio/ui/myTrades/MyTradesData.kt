/*
 * Bundles the trades screen state with its event callbacks. Each callback defaults to an empty
 * lambda, so callers supply only the handlers they use.
 */
package com.pelvonex.portfolio.ui.myTrades

import com.pelvonex.portfolio.myTrades.ui.model.MyTradesPage
import com.pelvonex.portfolio.ui.myTrades.withHistory.MyTradesWithHistoryPage

public data class MyTradesData(
    public val state: MyTradesState,
    public val onEmptyButtonClick: () -> Unit = {},
    public val onPageChanged: (MyTradesPage) -> Unit = {},
    public val onMyTradesWithHistoryPageChanged: (MyTradesWithHistoryPage) -> Unit = {},
    public val onErrorActionClick: () -> Unit = {},
    public val onSearchClick: () -> Unit = {},
)
