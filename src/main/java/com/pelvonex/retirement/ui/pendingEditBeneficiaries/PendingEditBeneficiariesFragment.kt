/*
 * Shows the pending edit-beneficiaries page in Compose from the view model's state flow and turns
 * page taps into view model events. Navigation arrives on a second view model flow, which is
 * collected from onCreate and passed to handleNavigationEvent. The page's close, success and back
 * callbacks all go through onNewEvent, while the system back press is handled separately.
 */
package com.pelvonex.retirement.ui.pendingEditBeneficiaries

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.addOnBackCallback
import com.pelvonex.retirement.ui.common.PendingPage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PendingEditBeneficiariesFragment : Hilt_PendingEditBeneficiariesFragment() {

    private val viewModel by viewModels<PendingEditBeneficiariesViewModel>()

    override val featureKey = FeatureKey.RETIREMENT

    @Composable
    override fun FragmentView() {
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().unwrapState()
        // The success button sends OnCloseClick, so finishing after success and closing the page
        // reach the view model as the same event.
        PendingPage(
            state = state.state,
            onReloadClick = {
                viewModel.onNewEvent(PendingEditBeneficiariesEvent.OnReloadClick)
            },
            onCloseClick = {
                viewModel.onNewEvent(PendingEditBeneficiariesEvent.OnCloseClick)
            },
            onSuccessButtonClick = {
                viewModel.onNewEvent(PendingEditBeneficiariesEvent.OnCloseClick)
            },
            pendingPageData = state.pendingPageData,
            onBackClick = {
                PendingEditBeneficiariesEvent.OnBackClick.let(viewModel::onNewEvent)
            }
        )
    }

    /**
     * This is an unchecked cast of whatever the state flow holds. A value of another type, or
     * null, throws during composition instead of being skipped.
     */
    private fun State<Any?>.unwrapState(): PendingEditBeneficiariesState =
        this.value as PendingEditBeneficiariesState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs in the fragment's lifecycle scope, and flowWithLifecycle collects only
        // while the fragment is at least STARTED. Navigation directions are therefore not handled
        // while the fragment is stopped, and collection resumes when it starts again.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { navDirections ->
                    handleNavigationEvent(navDirections)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back presses are consumed here without any action.
        requireActivity().addOnBackCallback(viewLifecycleOwner) {
        }
    }
}
