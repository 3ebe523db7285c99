/*
 * Contract through which a search screen passes user choices on: an instrument list with its title
 * and toRemove flag, a picked instrument id, or a picked category.
 */
package com.pelvonex.searchlegacy.ui

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategory

interface ISearchInstrumentsCommunicateViewModel : IBaseViewModel {
    fun showInstrumentsWithTitle(
        instruments: List<SearchInstrument>,
        title: String,
        toRemove: Boolean
    )

    fun selectInstrument(instrumentId: String)
    fun selectCategory(category: SearchInstrumentCategory)
}
