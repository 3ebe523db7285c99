package com.pelvonex.xmobile2.ui.hotinstruments

import androidx.lifecycle.LiveData

import com.pelvonex.xmobile2.ui.hotinstruments.filter.category.InstrumentCategoryFilterRow

interface IHotInstrumentsFilterViewModel {
    /**
     * These values are nullable, so observers must handle null before a first value.
     */
    val filterVisible: LiveData<Boolean?>
    val filterTitle: LiveData<String?>
    val categoryCount: LiveData<String?>
    val categoryRows: LiveData<List<InstrumentCategoryFilterRow>>
    val selectedCategories: LiveData<List<InstrumentCategoryFilterRow>>
    val resetEnabled: LiveData<Boolean?>

    /**
     * isCheckedByUser separates user taps from programmatic check changes.
     */
    fun onCategoryCheckedChanged(checked: Boolean, isCheckedByUser: Boolean)
    fun onApplyClick()
    fun onResetClick()
}
