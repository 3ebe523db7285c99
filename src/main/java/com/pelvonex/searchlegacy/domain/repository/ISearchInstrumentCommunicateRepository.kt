package com.pelvonex.searchlegacy.domain.repository

import com.pelvonex.searchlegacy.domain.model.SearchFilter
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import io.reactivex.rxjava3.core.Observable

/**
 * Merges the category, instrument and asset-class channels with search filtering, so one
 * implementation serves all of them.
 */
interface ISearchInstrumentCommunicateRepository :
    ICategoriesCommunicate, IInstrumentCommunicate, IAssetClassCommunicate {
    fun filterInstruments(instruments: List<SearchInstrument>): Observable<List<SearchInstrument>>
    fun applyFilter(instrumentFilter: SearchFilter)
    fun clearFilter()
    fun observeSearchFilter(): Observable<SearchFilter>
    fun setSearchBarTitle(searchBarTitle: String)
}
