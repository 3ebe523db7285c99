package com.pelvonex.xmobile2.ui.instrumentgroups

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.IHeaderNavigator

interface IInstrumentGroupsListViewModel : IBaseViewModel, IHeaderNavigator {
    fun clearSelection()
    fun setInstrumentGroups(groups: List<InstrumentGroupRow>)
    fun observeGroups(): LiveData<Unit>
    fun onAddGroupClicked()
    /**
     * Untyped stream, like observeNavigation; observers must check or cast emitted values
     * themselves.
     */
    fun observeEvents(): LiveData<List<InstrumentGroupRow>>
    fun observeSaveable(): LiveData<Pair<String, Int>>
    /**
     * Takes the group id, matching InstrumentGroupRow.id, not a list position.
     */
    fun removeGroup(groupId: Int)
    fun moveGroupUp(groupId: Int)
    fun refreshGroups(groups: List<InstrumentGroupRow>)
    fun saveGroup(groupId: Int)
    fun moveGroupDown(groupId: Int)
    fun editGroup(groupId: Int)
    fun observeNavigation(): LiveData<Header>
}
