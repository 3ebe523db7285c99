/*
 * Shows an in-progress verification status page whose only button reports an explore-click event
 * to the fragment's view model. In onCreate it collects navigation directions from that view model
 * and passes each one to handleNavigationEvent. It also gives the shared view model's in-progress
 * status changes to handleClientStatusChangesDirections. Both view models come from viewModels(),
 * so they are scoped to this fragment.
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
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FourthlineVerificationInProgressFragment : Hilt_FourthlineVerificationInProgressFragment() {
    override val featureKey = FeatureKey.ONBOARDING

    private val verificationViewModel: FourthlineVerificationInProgressViewModel by viewModels()
    private val sharedViewModel: ClientStatusChangeSharedViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        StatusPage(
            icon = com.pelvonex.designsystem.profit.R.drawable.Vl,
            header = lokaliseString(com.pelvonex.localizations.R.string.BY),
            subheader = lokaliseString(com.pelvonex.localizations.R.string.zY),
            primaryButtonText = lokaliseString(com.pelvonex.localizations.R.string.AY),
            onPrimaryClick = {
                verificationViewModel.onNewEvent(FourthlineVerificationInProgressEvent.OnExploreButtonClick)
            },
            secondaryButtonText = null,
            onSecondaryClick = {},
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigates on each emitted directions while the fragment is at least STARTED.
        lifecycleScope.launch {
            // The collector runs in lifecycleScope, so it ends when the fragment is destroyed;
            // flowWithLifecycle stops collecting below STARTED and collects the upstream again on
            // each return to STARTED.
            verificationViewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleNavigationEvent(directions = it)
                }
        }

        // Status changes go through handleClientStatusChangesDirections, and the same screen id is
        // given for both the set and not-set outcomes.
        handleClientStatusChangesDirections(
            directionsFlow = sharedViewModel.inProgressFourthlineChanges(),
            youAreSetScreenId = R.id.B,
            youAreNotSetScreenId = R.id.B,
        )
    }
}
