/*
 * MVI events that report a change of the selected portfolio page or trades sub-page.
 */
package com.pelvonex.portfolio.ui.portfolio

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.portfolio.myTrades.ui.model.MyTradesPage

sealed class PortfolioEvent : MviEvent {
    data class OnPageChange(val currentPage: PortfolioPage) : PortfolioEvent()
    /**
     * This uses the imported myTrades model MyTradesPage, not this package's same-named interface.
     */
    data class OnMyTradesPageChange(val currentPage: MyTradesPage) : PortfolioEvent()
}
