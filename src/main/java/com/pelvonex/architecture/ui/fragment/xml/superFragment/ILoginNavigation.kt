/*
 * Callbacks for the login flow; in the shown code SuperFragment calls only openComplainLogs, to
 * handle a HelpDialog direction.
 */
package com.pelvonex.architecture.ui.fragment.xml.superFragment

import com.pelvonex.login.domain.logindata.model.AccountViewItem
import com.pelvonex.login.domain.model.AuthenticationModel
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource

interface ILoginNavigation {
    fun openPasswordReset(email: String)
    fun openComplainLogs(source: ComplainLogsSource)
    fun onLoginCancelled()
    fun onLoginSucceeded()
    fun showItemResponses(itemResponses: ArrayList<AccountViewItem>)
    fun showTwoFactor(twoFactorModel: AuthenticationModel.TwoFactorModel)
}
