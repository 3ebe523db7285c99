/*
 * Builds an instrument filter row's state from a domain FilterInstrument, copying its fields and
 * turning its asset class into a label.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import com.pelvonex.portfolio.historyCommon.ui.instrument.HistoryInstrumentFilterState

class MapToHistoryInstrumentFilterState @Inject constructor(
    private val mapDisplayAssetClassToString: IMapDisplayAssetClassToString,
) : IMapToHistoryInstrumentFilterState {
    override fun mapInstrumentFilter(
        instrument: FilterInstrument,
        selectedInstruments: Set<Int>,
    ) = with(instrument) {
        // The asset class is labeled through the injected mapper. Selection is membership of the
        // instrument id in selectedInstruments, so an empty set yields an unselected row.
        HistoryInstrumentFilterState(
            id = id,
            displayName = displayName,
            description = description,
            displayAssetClass = mapDisplayAssetClassToString.mapAssetClass(displayAssetClass),
            logoUrl = logoUrl,
            isSelected = selectedInstruments.contains(instrument.id)
        )
    }
}
