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
    /**
     * Each list is paired with the query it was filtered by.
     */
    fun filterInstruments(instruments: List<SearchInstrument>): Observable<Pair<List<SearchInstrument>, String>>
    fun applyFilter(instrumentFilter: SearchFilter)
    fun clearFilter()
    /**
     * The search bar's title, as set by setSearchBarTitle.
     */
    fun observeSearchBarTitle(): Observable<String>
    fun setSearchBarTitle(searchBarTitle: String)
}
