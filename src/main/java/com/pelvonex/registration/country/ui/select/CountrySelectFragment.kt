/*
 * Shows the country selection screen and connects it to its view model. The view model is created
 * through an assisted factory that receives the country item from the navigation arguments. Its
 * state flow drives the composable screen, and screen events go back to onNewEvent. Destinations
 * emitted on the view model's flow are collected from onCreate and passed to
 * handleNavigationEvent.
 */
package com.pelvonex.registration.country.ui.select

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CountrySelectFragment : Hilt_CountrySelectFragment() {

    override val featureKey = FeatureKey.ONBOARDING
    private val navArgs by navArgs<CountrySelectFragmentArgs>()
    /**
     * The creation callback reads navArgs.countryItem when the view model is first requested, so a
     * missing or null argument makes fromBundle throw at that point.
     */
    private val countrySelectViewModel: CountrySelectViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CountrySelectViewModel.Factory> { factory ->
                factory.create(navArgs.countryItem)
            }
        }
    )

    @Composable
    override fun FragmentView() {
        // Collection pauses below STARTED, so the screen only recomposes from state while visible.
        val state by countrySelectViewModel.stateFlow.collectAsStateWithLifecycle()
        CountrySelectScreen(
            state = state,
            onEvent = countrySelectViewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flow = countrySelectViewModel.flow
        // Navigate to each emitted destination while the fragment is at least started.
        lifecycleScope.launch {
            flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                handleNavigationEvent(it)
            }
        }
    }
}
