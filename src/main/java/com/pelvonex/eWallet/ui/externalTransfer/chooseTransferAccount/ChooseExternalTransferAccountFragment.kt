/*
 * Shows a Compose screen that lists the accounts passed in through navigation arguments, and
 * forwards user and back-press events to its view model. The fragment builds the view model with
 * an injected factory, giving it the argument account list as an immutable list. In onCreate it
 * starts collecting the view model's flow and hands each item to handleNavigationEvent.
 * FragmentView draws the screen from the view model's state and sends screen events back through
 * onNewEvent.
 */
package com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount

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
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ChooseExternalTransferAccountFragment : Hilt_ChooseExternalTransferAccountFragment() {
    private val args by navArgs<ChooseExternalTransferAccountFragmentArgs>()
    /**
     * The factory is run only when viewModel is first read, so args is resolved then and not at
     * construction. The SavedStateHandle is built from the fragment arguments.
     */
    private val viewModel by viewModels<ChooseExternalTransferAccountViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T =
                viewModelFactory.create(
                    args.accounts.list.toImmutableList()
                ) as T
        }
    }

    /**
     * Hilt fills this before onCreate, which is where viewModel is first read.
     */
    @Inject
    internal lateinit var viewModelFactory: ChooseExternalTransferAccountViewModel.Factory

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // flowWithLifecycle stops collecting when the fragment drops below STARTED and resumes
        // when it is started again, so navigation runs only while the fragment is visible.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // new one replaces it when the view is rebuilt.
        activity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }

            // While this callback is registered, the back press goes to the view model as
            // BackClick and does not reach the dispatcher's other handlers.
            viewModel.onNewEvent(ChooseExternalTransferAccountEvent.BackClick)
        }
    }

    @Composable
    override fun FragmentView() {
        // Recomposes on each new state, collecting only while the lifecycle is at least STARTED.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        ChooseExternalTransferAccountScreen(
            state = state,
            onEvent = viewModel::onNewEvent,
        )
    }
}
