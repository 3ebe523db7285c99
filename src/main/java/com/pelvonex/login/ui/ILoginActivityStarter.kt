package com.pelvonex.login.ui

import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData

/**
 * Opens the login screen as the only activity of its task.
 */
interface ILoginActivityStarter {
    fun startLoginActivity(loginActivityStartData: LoginActivityStartData = LoginActivityStartData())
}
