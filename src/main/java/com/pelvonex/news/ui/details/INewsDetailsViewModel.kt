package com.pelvonex.news.ui.details

import androidx.lifecycle.LiveData

/**
 * The details screen's view model: the article, whether trading from it is possible, and the
 * name of an instrument when several match the article.
 */
interface INewsDetailsViewModel {

    val newsItemLiveData: LiveData<NewsDetailsItem>

    val tradeButtonEnabled: LiveData<Boolean>

    val instrumentNameEvent: LiveData<String>

    fun loadNews(newsKey: String?, newsKeyBase64: String?)

    fun disableTradeButton()

    fun onTradeClicked()

    fun onBackClicked()
}
