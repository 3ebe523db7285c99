/*
 * Shows the account details Compose screen inside a Hilt fragment. An injected assisted factory
 * builds the view model from the navigation arguments. The view model supplies state to the screen
 * and receives the screen's events. Navigation directions from the view model are handled only
 * while the fragment is at least started. Back presses go to the view model as a Back event.
 */
package com.pelvonex.eWallet.ui.accountDetails

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountDetailsFragment : Hilt_AccountDetailsFragment() {

    // The view model is built by the assisted factory from the navigation arguments.
    private val viewModel: AccountDetailsViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this@AccountDetailsFragment, arguments) {
                /**
                 * Ignores key, modelClass and handle and returns the factory-built view model cast
                 * to T, so it only serves AccountDetailsViewModel.
                 */
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    @Suppress("UNCHECKED_CAST")
                    return viewModelFactory.create(
                        accountBalance = args.accountBalance,
                        exchangeEnabled = args.exchangeEnabled,
                    ) as T
                }
            }
        },
    )

    /**
     * Read only when the lazy view model is first created, in onCreate.
     */
    @Inject
    internal lateinit var viewModelFactory: AccountDetailsViewModel.Factory

    private val args: AccountDetailsFragmentArgs by navArgs()

    @Composable
    override fun FragmentView() {
        AccountDetailsScreen(
            state = viewModel.stateFlow.collectAsStateWithLifecycle().value,
            onEvent = viewModel::onNewEvent,
        )
    }

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigationFlow = viewModel.flow
        // Uses the fragment lifecycle, not the view lifecycle, so collection survives view
        // recreation; flowWithLifecycle cancels collection below STARTED and restarts it on
        // return.
        lifecycleScope.launch {
            navigationFlow
                .flowWithLifecycle(
                    lifecycle = lifecycle,
                    minActiveState = Lifecycle.State.STARTED,
                )
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().apply {
            // Bound to viewLifecycleOwner, so each new view registers one callback and the old one
            // is removed with its view; while enabled it replaces the default back handling.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.onNewEvent(AccountDetailsEvent.Back)
            }
        }
    }
}
