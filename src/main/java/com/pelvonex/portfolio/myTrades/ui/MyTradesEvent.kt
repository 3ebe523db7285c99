/*
 * Defines the single event MyTradesViewModel handles: the my-trades pager settling on a page.
 */
package com.pelvonex.portfolio.myTrades.ui

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.portfolio.myTrades.ui.model.MyTradesPage

sealed class MyTradesEvent : MviEvent {
    /**
     * The pager settled on page.
     */
    data class OnMyTradesPageChange(val page: MyTradesPage) : MyTradesEvent()
}
