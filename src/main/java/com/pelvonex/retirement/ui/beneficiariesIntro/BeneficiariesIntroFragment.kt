/*
 * Shows the beneficiaries intro screen and routes its navigation. FragmentView renders
 * BeneficiariesIntroPage and forwards every UI event to the view model's onNewEvent. The view
 * model is built by the injected factory from the setup mode carried in the navigation arguments.
 * In onCreate the fragment collects the view model's flow and hands each emission to
 * handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class BeneficiariesIntroFragment: Hilt_BeneficiariesIntroFragment() {

    @Composable
    override fun FragmentView() {
        BeneficiariesIntroPage(
            onEvent = viewModel::onNewEvent
        )
    }

    override val featureKey: FeatureKey = FeatureKey.RETIREMENT
    private val navArgs:BeneficiariesIntroFragmentArgs by navArgs()
    private val viewModel: BeneficiariesIntroViewModel by viewModels {
        // The saved-state factory ignores the key and handle and always delegates to the injected
        // factory; viewModelFactory and navArgs are read only when the view model is first
        // accessed, which happens in onCreate after super.onCreate.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // The cast is unchecked because the factory returns BeneficiariesIntroViewModel
                // whatever class is requested; it holds only for requests of that type.
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(navArgs.beneficiariesSetupMode) as T
            }
        }
    }
    @Inject
    internal lateinit var viewModelFactory: BeneficiariesIntroViewModel.IFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle collects only while the fragment is at least STARTED, cancelling below
        // that and restarting on return; lifecycleScope ends the collection when the fragment is
        // destroyed.
        viewModel.flow.onEach {
            handleNavigationEvent(it)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).launchIn(lifecycleScope)
    }
}
