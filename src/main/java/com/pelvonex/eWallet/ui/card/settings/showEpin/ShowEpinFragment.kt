/*
 * Hosts the e-PIN screen in a Hilt fragment. Its Compose content draws the view model's state and
 * sends user events back to it. The view model is built by an injected factory from the optional
 * entry bottom sheet argument. Navigation directions from the view model reach
 * handleNavigationEvent, and the back press becomes a Back event.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin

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
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShowEpinFragment : Hilt_ShowEpinFragment() {

    @Inject
    internal lateinit var viewModelFactory: ShowEpinViewModel.Factory

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    private val navArgs: ShowEpinFragmentArgs by navArgs()
    /**
     * The SavedStateHandle given to create is not used, so the instance depends only on
     * navArgs.entryBottomSheet; the cast to T is unchecked.
     */
    private val viewModel: ShowEpinViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T =
                viewModelFactory.create(navArgs.entryBottomSheet) as T
        }
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        ShowEpinScreen(state, viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is launched in onCreate rather than per view, so one collector lives for the whole
        // fragment; flowWithLifecycle stops collecting below STARTED and restarts on the next
        // start, so no navigation runs while the fragment is stopped.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val owner = requireActivity()
        // The callback is tied to viewLifecycleOwner, so it is removed with the view; while
        // enabled it takes the back press in place of the activity's default handling and sends
        // Back, leaving the view model to decide what follows.
        owner.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            object : CallOnBack {
                override fun callBack() {
                    this@addCallback.isEnabled = false
                    owner.onBackPressedDispatcher.onBackPressed()
                    this@addCallback.isEnabled = true
                }
            }

            viewModel.onNewEvent(ShowEpinEvent.Back)
        }
    }

}
