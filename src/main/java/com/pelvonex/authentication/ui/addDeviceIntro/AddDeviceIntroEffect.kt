package com.pelvonex.authentication.ui.addDeviceIntro

import com.pelvonex.architecture.flow.mvi.MviEffect
import com.pelvonex.login.domain.logindata.model.AccountViewItem

/**
 * Where a one-time login leads: straight on to synchronisation, or to picking one of the accounts.
 */
sealed interface AddDeviceIntroEffect : MviEffect {
    data object NavigateToSynchronization : AddDeviceIntroEffect

    data class NavigateToOpenChooseAccount(val accounts: ArrayList<AccountViewItem>) : AddDeviceIntroEffect
}
