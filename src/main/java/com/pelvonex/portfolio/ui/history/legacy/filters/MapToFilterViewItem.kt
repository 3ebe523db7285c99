/*
 * Builds a FilterViewItem from a domain InstrumentFilterItem, keeping the given selection and
 * passing the callback through unchanged.
 */
package com.pelvonex.portfolio.ui.history.legacy.filters

import com.pelvonex.portfolio.domain.cashOperations.filter.InstrumentFilterItem
import javax.inject.Inject

class MapToFilterViewItem @Inject constructor() {
    /**
     * Both name fields receive instrument.name and the description is always shown. The integer id
     * is turned into text, which MapToInstrumentFilterItem parses back with toInt.
     */
    fun map(
        instrument: InstrumentFilterItem,
        isSelected: Boolean,
        onCheck: (isSelected: Boolean, isClickedByUser: Boolean) -> Unit,
    ) =
        FilterViewItem(
            instrumentName = instrument.name,
            instrumentFriendlyName = instrument.name,
            instrumentAssetClass = instrument.assetClass,
            instrumentDescription = instrument.description,
            instrumentDescriptionVisible = true,
            id = instrument.id.toString(),
            isSelected = isSelected,
            check = onCheck,
        )
}
