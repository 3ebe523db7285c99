/*
 * Screen contract for editing one instrument group: read-only LiveData for the name, rows, header,
 * empty state and rename dialog, plus callbacks for renaming, removing, undoing, reordering and
 * initial setup.
 */
package com.pelvonex.xmobile2.ui.instrumentgroupedit

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xui.empty.EmptyViewSettings
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.IHeaderNavigator

internal interface IEditInstrumentGroupViewModel : IBaseViewModel, IHeaderNavigator {

    val groupNameLiveData: LiveData<String>

    val instrumentRowsLiveData: LiveData<List<InstrumentRow>>

    /**
     * Carries the current group name together with the group names the dialog receives alongside
     * it.
     */
    val showChangeNameDialogEvent: LiveData<Pair<String, List<String>>>

    val emptyViewSettingsLiveData: LiveData<EmptyViewSettings>

    val emptyStateLiveData: LiveData<Boolean>

    val listEditableLiveData: LiveData<Boolean>

    val headerLiveData: LiveData<Header>

    fun onRowsChanged(rows: List<InstrumentRow>)

    fun onChangeNameClicked()

    fun onChangeNameConfirmed(text: String)

    fun onUndoRemove(instrumentId: String)

    fun onItemRemove(instrumentId: String)

    fun onItemMoved(rows: List<InstrumentRow>)

    fun initialize()
}
