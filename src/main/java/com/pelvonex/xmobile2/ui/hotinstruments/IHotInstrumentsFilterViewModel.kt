/*
 * The filter state the hot-instruments screen reads as LiveData, plus the three inputs that change
 * it: toggling a category check, apply and reset.
 */
package com.pelvonex.xmobile2.ui.hotinstruments

import androidx.lifecycle.LiveData

import com.pelvonex.xmobile2.ui.hotinstruments.filter.category.InstrumentCategoryFilterRow

interface IHotInstrumentsFilterViewModel {
    /**
     * Observers get nothing before the first value.
     */
    val filterVisible: LiveData<Boolean>
    val filterTitle: LiveData<String>
    val categoryCount: LiveData<Boolean>
    val refreshRequest: LiveData<Boolean>
    val selectedCategories: LiveData<String>
    val resetEnabled: LiveData<Boolean>

    fun onCategoryCheckedChanged(checked: Boolean, isCheckedByUser: Boolean)
    fun onApplyClick()
    fun onResetClick()
}
