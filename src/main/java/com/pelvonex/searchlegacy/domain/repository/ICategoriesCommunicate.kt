/*
 * Contract for passing the instrument categories and the chosen category between screens: each
 * setter has a matching method returning an RxJava Observable of the same type.
 */
package com.pelvonex.searchlegacy.domain.repository

import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategory
import io.reactivex.rxjava3.core.Observable

interface ICategoriesCommunicate {
    fun setCategories(categories: List<SearchInstrumentCategory>)
    fun observeCategories(): Observable<List<SearchInstrumentCategory>>
    fun selectCategory(category: SearchInstrumentCategory)
    fun observeSelectedCategory(): Observable<SearchInstrumentCategory>
}
