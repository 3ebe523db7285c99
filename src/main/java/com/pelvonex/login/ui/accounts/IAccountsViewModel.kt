/*
 * Read-only contract that the accounts screen observes: five LiveData streams for state and
 * events, plus three actions for login, chat and maintenance. The implementation backs each stream
 * with mutable LiveData.
 */
package com.pelvonex.login.ui.accounts

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.login.domain.logindata.model.AccountViewItem

interface IAccountsViewModel : IBaseViewModel {
    val errorMessage: LiveData<String?>
    val accountsList: LiveData<List<AccountViewItem>>
    val loginSuccessEvent: LiveData<Unit>
    val maintenanceEvent: LiveData<Throwable>
    val loading: LiveData<Boolean>

    fun login(item: AccountViewItem)
    fun openIntercomHome()
    fun openMaintenance(error: Throwable)
}
