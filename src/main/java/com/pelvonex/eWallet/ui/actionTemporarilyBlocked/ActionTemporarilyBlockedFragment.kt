/*
 * Shows a full-screen notice that an action is temporarily blocked, built from EWalletResultScreen
 * with an illustration and localized title, description and button text. The toolbar back arrow,
 * the button and the system back key all end in handleNavigationEvent(Back), so going back is the
 * only way out of the screen. The system back handler is added in onViewCreated against
 * viewLifecycleOwner, so it exists only while the view does.
 */
package com.pelvonex.eWallet.ui.actionTemporarilyBlocked

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.R as DesignR
import com.pelvonex.eWallet.ui.common.screens.EWalletOrderResultToolbarState
import com.pelvonex.eWallet.ui.common.screens.EWalletResultScreen
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ActionTemporarilyBlockedFragment: Hilt_ActionTemporarilyBlockedFragment() {

    /**
     * Ties this fragment to the EWALLET key from the monitoring logger types.
     */
    override val featureKey: FeatureKey = FeatureKey.EWALLET

    @Composable
    override fun FragmentView() {
        // Both the toolbar's back click and the button send the same Back event, so the button
        // acts as a second back control.
        EWalletResultScreen(
            state = EWalletOrderResultToolbarState.Visible(
                backClick = { handleNavigationEvent(Back) }
            ),
            imageRes = DesignR.drawable.action_blocked_illustration,
            header = lokaliseString(LocalizationsR.string.action_temporarily_blocked_title),
            buttonText = lokaliseString(LocalizationsR.string.action_temporarily_blocked_instruction),
            subheader = lokaliseString(LocalizationsR.string.action_temporarily_blocked_description),
            onButtonClick = { handleNavigationEvent(Back) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws if the fragment is not attached; by onViewCreated it is attached,
        // and the activity supplies the back dispatcher.
        val callback = requireActivity()
        // Registered enabled, so the dispatcher routes system back here. Because it is
        // bound to viewLifecycleOwner, it is removed when the view is destroyed.
        callback.onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            // On each system back press this lambda builds the object and then, through also,
            // calls handleNavigationEvent(Back), matching the toolbar and button.
            object : CallOnBack {
                override fun callBack() {
                    // Disable this callback for a moment so the dispatcher falls through to the next handler
                    isEnabled = false
                    callback.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }.also { handleNavigationEvent(Back) }
        }
    }
}
