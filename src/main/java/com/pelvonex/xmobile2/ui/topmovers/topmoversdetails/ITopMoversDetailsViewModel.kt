/*
 * Contract for the top movers details view model. It combines the filter, header navigation and
 * row action callbacks. Screen state is exposed as LiveData for the header, items, empty view
 * settings and empty flag. One-shot actions are exposed as SingleLiveEvent streams: opening the
 * period or category filters, add-to-group data, and the instrument type strings for trade and
 * add-to-group.
 */
package com.pelvonex.xmobile2.ui.topmovers.topmoversdetails

import androidx.lifecycle.LiveData

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.xmobile2.ui.topmovers.filters.ITopMoversFiltersViewModel
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.xui.empty.EmptyViewSettings
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.IHeaderNavigator

interface ITopMoversDetailsViewModel :
    IBaseViewModel,
    ITopMoversFiltersViewModel,
    IHeaderNavigator,
    ITopMoversDetailsItemRowActions {
    fun showSection(
        sectionTitle: String,
        style: String,
        showDescription: Boolean,
    )
    /**
     * SingleLiveEvent getters carry one-shot actions, while the LiveData getters below hold state
     * the view re-reads.
     */
    fun getAddToGroupEvent(): SingleLiveEvent<AddToGroupData>
    fun getEmptyViewSettingsData(): LiveData<EmptyViewSettings>
    fun getHeaderData(): LiveData<Header>
    fun getItemsData(): LiveData<List<TopMoversDetailsItem>>
    fun getEmptyStateData(): LiveData<Boolean>
    fun getPeriodFilterEvent(): SingleLiveEvent<Unit>
    fun getCategoryFilterEvent(): SingleLiveEvent<Unit>
    fun getOpenTradeInstrumentTypeEvent(): SingleLiveEvent<String>
    fun getAddToGroupInstrumentTypeEvent(): SingleLiveEvent<String>
}
