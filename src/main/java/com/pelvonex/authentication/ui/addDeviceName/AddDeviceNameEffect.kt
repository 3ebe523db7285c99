package com.pelvonex.authentication.ui.addDeviceName

import com.pelvonex.architecture.flow.mvi.MviEffect
import com.pelvonex.login.domain.logindata.model.AccountViewItem

/**
 * Where the finished login leads: straight on to synchronisation, or to picking one of the
 * accounts.
 */
sealed interface AddDeviceNameEffect : MviEffect {
    data object NavigateToSynchronization : AddDeviceNameEffect

    data class NavigateToOpenChooseAccount(val accounts: ArrayList<AccountViewItem>) : AddDeviceNameEffect
}
