package com.pelvonex.xmobile2.ui.topmovers.filters

import androidx.lifecycle.LiveData

/**
 * Top movers filter state. The category and period are observed as their display names and the
 * direction as the winners flag; each has its own click or change handler.
 */
interface ITopMoversFiltersViewModel {
    fun observeCategories(): LiveData<String>
    fun onCategoryClicked()
    fun observeDirection(): LiveData<Boolean>
    fun onDirectionChanged(direction: Boolean, isCheckedByUser: Boolean)
    fun observePeriod(): LiveData<String>
    fun onPeriodClicked()
}
