/*
 * Contract between a history filter screen and its view model. The screen forwards picks of date
 * filter, custom dates, back and apply, and it observes LiveData for the selected index, the range
 * text and custom-date requests.
 */
package com.pelvonex.portfolio.ui.history.legacy.closedPositions.filters

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import java.util.Calendar

interface IHistoryFilterViewModel : IBaseViewModel {

    fun onInstrumentSelected(instrumentId: String)

    fun selectDateFilter(index: Int)

    fun onCustomDatesSelected(firstDate: Calendar?, secondDate: Calendar?)

    fun onCustomDateCancelled()

    fun apply()

    fun init()

    val isFilterEnabled: LiveData<Boolean>

    val isChanged: Boolean

    fun onBackClick()

    val customDateEvent: LiveData<Unit>

    val selectedFilterIndex: LiveData<Int>

    val dateRangeText: LiveData<String>

    val dateRangeSubtitle: LiveData<String>

    val filterDateNameResIds: Array<Int>

}
