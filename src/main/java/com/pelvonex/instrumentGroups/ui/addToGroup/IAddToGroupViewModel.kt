/*
 * Sets the contract the add-to-group dialog depends on: observable group rows, a confirmation
 * signal, and calls to refresh, confirm and track dismissal. Checkbox callbacks for each row come
 * through IGroupRowActions.
 */
package com.pelvonex.instrumentGroups.ui.addToGroup

import androidx.lifecycle.LiveData

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.instrumentGroups.ui.addToGroup.adapter.GroupItem
import com.pelvonex.instrumentGroups.ui.addToGroup.adapter.IGroupRowActions

interface IAddToGroupViewModel : IBaseViewModel, IGroupRowActions {

  fun getGroups(): LiveData<List<GroupItem>>
  fun confirmClicked(instrumentId: String, location: String)
  fun getConfirmedLiveData(): LiveData<Unit>
  fun refresh()
  fun trackDismiss()
}
