package com.pelvonex.more.ui.list

import androidx.lifecycle.LiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.architecture.rx.base.IBaseViewModel

/**
 * Navigation events go out through a PublishRelay, which keeps no last value, so only current
 * subscribers receive them.
 */
interface IMoreViewModel : IBaseViewModel {

    val navigationRelay: PublishRelay<Any>
    val accountListState: LiveData<Unit>
    val headerState: LiveData<Unit>
    val badgeState: LiveData<Unit>
    val demoRow: MenuRow
    val accountRow: MenuRow
    val securityRow: MenuRow
    val settingsRow: MenuRow
    val legalRow: MenuRow
    val aboutRow: MenuRow
    val supportRow: MenuRow
    val helpRow: MenuRow
    val themeState: LiveData<Unit>
    val switchAccountState: LiveData<Unit>
    val errorState: LiveData<Unit>
    val logoutState: LiveData<Unit>
}
