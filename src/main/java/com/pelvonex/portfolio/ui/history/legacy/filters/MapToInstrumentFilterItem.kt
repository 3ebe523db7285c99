/*
 * Turns a FilterViewItem back into a domain InstrumentFilterItem.
 */
package com.pelvonex.portfolio.ui.history.legacy.filters

import com.pelvonex.portfolio.domain.cashOperations.filter.InstrumentFilterItem
import javax.inject.Inject

class MapToInstrumentFilterItem @Inject constructor() {
    fun map(filterViewItem: FilterViewItem): InstrumentFilterItem {
        // The id string is parsed with toInt, so it must be integer text, as MapToFilterViewItem
        // produces. The name is taken from instrumentFriendlyName.
        return InstrumentFilterItem(
            id = filterViewItem.id.toInt(),
            name = filterViewItem.instrumentFriendlyName,
            assetClass = filterViewItem.instrumentAssetClass,
            description = filterViewItem.instrumentDescription,
        )
    }
}
