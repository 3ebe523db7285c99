/*
 * Shows the success screen for a verified bank account and sends its button taps to the view model
 * as events. The fragment collects the navigation directions the view model puts on its flow and
 * passes each one to handleNavigationEvent.
 */
package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.designsystem.profit.R as XuiR
import com.pelvonex.localizations.R as Localization
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboardingCommon.components.statuses.StatusPage
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FourthlineBankAccountVerifiedFragment : Hilt_FourthlineBankAccountVerifiedFragment() {
    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    /**
     * Scoped to this fragment, so configuration changes keep the same instance and the same flow.
     */
    private val viewModel: FourthlineBankAccountVerifiedViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        StatusPage(
            icon = XuiR.drawable.ic_status_success,
            header = lokaliseString(Localization.string.fourthline_bank_account_verified_title),
            subheader = lokaliseString(Localization.string.fourthline_bank_account_verified_message),
            primaryButtonText = lokaliseString(Localization.string.fourthline_bank_account_verified_button),
            secondaryButtonText = null,
            onPrimaryClick = { viewModel.onNewEvent(FourthlineBankAccountVerifiedEvent.OnNextButtonClick) },
            onSecondaryClick = {},
            onCloseClick = { viewModel.onNewEvent(FourthlineBankAccountVerifiedEvent.OnCloseClick) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once in onCreate. flowWithLifecycle collects only while the fragment is at
        // least STARTED, so navigation waits while it is stopped, and lifecycleScope ends the loop
        // on destroy.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }
}
