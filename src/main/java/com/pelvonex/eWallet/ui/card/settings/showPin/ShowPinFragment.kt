/*
 * Hosts the PIN display screen as a Compose fragment whose view model is built by an injected
 * factory from the navigation argument. State flows from the view model into ShowPinScreen, user
 * actions go back through onNewEvent, and navigation directions come out through a separate flow
 * collected in onCreate. Back presses become a Back event, so the view model decides where to go.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShowPinFragment : Hilt_ShowPinFragment() {

    @Inject
    internal lateinit var viewModelFactory: ShowPinViewModel.Factory

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    private val args by navArgs<ShowPinFragmentArgs>()
    /**
     * Lazy, so the factory and the fragment arguments must both be available before the first
     * read, which here happens in onCreate.
     */
    private val viewModel by assistedViewModel {
        viewModelFactory.create(args.entryBottomSheet)
    }

    @Composable
    override fun FragmentView() {
        viewModel.apply {
            ShowPinScreen(
                state = stateFlow.collectAsStateWithLifecycle().value,
                onEvent = this::onNewEvent
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigationFlow = viewModel.flow
        // Navigates to each destination the view model emits while the fragment is started
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so handleNavigationEvent
            // never runs while the fragment is stopped.
            navigationFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireActivity()) {
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and a recreated view registers only one.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                val callback = this
                // Default back navigation; not invoked here, the view model handles back
                object : CallOnBack {
                    override fun callBack() {
                        // Disabling this callback first makes the dispatcher pass the press to the
                        // next handler instead of re-entering this one.
                        callback.isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        callback.isEnabled = true
                    }
                }
                // Every back press ends here; any navigation comes back through the view model's
                // flow.
                viewModel.onNewEvent(ShowPinEvent.Back)
            }
        }
    }
}
