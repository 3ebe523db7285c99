/*
 * Shows a fixed result screen, with its image, header, subheader and button text taken from
 * resources, and sends the same Back navigation event whether the user taps its button or presses
 * system back.
 */
package com.pelvonex.eWallet.ui.updatingData

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.ui.common.screens.EWalletResultScreen
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingUpdatingDataFragment : Hilt_OnboardingUpdatingDataFragment() {
    override val featureKey: FeatureKey = FeatureKey.EWALLET

    @Composable
    override fun FragmentView() = EWalletResultScreen(
        imageRes = com.pelvonex.designsystem.profit.R.drawable.sk,
        header = lokaliseString(com.pelvonex.localizations.R.string.ug),
        subheader = lokaliseString(com.pelvonex.localizations.R.string.vg),
        buttonText = lokaliseString(com.pelvonex.localizations.R.string.tg),
        onButtonClick = {
            handleNavigationEvent(Back)
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view; while it is active
        // it replaces the default back handling, so back goes through handleNavigationEvent like
        // the button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleNavigationEvent(Back)
        }
    }
}
