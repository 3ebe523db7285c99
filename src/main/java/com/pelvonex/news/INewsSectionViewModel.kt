/*
 * Exposes news-section state as LiveData, meaning whether news exists and the rows, plus load,
 * refresh and navigation.
 */
package com.pelvonex.news

import androidx.lifecycle.LiveData
import com.pelvonex.news.ui.newsSection.NewsListItemRow

interface INewsSectionViewModel {

    fun getHasNews(): LiveData<Boolean>

    fun refreshNews()

    fun getNewsItems(): LiveData<List<NewsListItemRow>>

    fun loadNews()

    fun getNavigationEvent(): LiveData<*>
}
