/*
 * Hosts the add-funds screen. An injected factory builds the view model with the onboarding flag
 * taken from the navigation arguments. The Compose content renders the view model's state and
 * sends user events back to it, while a separate flow of navigation events is collected into
 * handleNavigationEvent. Back presses go to the view model as an OnBackClick event instead of
 * popping the back stack here.
 */
package com.pelvonex.retirement.ui.addFunds

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AddFundsFragment : Hilt_AddFundsFragment() {

    @Inject
    lateinit var factory: AddFundsViewModel.Factory

    override val featureKey = FeatureKey.RETIREMENT
    private val args: AddFundsFragmentArgs by navArgs()

    /**
     * The SavedStateHandle and key are ignored, so isOnboardingFlow is the only input passed to
     * the view model.
     */
    private val viewModel by viewModels<AddFundsViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return factory.create(
                    isOnboardingFlow = args.isOnboardingFlow
                ) as T
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched in onCreate so a single collector lives for the fragment; flowWithLifecycle
        // pauses it below STARTED, so navigation events are not handled while the fragment is in
        // the background.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val owner = requireActivity()
        // Binding to viewLifecycleOwner removes the callback when the view is destroyed, so
        // recreating the view does not stack handlers.
        owner.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Built but never used; the back press only goes to the view model.
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    owner.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            viewModel.onNewEvent(AddFundsEvent.OnBackClick)
        }
    }

    @Composable
    override fun FragmentView() {
        // Collection stops below STARTED, and each new state recomposes the page.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        AddFundsPage(state = state, onNewEvent = viewModel::onNewEvent)

    }
}
