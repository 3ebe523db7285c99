/*
 * Declares the analytics calls made by the browse-details screen; BrowseViewDetailsAnalytics
 * implements them through the tracker facade.
 */
package com.pelvonex.browseview.ui.details.analytics

interface IBrowseViewDetailsAnalytics {

    fun trackOpenAddToGroup(analyticsParameters: Map<String, Any>)

    fun trackInstrumentClick(analyticsParameters: Map<String, Any>)

    fun trackSectionView(
        sectionValue: String,
        isTrending: Boolean,
    )
}
