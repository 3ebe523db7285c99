package com.pelvonex.xmobile2.ui.wallet.history.historyfilter

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.portfolio.domain.closedPositions.model.ClosedPositionItems
import java.util.Calendar

/**
 * The wallet's closed positions filter: a date option (the last one opens the custom range
 * picker) and the instruments closed in the chosen range, applied together.
 */
interface IHistoryFilterViewModel : IBaseViewModel {
    val dateOptions: Array<Int>
    val isMultiSelectEnabled: Boolean
    val dateRangeTextLiveData: LiveData<String>
    val symbolsFilterLiveData: LiveData<ClosedPositionItems>
    val customDateRangeEvent: LiveData<Unit>
    val positionLiveData: LiveData<Int>
    val loadingLiveData: LiveData<Boolean>

    fun onDateOptionSelected(index: Int)
    fun onBackPressed()
    fun onInstrumentSelected(instrumentId: String)
    fun initialize()
    fun apply()
    fun onDateRangeSelected(firstDate: Calendar?, secondDate: Calendar?)
    fun openInstrumentSearch()
}
