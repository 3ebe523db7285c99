/*
 * Contract shared by the instrument-type dialogs. It exposes the item list and an add-to-group
 * event as LiveData, takes row clicks through IInstrumentTypeRowActions, and offers refresh plus
 * the two confirm actions, openTrade and selectLocation.
 */
package com.pelvonex.instrumentGroups.ui.instrumentType

import androidx.lifecycle.LiveData

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.instrumentGroups.ui.instrumentType.adapter.IInstrumentTypeRowActions
import com.pelvonex.instrumentGroups.ui.instrumentType.adapter.InstrumentTypeItem
import com.pelvonex.instruments.ui.AddToGroupData

interface IInstrumentTypeViewModel : IBaseViewModel, IInstrumentTypeRowActions {
    val instrumentItems: LiveData<List<InstrumentTypeItem>>
    fun refresh()
    fun getAddToGroupEvent(): LiveData<AddToGroupData>
    fun openTrade(isFromHots: Boolean)
    fun selectLocation(location: String)
}
