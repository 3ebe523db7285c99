/*
 * Shows the Mifid starter screen and links its content, its ViewModel and navigation. The header,
 * body, call-to-action and image come from the injected repository, keyed by the screen-code nav
 * argument. User events go to a ViewModel that Hilt builds with the type argument. Directions that
 * the ViewModel's flow emits are passed to handleNavigationEvent.
 */
package com.pelvonex.activation.ui.mifidStarter

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.activation.data.repository.StartMifidRepository
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MifidStarterFragment : Hilt_MifidStarterFragment() {

    @Inject
    lateinit var startMifidRepository: StartMifidRepository

    /**
     * The extrasProducer runs only when the ViewModel is first read, after the fragment has its
     * arguments, so reading navArgs here is safe. Hilt's assisted factory receives
     * navArgs.mifidType.
     */
    private val mifidStarterViewModel: MifidStarterViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MifidStarterViewModel.Factory> { factory ->
                factory.create(navArgs.mifidType)
            }
        }
    )

    private val navArgs: MifidStarterFragmentArgs by navArgs()

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    @Composable
    override fun FragmentView() {
        // This call has no remember around it, so the content is looked up again each time
        // FragmentView recomposes.
        val content = startMifidRepository.getStartContent(navArgs.mifidScreenCode)
        MifidStarterScreen(
            onEvent = mifidStarterViewModel::onNewEvent,
            header = content.header,
            body = content.body,
            cta = content.cta,
            imageRes = content.image
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle collects only while the fragment is STARTED. It stops when the
        // fragment stops and starts again on restart, so no navigation runs while the fragment is
        // in the background.
        lifecycleScope.launch {
            mifidStarterViewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }
}
