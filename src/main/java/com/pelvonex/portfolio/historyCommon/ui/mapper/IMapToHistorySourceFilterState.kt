/*
 * Contract for building source filter row state from a numeric source id and the set of selected
 * ids.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper

import com.pelvonex.portfolio.historyCommon.ui.source.HistorySourceFilterState

interface IMapToHistorySourceFilterState {
    fun mapSourceFilter(sourceId: Int, selectedSources: Set<Int>): HistorySourceFilterState
}
