/*
 * Hosts the delete-orders confirmation screen, building its view model from the navigation
 * arguments and passing every composable callback to it as an event. The composable renders
 * content, an error view or a skeleton from the collected state. Two collectors started in
 * onCreate handle navigation directions and the leave effect while the fragment is at least
 * STARTED. Hardware back presses are intercepted and sent to the view model as an event, and a
 * screen view is tracked on each resume.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.trading.cashorderconfirmation.R
import com.pelvonex.trading.cashorderconfirmation.ui.analytics.CashOrderConfirmationAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteOrdersConfirmationFragment : Hilt_DeleteOrdersConfirmationFragment() {

    /**
     * Hilt injects these fields during attach, before onCreate, so the lazily created view model
     * can use the factory on first access.
     */
    @Inject
    internal lateinit var viewModelFactory: DeleteOrdersConfirmationViewModel.IDeleteOrderConfirmationViewModelFactory

    @Inject
    internal lateinit var analytics: CashOrderConfirmationAnalytics

    private val args: DeleteOrdersConfirmationFragmentArgs by navArgs()

    // The view model is built through the assisted factory from the navigation arguments.
    private val viewModel: DeleteOrdersConfirmationViewModel by viewModels {
        // The fragment arguments serve as the default state, but create ignores the key, class and
        // handle and always builds the same view model type, hence the unchecked cast.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // Converting to a set collapses duplicate order IDs, so an array of three IDs with
                // one repeated reaches the view model as two.
                return viewModelFactory.create(args.ipaxExecutor, args.orderIds.toSet()) as T
            }
        }
    }

    @Composable
    override fun FragmentView() {
        // collectAsStateWithLifecycle pauses collection below STARTED; any state not matched here
        // renders nothing.
        when (val state = viewModel.stateFlow.collectAsStateWithLifecycle().value) {
            is DeleteOrdersConfirmationState.Content -> DeleteOrdersConfirmationScreen(
                viewState = state.viewState,
                onBackClick = { viewModel.onNewEvent(DeleteOrdersConfirmationEvent.OnArrowBackClick) },
                onConfirmClick = { viewModel.onNewEvent(DeleteOrdersConfirmationEvent.OnConfirmClick) },
                onBackButtonClick = { viewModel.onNewEvent(DeleteOrdersConfirmationEvent.OnBackButtonClick) }
            )
            DeleteOrdersConfirmationState.Error -> DeleteOrdersConfirmationError(
                onBackClicked = { viewModel.onNewEvent(DeleteOrdersConfirmationEvent.OnArrowBackClick) },
                onRefreshClicked = { viewModel.onNewEvent(DeleteOrdersConfirmationEvent.OnRefreshClick) }
            )
            DeleteOrdersConfirmationState.Loading -> DeleteOrdersConfirmationSkeleton(
                onBackClicked = { viewModel.onNewEvent(DeleteOrdersConfirmationEvent.OnArrowBackClick) }
            )
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched in onCreate, so there is one collector per fragment instance; flowWithLifecycle
        // stops it below STARTED and restarts it on return.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }

        lifecycleScope.launch {
            viewModel.effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        DeleteOrdersConfirmationEffect.LeaveConfirmation -> leaveConfirmation()
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from elsewhere records another view.
        analytics.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Tied to viewLifecycleOwner so the callback is removed with the view; while enabled it
        // consumes back presses and the default pop does not happen.
        activity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Built but never invoked; the hardware back press is handed to the view model instead.
            object : CallOnBack {
                override fun callBack() {
                    this@addCallback.isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    this@addCallback.isEnabled = true
                }

            }
            viewModel.onNewEvent(DeleteOrdersConfirmationEvent.OnHardwareBackClick)
        }
    }

    private fun leaveConfirmation() {
        // Passing true as inclusive removes the secondId destination itself along with everything
        // above it on the back stack.
        findNavController()
            .popBackStack(
                R.id.secondId,
                true
            )
    }
}
