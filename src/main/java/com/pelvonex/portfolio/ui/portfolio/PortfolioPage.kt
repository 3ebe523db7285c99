/*
 * Defines the portfolio page objects and two ordered page lists that pagers index into; History is
 * in both lists, and each page supplies a string resource for its tab title.
 */
package com.pelvonex.portfolio.ui.portfolio

import com.pelvonex.localizations.R

sealed interface PortfolioPage {

    companion object {
        val sectionsPages: List<SectionsPage>
            get() = listOf(
                Portfolio,
                History,
            )

        /**
         * Each read builds a new list, and its order fixes pager indices, with MyTrades first.
         */
        val myTradesPages: List<MyTradesPage>
            get() = listOf(
                MyTrades,
                History,
            )
    }

    val titleRes: Int

    data object Portfolio : SectionsPage {
        override val titleRes: Int
            get() = R.string.g30
    }

    data object MyTrades : MyTradesPage {
        override val titleRes: Int
            get() = R.string.g30
    }

    data object History : SectionsPage, MyTradesPage {
        override val titleRes: Int
            get() = R.string.Z10
    }
}
