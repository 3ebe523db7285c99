/*
 * Shows the country confirmation screen as a Compose view inside a fragment, with a view model
 * that Hilt creates through a factory taking the country item from the navigation arguments. The
 * screen renders the view model's state flow, and every user action goes back through onNewEvent.
 * In onCreate, navigation events from the view model's flow are passed to handleNavigationEvent,
 * but only while the fragment is at least STARTED.
 */
package com.pelvonex.registration.country.ui.confirm

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CountryConfirmationFragment : Hilt_CountryConfirmationFragment() {

    override val featureKey = FeatureKey.ONBOARDING

    private val args: CountryConfirmationFragmentArgs by navArgs()

    /**
     * The extras producer runs only when the view model is first created, and it reads args then;
     * the first access here is in onCreate.
     */
    private val viewModel: CountryConfirmationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CountryConfirmationViewModel.Factory> { factory ->
                factory.create(
                    args.countryItem
                )
            }
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigate whenever the view model emits new directions while the fragment is started
        with (viewModel) {
            lifecycleScope.launch {
                // flowWithLifecycle stops collecting when the fragment drops below STARTED and
                // starts again when it returns to STARTED.
                flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { handleNavigationEvent(it) }
            }
        }
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        CountryConfirmationScreen(
            state = state,
            onActionListener = viewModel::onNewEvent,
        )
    }
}
