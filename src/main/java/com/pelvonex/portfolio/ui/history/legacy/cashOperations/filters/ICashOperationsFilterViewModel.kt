/*
 * Declares what the cash-operations filter screen reads and calls. It reads LiveData for the date
 * option list, the selected index, the range label, a custom-date prompt, the badges and an apply
 * flag. It calls commands that change dates, types and instruments, open the searches, and either
 * apply the filter or go back.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import java.util.Calendar

internal interface ICashOperationsFilterViewModel: IBaseViewModel {
    val filterDateOptions: Array<Int>

    val selectedDateIndex: LiveData<Int>
    val dateRangeLabel: LiveData<String>

    val customDateEvent: LiveData<Unit?>

    val badges: LiveData<CashOperationsFilterBadges>
    val applyEnabled: LiveData<Boolean>

    fun init()
    fun onBackClick()
    fun selectDate(position: Int)
    fun setCustomDateRange(first: Calendar?, second: Calendar?)
    fun openTypeSearch()
    fun removeInstrument(instrumentId: String)
    fun openInstrumentSearch()
    fun toggleType(cashOperationType: CashOperationType)
    fun apply()
}
