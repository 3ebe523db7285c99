/*
 * User actions from the trades screen, typed for both the Rx and Flow MVI stacks. Most actions are
 * data-less singletons, while the two page-change events carry the page newly selected in their
 * own pager.
 */
package com.pelvonex.portfolio.ui.myTrades

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.portfolio.myTrades.ui.model.MyTradesPage
import com.pelvonex.portfolio.ui.myTrades.withHistory.MyTradesWithHistoryPage

sealed class MyTradesEvent : MviEvent, com.pelvonex.architecture.flow.mvi.MviEvent {
    data object OnBackClick : MyTradesEvent()

    data object OnErrorActionClick : MyTradesEvent()

    data class OnMyTradesPageChange(val currentPage: MyTradesPage) : MyTradesEvent()

    data class OnMyTradesWithHistoryPageChange(val currentPage: MyTradesWithHistoryPage) : MyTradesEvent()

    data object OnEmptyButtonClick : MyTradesEvent()

    data object OnSearchClick : MyTradesEvent()
}
