/*
 * Turns each account of a login response into a view item labelled with a localized server-type
 * string, and returns them ordered for display.
 */
package com.pelvonex.authentication.ui.addDeviceIntro.mapper

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.IAccountViewItemMapper
import com.pelvonex.login.domain.login.model.LoginResponse
import com.pelvonex.login.domain.logindata.model.AccountViewItem
import com.pelvonex.login.domain.logindata.model.ServerType

class AccountViewItemMapper @Inject constructor(
    private val stringFormatter: IStringFormatter
) : IAccountViewItemMapper {

    override fun mapAccounts(loginResponse: LoginResponse): List<AccountViewItem> {
        return loginResponse.accounts.map {
            AccountViewItem(
                server = stringFormatter.getString(
                    if (it.serverType == ServerType.REAL) R.string.server_type_real else R.string.server_type_other
                ),
                account = it
            )
        }
            .sortedWith(compareByDescending<AccountViewItem> { it.server }
                .thenByDescending { it.account.number }
            )
    }
}
