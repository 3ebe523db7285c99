/*
 * Sends registration-flow navigation to activity starters. Forward goes to login, back goes to the
 * single root activity, and country confirmation goes to demo registration with the chosen code.
 */
package com.pelvonex.xmobile2.navigation

import javax.inject.Inject
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.login.ui.ILoginActivityStarter
import com.pelvonex.onboarding.legacy.IDemoRegistrationActivityStarter
import com.pelvonex.registration.common.ui.navigation.IRegistrationNavigation

class RegistrationNavigation @Inject constructor(
    private val loginActivityStarter: ILoginActivityStarter,
    private val demoRegistrationActivityStarter: IDemoRegistrationActivityStarter,
    private val singleRootActivityStarter: ISingleRootActivityStarter
) : IRegistrationNavigation {

    override fun navigateForward() {
        loginActivityStarter.startLoginActivity()
    }

    override fun navigateBack() {
        // The two Boolean flags are passed by position, so their order must match
        // ISingleRootActivityStarter.startActivity.
        singleRootActivityStarter.startActivity(false, true)
    }

    override fun navigateToCountryConfirmation(countryCode: String) {
        demoRegistrationActivityStarter.startWithCountryCode(countryCode)
    }
}
