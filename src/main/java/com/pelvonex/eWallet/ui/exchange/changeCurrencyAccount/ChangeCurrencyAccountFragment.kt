/*
 * Hosts the change-currency-account screen. It builds its view model from navigation arguments
 * through an injected factory and renders a Compose screen from the view model's state. UI events
 * go back through onNewEvent, and navigation directions are collected while the fragment is
 * started. System back presses become a Back event.
 */
package com.pelvonex.eWallet.ui.exchange.changeCurrencyAccount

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
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ChangeCurrencyAccountFragment : Hilt_ChangeCurrencyAccountFragment() {

    private val navArgs: ChangeCurrencyAccountFragmentArgs by navArgs()

    /**
     * The key and saved-state handle are ignored. The view model is built only from navArgs, so
     * the arguments must be readable when it is first accessed.
     */
    private val viewModel: ChangeCurrencyAccountViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(
            this,
            arguments
        ) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(
                    navArgs.exchangeDirection,
                    navArgs.fxAccountBalances.list.toImmutableList()
                ) as T
            }
        }
    }

    /**
     * Hilt fills this before the view model is first created. Because it is lateinit, reading it
     * earlier throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ChangeCurrencyAccountViewModel.Factory


    @Composable
    override fun FragmentView() {
        ChangeCurrencyAccountScreen(
            state = viewModel.stateFlow.collectAsStateWithLifecycle().value,
            onEvent = viewModel::onNewEvent
        )
    }

    override val featureKey = FeatureKey.EWALLET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigationFlow = viewModel.flow
        // Collection runs only while the fragment is at least STARTED, so navigation never happens
        // while it is stopped. It follows the fragment lifecycle, not the view's.
        lifecycleScope.launch {
            navigationFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The callback is removed with the view lifecycle. Each back press sends Back to the view
        // model. The returned CallOnBack, which would toggle isEnabled so the dispatcher
        // continues, runs only if something invokes it.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }.also { viewModel.onNewEvent(ChangeCurrencyAccountEvent.Back) }
        }
    }
}
