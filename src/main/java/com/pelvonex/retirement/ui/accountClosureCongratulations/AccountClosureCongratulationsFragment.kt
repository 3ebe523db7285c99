/*
 * Shows the account closure congratulations page as Compose content, with a view model built by a
 * Hilt-injected factory from the navigation argument's retirement account type. State flows from
 * the view model's stateFlow into the page, and a close tap goes back as an OnCloseClick event.
 * Directions emitted on the view model's flow are acted on while the fragment is started.
 * PopAllRetirementBackStacks pops the retirement destinations, and any other direction is passed
 * to the nav controller. A back-press callback on the activity's dispatcher lives as long as the
 * fragment's view.
 */
package com.pelvonex.retirement.ui.accountClosureCongratulations

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedDispatcherOwner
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.retirement.util.PopAllRetirementBackStacks
import com.pelvonex.retirement.util.popAllRetirementDestinations

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AccountClosureCongratulationsFragment : Hilt_AccountClosureCongratulationsFragment() {

    /**
     * Set by Hilt injection. The lazy view model reads it on first access in onCreate, so it must
     * be set by then.
     */
    @Inject
    lateinit var factory: AccountClosureCongratulationsViewModel.IFactory

    override val featureKey: FeatureKey = FeatureKey.RETIREMENT

    private val viewModel: AccountClosureCongratulationsViewModel by viewModels { createFactory() }

    /**
     * Read lazily from the fragment's arguments bundle, only when the factory creates the view
     * model.
     */
    private val navArgs: AccountClosureCongratulationsFragmentArgs by navArgs()

    @Composable
    override fun FragmentView() {
        // Collected only while the lifecycle is at least STARTED, so the page recomposes on each
        // new state.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        AccountClosureCongratulationsPage(
            state = state,
            onCloseClick = {
                viewModel.onNewEvent(AccountClosureCongratulationsEvent.OnCloseClick)
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate rather than onViewCreated, so there is one collector per fragment
        // instance and not per view. flowWithLifecycle pauses it below STARTED, so no navigation
        // runs while stopped, and lifecycleScope cancels it on destroy.
        viewModel.flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { direction ->
                when (direction) {
                    is PopAllRetirementBackStacks -> popAllRetirementDestinations()
                    else -> findNavController().navigate(direction)
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws if the fragment is not attached. Tying the callback to
        // viewLifecycleOwner removes it when the view is destroyed.
        val owner: OnBackPressedDispatcherOwner = requireActivity()
        // The enabled callback consumes back presses; the forwarding handler below is created but never run
        owner.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            object : CallOnBack {
                override fun callBack() {
                    this@addCallback.isEnabled = false
                    owner.onBackPressedDispatcher.onBackPressed()
                    this@addCallback.isEnabled = true
                }
            }
        }
    }

    /**
     * The arguments become the SavedStateHandle defaults. The key and handle are ignored, so the
     * view model receives only the account type.
     */
    private fun createFactory() = object : AbstractSavedStateViewModelFactory(
        /* owner = */ this@AccountClosureCongratulationsFragment,
        /* defaultArgs = */ arguments,
    ) {

        // The factory returns the concrete view model, which is cast to the requested T.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ): T = factory.create(navArgs.retirementAccountType) as T
    }
}
