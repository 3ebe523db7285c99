/*
 * Shows a verification-success status page whose primary button sends an event to the fragment's
 * view model. Navigation events that the view model emits on its flow are collected and passed to
 * handleNavigationEvent. Client status changes for accepted deposits are also wired to navigation
 * when the fragment is created.
 */
package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.fourthline.ui.ClientStatusChangeSharedViewModel
import com.pelvonex.fourthline.ui.handleClientStatusChangesDirections
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboardingCommon.components.statuses.StatusPage
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FourthlineSuccessfullyVerifiedFragment :
    Hilt_FourthlineSuccessfullyVerifiedFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    /**
     * viewModels() scopes both view models to this fragment, so they live only as long as the
     * fragment does.
     */
    private val fourthlineViewModel by viewModels<FourthlineSuccessfullyVerifiedViewModel>()
    private val clientStatusViewModel by viewModels<ClientStatusChangeSharedViewModel>()

    @Composable
    override fun FragmentView() {
        StatusPage(
            icon = com.pelvonex.designsystem.profit.R.drawable.Vl,
            header = lokaliseString(LocalizationsR.string.rY),
            subheader = lokaliseString(LocalizationsR.string.pY),
            primaryButtonText = lokaliseString(LocalizationsR.string.qY),
            onPrimaryClick = {
                fourthlineViewModel.onNewEvent(FourthlineSuccessfullyVerifiedEvent.OnExploreButtonClick)
            },
            onCloseClick = {},
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle stops collecting below STARTED and restarts on return, so navigation
        // is not run while the fragment is stopped.
        lifecycleScope.launch {
            fourthlineViewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }

        // The same destination id is passed for both destination arguments.
        handleClientStatusChangesDirections(
            clientStatusViewModel.acceptedDepositChanges(),
            com.pelvonex.fourthline.R.id.j,
            com.pelvonex.fourthline.R.id.j
        )
    }
}
