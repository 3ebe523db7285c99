/*
 * Contract for streaming the daily movers section of a given top-movers category;
 * DailyMoversUseCase implements it.
 */
package com.pelvonex.browseview.domain.usecase

import com.pelvonex.browseview.domain.model.sections.BrowseViewSection
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import io.reactivex.rxjava3.core.Observable

interface IDailyMoversUseCase {
    fun loadDailyMovers(category: TopMoversCategory): Observable<BrowseViewSection.DailyMoversSection>
}
