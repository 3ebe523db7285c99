/*
 * Hosts the eWallet dashboard Compose screen and links it to a view model built from the optional
 * entryBottomSheet navigation argument. The view model's flow is collected for navigation while
 * the fragment is started, and UI state feeds DashboardScreen, whose events go back to onNewEvent.
 * A card push provisioning handler is attached in onCreate, receives results through
 * onActivityResult, and is cleared in onDestroy. Back presses and every resume after the first are
 * reported as events.
 */
package com.pelvonex.eWallet.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.eWallet.integration.CardPushProvisioningHandler
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    @Inject
    internal lateinit var viewModelFactory: DashboardViewModel.Factory

    override val featureKey = FeatureKey.EWALLET

    private val navArgs by navArgs<DashboardFragmentArgs>()

    private val viewModel by assistedViewModel {
        // Lazy, so navArgs are read only when the view model is first used, after the fragment has
        // its arguments.
        viewModelFactory.create(navArgs.entryBottomSheet)
    }

    /**
     * Lets onResume skip the initial resume, so OnResume is sent only when the user returns to the
     * screen.
     */
    private var firstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts on the next start, so
            // navigation events are never handled while the fragment is stopped.
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
        // requireActivity succeeds here because onCreate runs after the fragment is attached.
        viewModel.setCardPushProvisioningHandler(
            CardPushProvisioningHandler(requireActivity(), viewModel.logger),
        )
    }

    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            viewModel.onNewEvent(DashboardEvent.OnResume)
        }
        firstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parentActivity = requireActivity()
        parentActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    parentActivity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            // The callback consumes the back press and reports it to the view model as BackClick.
            viewModel.onNewEvent(DashboardEvent.BackClick)
        }
    }

    @Composable
    override fun FragmentView() {
        // Collects state only while the lifecycle is at least STARTED and recomposes on each new
        // value.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        DashboardScreen(
            state = state,
            onEvent = viewModel::onNewEvent,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode reaches the view model; requestCode and data are ignored.
        viewModel.handleProvisioningResult(resultCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the handler, which holds the activity, so the view model keeps no reference to it
        // after the fragment is destroyed.
        viewModel.clearCardPushProvisioningHandler()
    }

}
