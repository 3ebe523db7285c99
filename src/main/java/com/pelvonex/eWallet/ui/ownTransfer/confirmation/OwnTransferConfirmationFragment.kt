/*
 * Runs the own-transfer confirmation screen, where a view model built from the navigation
 * argument's entry drives a Compose screen that sends its events back to that view model.
 * Navigation directions emitted on the view model's flow are passed to handleNavigationEvent while
 * the fragment is at least started. Back presses and the result keyed EWalletEntryFragmentResult
 * become BackClick and OnUnlock events, so the view model decides what happens on back and on
 * unlock.
 */
package com.pelvonex.eWallet.ui.ownTransfer.confirmation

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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.compose.SuperComposeFragment
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OwnTransferConfirmationFragment : Hilt_OwnTransferConfirmationFragment() {

    override val featureKey = FeatureKey.EWALLET

    @Inject
    internal lateinit var viewModelFactory: OwnTransferConfirmationViewModel.Factory

    private val args: OwnTransferConfirmationFragmentArgs by navArgs()

    // The view model is built by the assisted factory from the navigation arguments.
    private val viewModel: OwnTransferConfirmationViewModel by viewModels<OwnTransferConfirmationViewModel>(
        factoryProducer = { object : AbstractSavedStateViewModelFactory(this, this.arguments) {
                /**
                 * Key, modelClass and the saved-state handle are ignored, and args.entry is cast
                 * to whatever class is asked for, so this factory suits only this view model.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle) =
                    viewModelFactory.create(args.entry) as T
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Started in onCreate rather than onViewCreated, so one collector lives per fragment
        // instance instead of per view, and it pauses below STARTED.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions: NavDirections -> handleNavigationEvent(directions) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the callback is removed with the view, and it replaces
        // default back handling while it is enabled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(OwnTransferConfirmationEvent.BackClick)
        }
        
        // The result bundle is not read; any result under this key counts as an unlock.
        setFragmentResultListener("EWalletEntryFragmentResult") { _, _ ->
            viewModel.onNewEvent(OwnTransferConfirmationEvent.OnUnlock)
        }
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        OwnTransferConfirmationScreen(state, viewModel::onNewEvent)
    }
}
