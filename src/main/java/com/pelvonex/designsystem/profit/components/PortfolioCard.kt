/*
 * Groups the immutable models of a portfolio card: a header row, detail items, a button area and a
 * warning bar. Buttons and WarningBar are sealed, so a when over them can cover every case, and
 * their None objects stand for an empty area instead of null.
 */
package com.pelvonex.designsystem.profit.components

import kotlinx.collections.immutable.ImmutableCollection

@Deprecated("Deprecated")
interface PortfolioCard {
    data class Header(
        val instrumentNameViewState: InstrumentNameViewState,
        val valueText: PortfolioListItem.ValueText,
        val centerColumn: PortfolioListItem.ValueText?,
        val logo: PortfolioListItem.Logo,
        val type: PortfolioListItem.Type
    )

    data class Item(
        val details: ImmutableCollection<Table.Details>,
        val type: Table.Type
    )

    sealed class Buttons {
        object None : Buttons()
        data class OneButton(
            val text: String,
            val enabled: Boolean = true,
            val onClick: () -> Unit
        ) : Buttons()

        /**
         * Each side has its own text, an enabled flag that defaults to true, and its own click
         * callback.
         */
        data class TwoButtons(
            val leftText: String,
            val leftEnabled: Boolean = true,
            val leftClick: () -> Unit,
            val rightText: String,
            val rightEnabled: Boolean = true,
            val rightClick: () -> Unit,
        ) : Buttons()
    }

    sealed class WarningBar {
        object None : WarningBar()
        data class Visible(val text: String) : WarningBar()
    }
}
