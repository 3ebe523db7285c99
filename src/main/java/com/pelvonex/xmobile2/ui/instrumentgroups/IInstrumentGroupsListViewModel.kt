/*
 * Defines the view model contract for the instrument group list, where the screen sends commands
 * keyed by group id and observes LiveData for rows, header, create and delete requests.
 */
package com.pelvonex.xmobile2.ui.instrumentgroups

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.IHeaderNavigator

/**
 * Also takes on header navigation through IHeaderNavigator, beside the base view model contract.
 */
interface IInstrumentGroupsListViewModel : IBaseViewModel, IHeaderNavigator {
    fun navigateBack()
    fun saveGroupsOrder(groups: List<InstrumentGroupRow>)
    fun observeCreateGroup(): LiveData<Unit>
    fun loadGroups()
    /**
     * Untyped stream, like observeHeader; observers must check or cast emitted values
     * themselves.
     */
    fun observeGroupRows(): LiveData<List<InstrumentGroupRow>>
    /**
     * Each emission pairs a String with an Int.
     */
    fun observeDeleteRequest(): LiveData<Pair<String, Int>>
    fun undoDismissGroup(groupId: Int)
    fun deleteGroup(groupId: Int)
    fun refreshGroups(groups: List<InstrumentGroupRow>)
    fun requestDeleteGroup(groupId: Int)
    fun dismissGroup(groupId: Int)
    fun editGroup(groupId: Int)
    fun observeHeader(): LiveData<Header>
}
