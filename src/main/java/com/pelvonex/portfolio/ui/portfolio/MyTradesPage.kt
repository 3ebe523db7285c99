/*
 * A sealed marker for trades sub-pages, each also a PortfolioPage.
 */
package com.pelvonex.portfolio.ui.portfolio

sealed interface MyTradesPage : PortfolioPage
