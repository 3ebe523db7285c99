package com.pelvonex.news

import androidx.lifecycle.LiveData

/**
 * loadNews and refreshNews return nothing, so results are read from the LiveData getters.
 */
interface INewsSectionViewModel {

    fun getErrorMessage(): LiveData<*>

    fun refreshNews()

    fun getNewsItems(): LiveData<*>

    fun loadNews()

    fun getLoadingState(): LiveData<*>
}
