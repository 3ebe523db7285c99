/*
 * Builds the navigation targets reachable from the empty entry fragment. Each builder delegates to
 * the generated MobileNavigationDirections. Login start data is optional and defaults to null. The
 * two-factor target needs its parameters, and the default target is the action-only route.
 */
package com.pelvonex.xmobile2.ui.entrypoint

import androidx.navigation.NavDirections

import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData
import com.pelvonex.xmobile2.MobileNavigationDirections

class EmptyFragmentDirections {
		companion object {

				fun loginDirections(loginData: LoginActivityStartData? = null): NavDirections {
						return MobileNavigationDirections.toLogin(loginData)
				}

				fun twoFactorAuthDirections(twoFactorParams: TwoFactorAuthenticationStarterData): NavDirections {
						return MobileNavigationDirections.toTwoFactorAuthentication(
								twoFactorParams
						)
				}

				fun defaultDirections(): NavDirections {
						return MobileNavigationDirections.toActionOnly()
				}


		}
}
