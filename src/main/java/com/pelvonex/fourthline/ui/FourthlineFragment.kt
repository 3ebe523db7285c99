/*
 * Hosts the onboarding verification screen: the Compose view renders the view model's state and
 * sends user events back to it. In parallel, the view model's one-off effects are collected while
 * the fragment is at least started. A launch effect starts the external verification flow through
 * a lazily built starter against the sandbox network environment. The starter's result callbacks
 * do nothing, and destroying the fragment unloads the file manager's data for its context.
 */
package com.pelvonex.fourthline.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.welrora.core.FourthlineFileManager
import com.welrora.networking.NetworkEnvironment
import com.pelvonex.fourthline.ui.common.FourthlineTheme
import com.pelvonex.fourthline.ui.navigation.FourthlineStarter
import com.pelvonex.fourthline.ui.navigation.IFourthlineStarter
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class FourthlineFragment : Hilt_FourthlineFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    private val viewModel by viewModels<FourthlineViewModel>()

    @Inject
    lateinit var fourthlineTheme: FourthlineTheme

    /**
     * Lazy, so the injected theme is read only on the first launch, after Hilt has set it; reading
     * the lateinit field before injection would throw.
     */
    private val starter: IFourthlineStarter by lazy {
        FourthlineStarter(
            logger = logger,
            fourthlineTheme = fourthlineTheme,
            onSuccessfullyVerified = { /* no-op */ },
            onInvalidWorkflowStatus = { /* no-op */ },
            onFailedVerification = { /* no-op */ }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection pauses when the lifecycle drops below STARTED and resumes on restart; the
        // lifecycleScope job is cancelled on destroy.
        viewModel.effectFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { dispatchEffect(it) }
            .launchIn(lifecycleScope)
    }

    private fun dispatchEffect(effect: FourthlineEffect) {
        // Any other effect type is ignored here.
        if (effect is FourthlineEffect.LaunchFourthline) {
            starter.launch(
                context = requireContext(),
                validationCode = effect.launchOption,
                networkEnvironment = NetworkEnvironment.Sandbox
            )
        }
    }

    @Composable
    override fun FragmentView() {
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
        // Keyed on the fragment so the same lambda instance survives recompositions instead of
        // handing the screen a new one each time.
        val onEvent = remember(this) { { event: FourthlineEvent -> viewModel.onNewEvent(event) } }
        FourthlineScreen(state = state, onEvent = onEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when the fragment no longer has a context.
        FourthlineFileManager.unload(context ?: return)
    }

}
