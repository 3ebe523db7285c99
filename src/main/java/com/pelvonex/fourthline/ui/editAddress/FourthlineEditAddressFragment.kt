/*
 * A Hilt fragment that shows the edit-address screen in Compose. The view model is created through
 * its assisted Factory from the personal data in the navigation arguments. Compose draws the view
 * model's state and passes user events back through onNewEvent. A separate flow from the view
 * model carries navigation events, which are handled only while the fragment is at least STARTED.
 */
package com.pelvonex.fourthline.ui.editAddress

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FourthlineEditAddressFragment : Hilt_FourthlineEditAddressFragment() {
    override val featureKey = FeatureKey.ONBOARDING
    private val args: FourthlineEditAddressFragmentArgs by navArgs()
    /**
     * The creation callback has Hilt build the view model through its Factory. args is read inside
     * the lambda, so the navigation arguments are only parsed when the view model is first
     * created.
     */
    private val viewModel by viewModels<FourthlineEditAddressViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<FourthlineEditAddressViewModel.Factory> { factory ->
                factory.create(
                    personalData = args.personalData
                )
            }
        }
    )

    @Composable
    override fun FragmentView() {
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()

        FourthlineEditAddressScreen(state.value, viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // flowWithLifecycle stops collecting when the fragment drops below STARTED and starts
        // again when it returns, so handleNavigationEvent never runs while the fragment is
        // stopped.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, minActiveState = Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }
}
