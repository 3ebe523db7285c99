/*
 * Contract exposing paging data, consent events and a refresh action.
 */
package com.pelvonex.news.ui

import androidx.lifecycle.LiveData

interface INewsListViewModel {
    val pagingData: LiveData<*>
    val consentEvents: LiveData<*>
    fun refresh()
}
