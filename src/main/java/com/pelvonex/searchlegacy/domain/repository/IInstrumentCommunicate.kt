package com.pelvonex.searchlegacy.domain.repository

import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import io.reactivex.rxjava3.core.Observable

interface IInstrumentCommunicate {
    fun showInstruments(instruments: List<SearchInstrument>, title: String, toRemove: Boolean)
    /**
     * The element type is left open here, so subscribers must know what the implementation emits.
     */
    fun observeInstruments(): Observable<*>
    fun observeInstrumentSelection(): Observable<String>
    fun selectInstrument(instrumentId: String)
}
