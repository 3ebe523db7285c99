/*
 * Shows the pending account-creation page in Compose and turns its clicks into view-model events.
 * The view model gets the navigation arguments (consents and retirement account type) through an
 * injected factory, wrapped in a saved-state factory. Its state flow drives the page. A separate
 * flow of navigation directions is collected from onCreate and passed to handleNavigationEvent.
 * Back presses are routed through a dispatcher callback tied to the view lifecycle.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.retirement.ui.common.PendingPage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PendingAccountCreationFragment : Hilt_PendingAccountCreationFragment() {

    override val featureKey: FeatureKey = FeatureKey.RETIREMENT

    @Inject
    lateinit var factory: PendingAccountCreationViewModel.IFactory

    private val viewModel by viewModels<PendingAccountCreationViewModel>(
        ownerProducer = { this },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {

                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    // The cast is unchecked because factory.create returns a
                    // PendingAccountCreationViewModel whatever modelClass asks for. It holds only
                    // because viewModels requests that class.
                    @Suppress("UNCHECKED_CAST")
                    return factory.create(
                        consents = args.accountCreationConsents,
                        retirementAccountType = args.retirementAccountType,
                    ) as T
                }
            }
        },
    )

    private val args: PendingAccountCreationFragmentArgs by navArgs()

    @Composable
    override fun FragmentView() {
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()

        // Close and back clicks both send OnCloseClick, so the two controls behave the same.
        PendingPage(
            state = state.toUiState().content,
            onReloadClick = { viewModel.onNewEvent(PendingAccountCreationEvent.OnReloadClick) },
            onCloseClick = { viewModel.onNewEvent(PendingAccountCreationEvent.OnCloseClick) },
            onSuccessButtonClick = { viewModel.onNewEvent(PendingAccountCreationEvent.OnStartInvestingClick) },
            pendingPageData = state.toUiState().pendingPageData,
            onBackClick = { viewModel.onNewEvent(PendingAccountCreationEvent.OnCloseClick) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection runs only while the fragment is at least STARTED, so directions are not
        // handled while it is stopped. Launching in onCreate gives one collector per fragment
        // instance rather than one per recreated view.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { actionDirections ->
                    handleNavigationEvent(directions = actionDirections)

                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().let {
            // The callback is registered disabled, so the dispatcher passes back presses to other
            // callbacks until it is enabled.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
                object : CallOnBack {
                    override fun callBack() {
                        // Disabling first stops the dispatcher from sending the re-dispatched
                        // press back to this same callback. Re-enabling afterward restores it.
                        isEnabled = false
                        it.onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Reading value during composition subscribes FragmentView to state changes, so each new state
     * causes a recomposition.
     */
    private fun State<PendingAccountCreationState>.toUiState() = value
}
