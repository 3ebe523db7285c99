/*
 * Shows the e-wallet data confirmation screen and wires it to a view model built from the
 * onboarding start error details in the navigation arguments. The Compose view renders the view
 * model's state and sends user events back to it. Navigation events from the view model are
 * collected from onCreate while the fragment is at least STARTED. A system back press is routed to
 * the view model as a Back event.
 */
package com.pelvonex.eWallet.ui.dataConfirmation

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Fragment displaying the e-wallet data confirmation screen.
 */
@AndroidEntryPoint
internal class EWalletDataConfirmationFragment : Hilt_EWalletDataConfirmationFragment() {

    /**
     * Factory creating [EWalletDataConfirmationViewModel] from the navigation arguments
     */
    @Inject
    internal lateinit var viewModelFactory: EWalletDataConfirmationViewModel.Factory
    override val featureKey: FeatureKey = FeatureKey.EWALLET

    private val navArgs: EWalletDataConfirmationFragmentArgs by navArgs()

    /**
     * Built lazily, so the navigation arguments are first read when the view model is first
     * accessed.
     */
    private val viewModel: EWalletDataConfirmationViewModel by assistedViewModel {
        viewModelFactory.create(navArgs.onboardingStartErrorDetails)
    }

    @Composable
    override fun FragmentView() {
        // Collection pauses below STARTED, and each new state recomposes the screen.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        EWalletDataConfirmationScreen(
            state = state,
            onEvent = viewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the flow here creates the view model during onCreate.
        val navigationEventFlow = viewModel.flow

        // lifecycleScope follows the fragment rather than its view, so a single collector survives
        // view recreation; flowWithLifecycle cancels collection on stop and restarts it on start.
        lifecycleScope.launch {
            navigationEventFlow
                .flowWithLifecycle(
                    lifecycle = lifecycle,
                    minActiveState = Lifecycle.State.STARTED,
                )
                .collect { handleNavigationEvent(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and is
        // not duplicated when the view is recreated.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            // While enabled, this callback consumes the back press, so the view model decides what
            // back does.
            viewModel.onNewEvent(EWalletDataConfirmationEvent.Back)
        }
    }
}
