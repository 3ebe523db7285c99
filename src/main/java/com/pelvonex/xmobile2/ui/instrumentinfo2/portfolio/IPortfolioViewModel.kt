/*
 * Contract for a portfolio screen's view model. load starts fetching, and the screen observes
 * loading, error and empty state, the selected chart, and the chart, sector and holdings data.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.portfolio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel

interface IPortfolioViewModel : IBaseViewModel {
    fun load()

    fun isLoading(): MutableLiveData<*>
    fun error(): MutableLiveData<*>
    fun isEmpty(): MutableLiveData<*>

    fun selectedChart(): MutableLiveData<*>
    fun chartData(): LiveData<*>
    fun sectorsData(): LiveData<*>
    fun holdingsData(): LiveData<*>
}
