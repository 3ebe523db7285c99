/*
 * Analytics contract for news opened from a section and "show more".
 */
package com.pelvonex.news.ui.analytics

interface INewsSectionAnalytics {
    fun trackSectionNewsOpen(title: String, newsId: String)

    fun trackShowMoreNews()
}
