/*
 * Shows the two-factor prompt screen inside a Hilt-injected fragment and turns its two taps into
 * navigation events: the switch button goes to the two-factor authentication flag direction, and
 * back goes back.
 */
package com.pelvonex.eWallet.ui.turnOn2FA

import androidx.compose.runtime.Composable

import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.authentication.TwoFactorAuthenticationFlagDirection

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TurnOn2FAFragment :
    Hilt_TurnOn2FAFragment() {
    /**
     * Tags this fragment's monitoring under the eWallet feature key.
     */
    override val featureKey = FeatureKey.EWALLET

    @Composable
    override fun FragmentView() {
        TurnOn2FAScreen(
            onSwitch2FAClick = { handleNavigationEvent(TwoFactorAuthenticationFlagDirection) },
            onBackClick = { handleNavigationEvent(Back) }
        )
    }
}
