package com.pelvonex.news.ui

import androidx.lifecycle.LiveData

/**
 * Paging data and consent events are exposed untyped, so observers must cast.
 */
interface INewsListViewModel {
    fun getPagingData(): LiveData<*>
    fun getConsentEvents(): LiveData<*>
    fun refresh()
}
