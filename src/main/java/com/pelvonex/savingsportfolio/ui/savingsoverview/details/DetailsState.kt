package com.pelvonex.savingsportfolio.ui.savingsoverview.details

import androidx.compose.runtime.Immutable

import com.pelvonex.architecture.flow.mvi.MviState

import kotlinx.collections.immutable.PersistentList

@Immutable
sealed interface DetailsState : MviState {
    data object Loading : DetailsState
    data object Error : DetailsState

    /**
     * Built by IDetailsViewMapper from fetched fund details and per-ticker allocations. Any
     * failure in fetching or mapping yields Error instead.
     */
    data class Content(
        val assetAllocationList: PersistentList<AssetAllocationItemState>,
        val topRegions: PersistentList<PortfolioAllocationItemState>,
        val topSectors: PersistentList<PortfolioAllocationItemState>,
        val topEquityHoldings: PersistentList<PortfolioAllocationItemState>,
        val scoring: Scoring,
        val sustainability: Int,
        val esgPillars: ESGPillars,
    ) : DetailsState
}
