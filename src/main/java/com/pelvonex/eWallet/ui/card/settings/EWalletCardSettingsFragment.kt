/*
 * Shows the eWallet card settings Compose screen and wires it to its view model, which an injected
 * factory builds from the card token and next eligible creation date in the navigation arguments.
 * The screen renders the view model's state and sends user events back to it. Navigation events
 * coming out of the view model are collected only while the fragment is at least started. Back
 * presses, a navigation result and fragment results under three string keys are all turned into
 * view model events.
 */
package com.pelvonex.eWallet.ui.card.settings

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.observeNavigationResult
import com.pelvonex.eWallet.R
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EWalletCardSettingsFragment : Hilt_EWalletCardSettingsFragment() {

    @Inject
    internal lateinit var viewModelFactory: EWalletCardSettingsViewModel.Factory

    override val featureKey = FeatureKey.EWALLET

    private val navArgs: EWalletCardSettingsFragmentArgs by navArgs()
    private val viewModel: EWalletCardSettingsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            /**
             * The saved state handle is dropped, so the view model receives only the two
             * navigation arguments, read when the view model is first created.
             */
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T = viewModelFactory.create(
                cardToken = navArgs.cardToken,
                nextEligibleCreationDate = navArgs.nextEligibleCreationDate,
            ) as T
        }
    }

    @Composable
    override fun FragmentView() {

        // Collection pauses while the lifecycle is below STARTED, and each new state triggers
        // recomposition.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        EWalletCardSettingsScreen(
            state = state,
            onEvent = viewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so it is tied to the fragment rather than to each recreated
        // view; the received value is passed straight through as the visibility flag.
        observeNavigationResult(R.id.B) {
            viewModel.setCardSettingsFragmentVisible(it)
        }

        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarts on the
            // next start.
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { navigationEvent ->
                    handleNavigationEvent(navigationEvent)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // Bound to the view lifecycle so the callback is removed with the view; back presses
        // become a Back event instead of the default pop.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Default back handling; not used by this screen
            val callOnBack = CallOnBack {
                isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
            viewModel.onNewEvent(EWalletCardSettingsEvent.Back)
        }

        // The result bundle is ignored: only the arrival of a result under each key matters, and
        // each key maps to exactly one event.
        setFragmentResultListener("cardDeleteResultRequestKey") { _, _ ->
            viewModel.onNewEvent(EWalletCardSettingsEvent.DeleteClick)
        }
        setFragmentResultListener("cardDeleteErrorResultRequestKey") { _, _ ->
            viewModel.onNewEvent(EWalletCardSettingsEvent.RetryDeleteClick)
        }
        setFragmentResultListener("EWalletEntryFragmentResult") { _, _ ->
            viewModel.onNewEvent(EWalletCardSettingsEvent.OnUnlock)
        }
    }
}
