/*
 * Builds a source filter row's state from a raw source id.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.historyCommon.domain.model.Source
import com.pelvonex.portfolio.historyCommon.ui.source.HistorySourceFilterState

class MapToHistorySourceFilterState @Inject constructor(
    private val mapSourceToString: IMapSourceToString,
) : IMapToHistorySourceFilterState {
    /**
     * The title comes from resolving the id with Source.fromId and then labeling it. id and
     * isSelected keep the raw int, and selection means membership in selectedSources.
     */
    override fun mapSourceFilter(sourceId: Int, selectedSources: Set<Int>): HistorySourceFilterState {
        return HistorySourceFilterState(
            id = sourceId,
            title = mapSourceToString.mapSource(Source.fromId(sourceId)),
            isSelected = sourceId in selectedSources,
        )
    }
}
