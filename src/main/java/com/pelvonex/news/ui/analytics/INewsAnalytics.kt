/*
 * Analytics contract for opening the news screen and individual news items.
 */
package com.pelvonex.news.ui.analytics

import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode

interface INewsAnalytics {
    fun openNewsScreen(displayMode: NewsDisplayMode)

    fun trackNewsOpen(title: String, newsId: String, location: String)
}
