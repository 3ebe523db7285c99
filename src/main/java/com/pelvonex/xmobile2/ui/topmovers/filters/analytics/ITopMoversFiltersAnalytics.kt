/*
 * Declares the analytics calls made by the top movers filters: opening the asset class or period
 * filter, and picking a category, direction or period, where the category call also carries the
 * dialog source it came from.
 */
package com.pelvonex.xmobile2.ui.topmovers.filters.analytics

import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.xmobile2.ui.topmovers.filters.category.TopMoversCategoryFilterDialog

interface ITopMoversFiltersAnalytics {
    fun trackAssetClassFilterOpened()
    fun trackPeriodFilterOpened()
    fun trackCategorySelected(category: TopMoversCategory, source: TopMoversCategoryFilterDialog.Source)
    fun trackDirectionSelected(direction: TopMoversDirection)
    fun trackPeriodSelected(period: TopMoversPeriod)
}
