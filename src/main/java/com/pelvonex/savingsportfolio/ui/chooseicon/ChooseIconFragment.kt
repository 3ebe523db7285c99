/*
 * Shows an icon picker for a savings portfolio as a Compose page and turns each user action into a
 * ChooseIconEvent for ChooseIconViewModel. The page redraws from the view model's stateFlow.
 * Navigation comes back on the separate flow and is handed to handleNavigationEvent. The on-screen
 * back button and the system back gesture both send OnBackClick, so they take the same path.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon

import android.os.Bundle
import android.view.View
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
import com.pelvonex.navigationCenter.navigation.ui.ext.addOnBackCallback
import com.pelvonex.savingsportfolio.ui.chooseicon.analytics.IChooseIconAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseIconFragment : Hilt_ChooseIconFragment() {

    @Inject
    lateinit var factory: ChooseIconViewModel.IFactory

    @Inject
    lateinit var analytics: IChooseIconAnalytics

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    private val navArgs: ChooseIconFragmentArgs by navArgs()
    /**
     * Built lazily on first access, so navArgs are read only then. The factory ignores key,
     * modelClass and the SavedStateHandle and builds the model from the navigation arguments
     * alone. The unchecked cast relies on T being ChooseIconViewModel.
     */
    private val viewModel: ChooseIconViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = factory.create(
                savingsPortfolioBase = navArgs.savingsPortfolioBase,
                popDestination = navArgs.popDestination,
            ) as T
        }
    }

    @Composable
    override fun FragmentView() {
        // Collection pauses while the lifecycle is below STARTED, so the page keeps the last state
        // it received.
        val eventState by viewModel.stateFlow.collectAsStateWithLifecycle()

        ChooseIconPage(
            state = eventState,
            onOkClick = {
                viewModel.onNewEvent(ChooseIconEvent.OnOkClick)
            },
            onBackClick = {
                viewModel.onNewEvent(ChooseIconEvent.OnBackClick)
            },
            onIconGridClick = { iconId ->
                viewModel.onNewEvent(ChooseIconEvent.OnIconGridClick(iconId))
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched once per fragment instance, so view recreation does not add collectors.
        // Emissions are collected only while STARTED, so no navigation is attempted when the
        // fragment is stopped.
        lifecycleScope.launch {
            viewModel
                .flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen logs another screen view.
        analytics.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addOnBackCallback { viewModel.onNewEvent(ChooseIconEvent.OnBackClick) }
    }

}
