package com.pelvonex.ixsafen.ui.office

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.ixsafen.ui.errors.IxsafenError
import com.pelvonex.xui.header.IHeaderNavigator

interface IOfficeDetailsViewModel : IBaseViewModel, IHeaderNavigator {
    fun getState(): LiveData<OfficeMoreState>
    fun getErrors(): LiveData<IxsafenError>
    fun getDirections(): LiveData<NavDirections>
    /**
     * The fragment calls this on every resume, so it can run many times for one view.
     */
    fun refresh()
}
