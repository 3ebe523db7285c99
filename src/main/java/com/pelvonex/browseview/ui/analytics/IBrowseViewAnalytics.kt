/*
 * Contract for the browse screen's analytics reporting, with one method per tracked interaction.
 * Callers supply the ids, titles or parameter maps, and the implementation decides which events
 * get sent.
 */
package com.pelvonex.browseview.ui.analytics

import com.pelvonex.browseview.domain.model.theme.Theme
import com.pelvonex.browseview.ui.adapter.sections.ISectionItem

interface IBrowseViewAnalytics {

    fun trackBrowseOpened()

    fun trackBrowseInstrumentClick(analyticsParameters: Map<String, Any>)

    fun trackThemeClick(theme: Theme)

    fun trackSectionSeeAllClick(section: ISectionItem)

    fun trackEmptyViewShown()

    fun trackNewsClick(analyticsParameters: Map<String, Any>, title: String, newsId: String)

    fun trackInstrumentOpen(instrumentId: String, category: String)

    fun trackCategoryFilterClick(analyticsParameters: Map<String, Any>)
}
