/*
 * Shows the turn-on-biometrics screen in a Hilt-injected fragment and maps its two callbacks to
 * navigation. The button follows the unlock-method deep link through the eWallet pop-up helper,
 * and back is passed to the shared navigation event handler.
 */
package com.pelvonex.eWallet.ui.turnOnBiometrics

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.pelvonex.eWallet.ui.utils.navigation.EWalletNavigationType
import com.pelvonex.eWallet.ui.utils.navigation.navigateWithPopUpToEWalletNavGraph
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.UnlockMethodDirection
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ base class extended below, so this annotation and that superclass must
 * change together.
 */
@AndroidEntryPoint
class TurnOnBiometricsFragment : Hilt_TurnOnBiometricsFragment() {
    override val featureKey: FeatureKey = FeatureKey.EWALLET

    @Composable
    override fun FragmentView() {
        TurnOnBiometricsScreen(
            onButtonClick = {
                val uri = Uri.parse(UnlockMethodDirection.deepLink)
                findNavController().navigateWithPopUpToEWalletNavGraph(
                    EWalletNavigationType.Deeplink(uri),
                )
            },
            onBackClick = {
                handleNavigationEvent(Back)
            },
        )
    }
}
