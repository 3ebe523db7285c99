/*
 * Contract for starting the root activity, with both flags off by default, or the two-factor flow.
 */
package com.pelvonex.login

import com.pelvonex.login.domain.model.AuthenticationModel

interface ISingleRootActivityStarter {

    fun startActivity(canShowUnlockScreen: Boolean = false, forceWelcome: Boolean = false)

    fun startTwoFactor(twoFactorModel: AuthenticationModel.TwoFactorModel)
}
