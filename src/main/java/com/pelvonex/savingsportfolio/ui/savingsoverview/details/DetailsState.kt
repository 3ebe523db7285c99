/*
 * Screen states for the details section: a loading placeholder, an error, or content with
 * allocation, region, sector and holding lists plus scores. The view model starts in Loading, goes
 * back to it on reload, and replaces it with Content or Error once a fetch ends.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details

import androidx.compose.runtime.Immutable

import com.pelvonex.architecture.flow.mvi.MviState

import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.AssetAllocation
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.TopEquityHolding
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.TopRegion
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.TopSector

import kotlinx.collections.immutable.PersistentList

@Immutable
sealed interface DetailsState : MviState {
    data object Loading : DetailsState
    data object Error : DetailsState

    /**
     * Built by IDetailsViewMapper from the fetched fund details and the per-ticker allocations.
     */
    data class Content(
        val assetAllocationList: PersistentList<AssetAllocation>,
        val topRegions: PersistentList<TopRegion>,
        val topSectors: PersistentList<TopSector>,
        val topEquityHoldings: PersistentList<TopEquityHolding>,
        val scoring: Scoring,
        val sustainability: Int,
        val esgPillars: ESGPillars,
    ) : DetailsState
}
