/*
 * Contract the office details fragment observes: LiveData for step state, errors and header, plus
 * refresh, which the fragment calls on every resume.
 */
package com.pelvonex.ixsafen.ui.office

import androidx.lifecycle.LiveData
import com.pelvonex.xui.header.Header
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.ixsafen.ui.errors.IxsafenError
import com.pelvonex.xui.header.IHeaderNavigator

interface IOfficeDetailsViewModel : IBaseViewModel, IHeaderNavigator {
    val state: LiveData<OfficeMoreState>
    val errors: LiveData<IxsafenError>
    val header: LiveData<Header>
    fun refresh()
}
