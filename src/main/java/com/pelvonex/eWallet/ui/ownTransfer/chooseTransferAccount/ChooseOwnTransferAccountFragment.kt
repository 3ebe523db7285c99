/*
 * Builds the view model from the navigation arguments through an injected factory, then wires it
 * to both the Compose screen and the NavController. The screen renders the view model's stateFlow
 * and sends every event back to onNewEvent. A separate navigation flow, collected while the
 * fragment is at least STARTED, turns each NavDirections into a pop or a navigate. The system back
 * press is not handled here directly: it is sent to the view model as BackClick, and any resulting
 * navigation comes back through that flow.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount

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
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ChooseOwnTransferAccountFragment : Hilt_ChooseOwnTransferAccountFragment() {

    override val featureKey = FeatureKey.EWALLET

    private val viewModel by viewModels<ChooseOwnTransferAccountViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // The view model gets the accounts map, direction and fromDeposit from navArgs.
                // The cast to T is unchecked, so it holds only while Factory.create returns this
                // view model type.
                return viewModelFactory.create(
                    navArgs.accountsMap,
                    navArgs.direction,
                    navArgs.fromDeposit
                ) as T
            }
        }
    }
    /**
     * This is resolved lazily on first use, which here is the factory call made when viewModel is
     * first read in onCreate.
     */
    private val navArgs: ChooseOwnTransferAccountFragmentArgs by navArgs()

    @Inject
    internal lateinit var viewModelFactory: ChooseOwnTransferAccountViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This uses the fragment lifecycle rather than the view lifecycle, so the collection spans
        // view recreation and ends only when the fragment is destroyed.
        viewModel.flow.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach(::handleChooseOwnTransferAccountNavigationEvent).launchIn(lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The callback starts enabled and is tied to viewLifecycleOwner, so it is removed when
        // the view is destroyed.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            val callOnBack = object : CallOnBack {
                override fun callBack() {
                    this@addCallback.isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    this@addCallback.isEnabled = true
                }
            }

            // Every back press becomes this event. The fragment only leaves if the view model then
            // emits Back on its flow.
            viewModel.onNewEvent(
                ChooseOwnTransferAccountEvent.BackClick
            )
        }
    }

    @Composable
    override fun FragmentView() {
        // collectAsStateWithLifecycle stops collecting below STARTED. Reading value inside the
        // composable makes it recompose on each new state.
        val state = extractState(viewModel.stateFlow.collectAsStateWithLifecycle())

        ChooseOwnTransferAccountScreen(
            state = state,
            onEvent = viewModel::onNewEvent,
        )
    }


    //region nav controller

    private fun handleChooseOwnTransferAccountNavigationEvent(directions: NavDirections) {
        findNavController().navigateToDirection(directions)
    }

    private fun NavController.navigateToDirection(
        directions: NavDirections,
    ) {
        // Back pops exactly one entry.
        if (directions == Back) popBackStack()
        else {
            // pops everything above the entry two below the top of the back stack, then navigates
            val businessNavGraphId =
                this.currentBackStack.value.run { this[lastIndex - 2].destination.id }
            navigate(directions, navOptions {
                // popUpTo without inclusive keeps A and removes B and this fragment before the new
                // destination is pushed.
                popUpTo(businessNavGraphId)
            })
        }
    }

    //endregion


    //region UTILS

    private fun extractState(
        state: State<ChooseOwnTransferAccountState>,
    ): ChooseOwnTransferAccountState = state.value

    //endregion
}
