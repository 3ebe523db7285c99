/*
 * Hosts the exchange proxy screen as Compose content inside a fragment, backed by a view model
 * built from the account id in the navigation arguments. State moves from the view model's
 * stateFlow into ExchangeProxyScreen, and user events, including system back presses, go back
 * through onNewEvent. Navigation directions the view model emits on its flow are collected from
 * onCreate and passed to handleNavigationEvent.
 */
package com.pelvonex.eWallet.ui.exchange.proxy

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
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExchangeProxyFragment : Hilt_ExchangeProxyFragment() {

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    /**
     * Hilt fills this in before onCreate, so it is ready when the lazy view model is first read
     * there.
     */
    @Inject
    internal lateinit var viewModelFactory: ExchangeProxyViewModel.Factory

    private val navArgs: ExchangeProxyFragmentArgs by navArgs()

    // The view model is created through the assisted factory with the initial account id from the nav args.
    private val viewModel by viewModels<ExchangeProxyViewModel> {
        // Whatever modelClass is requested, the model comes from the injected factory; the
        // SavedStateHandle is not passed on.
        object : AbstractSavedStateViewModelFactory(this@ExchangeProxyFragment, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return viewModelFactory.create(navArgs.initialAccountId) as T
            }
        }
    }

    @Composable
    override fun FragmentView() {
        // Collection pauses below STARTED, and each new state recomposes the screen.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        ExchangeProxyScreen(
            state = state,
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigationFlow = viewModel.flow
        lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the fragment drops below STARTED and
            // restarts it on return, so no navigation is handled while stopped.
            navigationFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Tied to the view lifecycle, so it is removed with the view; while enabled, back presses
        // become BackClick events instead of the default pop.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val callback = this
            // Falls back to the default back handling; not used by this screen.
            val callOnBack = object : CallOnBack {
                override fun callBack() {
                    callback.isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    callback.isEnabled = true
                }
            }
            viewModel.onNewEvent(ExchangeProxyEvent.BackClick)
        }
    }
}
