package com.pelvonex.ixsafen.ui.type

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.ixsafen.ui.errors.IxsafenError
import com.pelvonex.ixsafen.ui.type.state.ClientOfficeState
import com.pelvonex.ixsafen.ui.type.state.MainIdentifyState
import com.pelvonex.ixsafen.ui.type.state.OfficeState
import com.pelvonex.xui.header.IHeaderNavigator

/**
 * Screen-wide outputs such as title, header, error and the method list live here; each method
 * view binds to this same model.
 */
interface IIxsafenIdentifyTypeViewModel : IBaseViewModel, IHeaderNavigator {

    //Output
    val title: LiveData<*>
    val clientOfficeState: LiveData<ClientOfficeState>
    val header: LiveData<*>

    val officeState: LiveData<OfficeState>

    val error: LiveData<IxsafenError>

    val state: LiveData<MainIdentifyState>

    //Input
    fun acceptConsent()

    fun showDocumentsInfoDialog()

    fun uploadFiles()

    fun openOfficeDetails()

    fun onVerifyClicked()
}
