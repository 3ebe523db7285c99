/*
 * Hosts the country-selection screen: Hilt builds the view model through an assisted factory given
 * the personal data from the navigation arguments. The composable view renders the view model's
 * state and sends screen events back through onNewEvent. Navigation directions emitted by the view
 * model are passed to handleNavigationEvent. The navigation collector is launched once in onCreate
 * and is active only while the fragment is started.
 */
package com.pelvonex.fourthline.ui.selectCountry

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FourthlineSelectCountryFragment : Hilt_FourthlineSelectCountryFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    private val navArgs by navArgs<FourthlineSelectCountryFragmentArgs>()

    /**
     * The extrasProducer registers a creation callback so the Hilt factory receives
     * navArgs.personalData; because navArgs is resolved lazily, a missing or null argument
     * surfaces as an exception the first time viewModel is accessed.
     */
    private val viewModel by viewModels<FourthlineSelectCountryViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<FourthlineSelectCountryViewModel.Factory> { factory ->
                factory.create(navArgs.personalData)
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigates to every destination the view model emits while the fragment is started.
        lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the lifecycle drops below STARTED and
            // restarts it on returning, so navigation is never attempted while the fragment is
            // stopped.
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    @Composable
    override fun FragmentView() {
        // Each new state value triggers recomposition, and collection pauses with the lifecycle.
        val viewState by viewModel.stateFlow.collectAsStateWithLifecycle()
        FourthlineSelectCountryScreen(viewState, viewModel::onNewEvent)
    }
}
