/*
 * Hosts the Discover screen: an injected factory builds the view model from the navigation
 * argument, Compose renders its state stream, and onCreate starts a lifecycle-bound coroutine that
 * forwards its navigation flow to handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.discover

import android.os.Bundle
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
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment() {

    @Inject
    lateinit var factory: DiscoverViewModel.Factory

    override val featureKey: FeatureKey = FeatureKey.RETIREMENT

    private val args: DiscoverFragmentArgs by navArgs()

    private val viewModel: DiscoverViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            /**
             * The key and SavedStateHandle are ignored; only the account type from the nav args
             * reaches the factory, read lazily on first access to viewModel.
             */
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = factory.create(
                retirementAccountType = args.retirementAccountType
            ) as T
        }
    }

    @Composable
    override fun FragmentView() {
        DiscoverPage(
            state = viewModel.stateFlow.collectAsStateWithLifecycle().value,
            onNewEvent = viewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching viewModel here is what creates it, through the factory above.
        val navigationFlow = viewModel.flow
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts on return, so no
            // navigation is handled while the fragment is stopped.
            navigationFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleNavigationEvent(it)
                }
        }
    }
}
