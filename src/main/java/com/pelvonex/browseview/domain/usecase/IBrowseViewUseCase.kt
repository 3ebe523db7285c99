/*
 * Contract for the browse view: one stream of all sections, and one yielding the daily movers
 * section for a chosen top-movers category.
 */
package com.pelvonex.browseview.domain.usecase

import com.pelvonex.browseview.domain.model.sections.BrowseViewSection
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import io.reactivex.rxjava3.core.Observable

interface IBrowseViewUseCase {

    fun loadSectionsForCategory(category: TopMoversCategory): Observable<BrowseViewSection.DailyMoversSection>
    fun loadSections(): Observable<List<BrowseViewSection>>
}
