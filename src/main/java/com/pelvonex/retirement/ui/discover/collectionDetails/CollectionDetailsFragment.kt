/*
 * Hosts the collection details Compose page inside a Hilt-injected fragment. The view model is
 * built by an injected factory from the title and instruments in the navigation arguments. Its
 * state flow feeds the page, and the page's events go back through onNewEvent. In onCreate, a
 * separate flow from the view model is collected and each value is passed to
 * handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.discover.collectionDetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CollectionDetailsFragment : Hilt_CollectionDetailsFragment() {

    override val featureKey = FeatureKey.RETIREMENT

    private val navArgs: CollectionDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var factory: CollectionDetailsViewModel.IFactory
    private val viewModel: CollectionDetailsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // The key and SavedStateHandle are ignored, so the view model receives only the
                // title and instruments; navArgs is read here, when the view model is first
                // created.
                return factory.create(navArgs.title, navArgs.instruments) as T
            }
        }
    }

    @Composable
    override fun FragmentView() {
        // Collection pauses while the lifecycle is below STARTED, and each new state triggers
        // recomposition.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        CollectionDetailsPage(
            state,
            viewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigate to each emitted destination while the fragment is at least started.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { handleNavigationEvent(it) }
        }
    }
}
