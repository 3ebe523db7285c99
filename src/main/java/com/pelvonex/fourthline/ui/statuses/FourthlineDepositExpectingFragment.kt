/*
 * Shows a status page telling the user that a deposit is expected, with an explore button and a
 * transfer-details button. Button clicks become events on FourthlineDepositExpectingViewModel, and
 * the navigation it emits comes back through its flow, which is collected only while the fragment
 * is at least STARTED. In-progress deposit changes from ClientStatusChangeSharedViewModel are
 * handed to the shared status-change navigation as well.
 */
package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.fourthline.R
import com.pelvonex.fourthline.ui.ClientStatusChangeSharedViewModel
import com.pelvonex.fourthline.ui.handleClientStatusChangesDirections
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboardingCommon.components.statuses.StatusPage
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.localizations.R as LocalizationsR

@AndroidEntryPoint
internal class FourthlineDepositExpectingFragment : Hilt_FourthlineDepositExpectingFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    private val viewModel: FourthlineDepositExpectingViewModel by viewModels()
    /**
     * viewModels() scopes this instance to this fragment, not to the activity.
     */
    private val clientStatusViewModel: ClientStatusChangeSharedViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // The buttons never navigate by themselves; any navigation arrives later through
        // viewModel.flow.
        StatusPage(
            icon = DesignSystemR.drawable.mark_fill_exclamation_mark,
            header = lokaliseString(LocalizationsR.string.deposit_expecting_title),
            subheader = lokaliseString(LocalizationsR.string.deposit_expecting_description),
            primaryButtonText = lokaliseString(LocalizationsR.string.deposit_expecting_explore_button),
            secondaryButtonText = lokaliseString(LocalizationsR.string.deposit_expecting_transfer_details_button),
            onPrimaryClick = { viewModel.onNewEvent(FourthlineDepositExpectingEvent.OnExploreButtonClick) },
            onSecondaryClick = { viewModel.onNewEvent(FourthlineDepositExpectingEvent.OnTransferDetailsButtonClick) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle stops collecting below STARTED and restarts when the fragment returns,
        // so emissions are not handled while it is stopped.
        viewModel.flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { handleNavigationEvent(it) }
            .launchIn(lifecycleScope)

        // Both id arguments name the same fourthline navigation graph.
        handleClientStatusChangesDirections(
            clientStatusViewModel.inProgressDepositChanges(),
            R.id.fourthline_nav_graph,
            R.id.fourthline_nav_graph
        )
    }
}
