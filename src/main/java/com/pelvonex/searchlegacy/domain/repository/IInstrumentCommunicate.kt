/*
 * Contract for handing an instrument list, its title and a toRemove flag to another screen,
 * observed as one SearchInstrumentFragmentData, and for passing on a chosen instrument id as a
 * String.
 */
package com.pelvonex.searchlegacy.domain.repository

import com.pelvonex.searchlegacy.data.model.SearchInstrumentFragmentData
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import io.reactivex.rxjava3.core.Observable

interface IInstrumentCommunicate {
    fun showInstruments(instruments: List<SearchInstrument>, title: String, toRemove: Boolean)
    fun observeInstruments(): Observable<SearchInstrumentFragmentData>
    fun observeInstrumentSelection(): Observable<String>
    fun selectInstrument(instrumentId: String)
}
