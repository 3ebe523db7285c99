package com.pelvonex.xmobile2.ui.topmovers.filters

import androidx.lifecycle.LiveData
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod

/**
 * Top movers filter state. Category, direction and period are observed as LiveData, and each has
 * its own click or change handler.
 */
interface ITopMoversFiltersViewModel {
    fun observeCategories(): LiveData<List<TopMoversCategory>>
    fun onCategoryClicked()
    fun observeDirection(): LiveData<TopMoversDirection>
    fun onDirectionChanged(direction: Boolean, isCheckedByUser: Boolean)
    fun observePeriod(): LiveData<TopMoversPeriod>
    fun onPeriodClicked()
}
