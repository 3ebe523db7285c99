/*
 * Shows the account-active status screen, with a status icon, a localized title and subtitle, and
 * two buttons. Each tap becomes an event on the view model, which turns it into a navigation
 * direction. onCreate collects those directions from the view model's flow and passes each one to
 * handleNavigationEvent.
 */
package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboardingCommon.components.statuses.StatusPage
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as LR
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FourthlineAccountActiveFragment : Hilt_FourthlineAccountActiveFragment() {
    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    /**
     * viewModels() ties the view model to this fragment's store, so the instance outlives
     * configuration changes but not the fragment itself.
     */
    private val viewModel: FourthlineAccountActiveViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        val icon = com.pelvonex.designsystem.profit.R.drawable.status_account_active
        val title = lokaliseString(LR.string.fourthline_account_active_title)
        val subtitle = lokaliseString(LR.string.fourthline_account_active_subtitle)
        val primaryButtonText = lokaliseString(LR.string.fourthline_account_active_primary_button)
        val secondaryButtonText = lokaliseString(LR.string.fourthline_account_active_secondary_button)

        // The primary button leads to deposit money, and the secondary (trading) button goes back,
        // as the view model maps these events.
        StatusPage(
            icon = icon,
            header = title,
            subheader = subtitle,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            onPrimaryClick = { viewModel.onNewEvent(FourthlineAccountActiveEvent.OnDepositMoneyButtonClick) },
            onSecondaryClick = { viewModel.onNewEvent(FourthlineAccountActiveEvent.OnTradingButtonClick) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation directions are only handled while the fragment is at least started
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and starts
            // again on the next start. Launching here, in onCreate, keeps a single collector for
            // the fragment's whole life.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { direction ->
                handleNavigationEvent(direction)
            }
        }
    }
}
