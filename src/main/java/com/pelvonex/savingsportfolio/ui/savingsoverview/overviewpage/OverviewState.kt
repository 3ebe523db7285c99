/*
 * Describes what the savings overview page renders: a mixed list of items, the portfolio currency
 * and status, up to two notification banners and whether adding an ETF is allowed.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.ui.baseportfolio.ContentNotificationDestination
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Only the first banner carries a destination. `instruments` is typed `Any` so ETF rows can sit
 * beside other item kinds, and `etfs` filters and copies that list on every read rather than
 * caching it.
 */
@Immutable
data class OverviewState(
    val instruments: PersistentList<Any> = persistentListOf(),
    val currency: String = "",
    val status: SavingsPortfolioStatus = SavingsPortfolioStatus.OPEN,
    val firstNotificationViewState: ContentNotificationViewState? = null,
    val firstNotificationDestination: ContentNotificationDestination? = null,
    val secondNotificationViewState: ContentNotificationViewState? = null,
    val isAddNewEtfButtonEnabled: Boolean = true,
) {
    /**
     * The plan's ETFs among the overview's items, in their order.
     */
    val etfs: PersistentList<SavingsPortfolioEtfState>
        get() = instruments.filterIsInstance<SavingsPortfolioEtfState>().toPersistentList()
}
