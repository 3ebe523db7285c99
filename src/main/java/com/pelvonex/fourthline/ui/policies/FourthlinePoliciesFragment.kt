/*
 * Hosts the policies screen and links its view model to the verification SDK launcher. The Compose
 * view renders the view model's state and sends user events back to it. In onCreate, two
 * coroutines collect the view model's navigation flow and effect flow. A LaunchFourthline effect
 * starts the SDK, and the starter's callbacks turn SDK outcomes back into view model events.
 * Loaded SDK files are unloaded after a successful verification and again when the fragment is
 * destroyed.
 */
package com.pelvonex.fourthline.ui.policies

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welrora.core.FourthlineFileManager
import com.pelvonex.fourthline.R
import com.pelvonex.fourthline.domain.usecase.GetFourthlineNetworkEnvironmentUseCase
import com.pelvonex.fourthline.ui.ClientStatusChangeSharedViewModel
import com.pelvonex.fourthline.ui.handleClientStatusChangesDirections
import com.pelvonex.fourthline.ui.common.FourthlineTheme
import com.pelvonex.fourthline.ui.navigation.FourthlineStarter
import com.pelvonex.fourthline.ui.navigation.IFourthlineStarter
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboardingCommon.data.domain.IsDevFlavorUseCase
import com.pelvonex.onboardingCommon.data.domain.IsUatFlavorUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FourthlinePoliciesFragment : Hilt_FourthlinePoliciesFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING
    private val fourthlinePoliciesViewModel: FourthlinePoliciesViewModel by viewModels()

    /**
     * Lazy, so fourthlineTheme is read only on the first launch, after Hilt has injected it;
     * building the starter as the field initialises would touch an unset lateinit and throw.
     */
    private val fourthlineStarter: IFourthlineStarter by lazy {
        FourthlineStarter(
            logger,
            fourthlineTheme,
            onSuccessfullyVerified = {
                context?.let(FourthlineFileManager::unload)
                fourthlinePoliciesViewModel.onNewEvent(FourthlinePoliciesEvent.OnSuccessfullyVerified)
            },
            onInvalidWorkflowStatus = {
                fourthlinePoliciesViewModel.onNewEvent(FourthlinePoliciesEvent.OnInvalidWorkflowStatus)
            },
            onFailedVerification = { error ->
                fourthlinePoliciesViewModel.onNewEvent(FourthlinePoliciesEvent.OnSdkError(error))
            }
        )
    }

    private val clientStatusChangeSharedViewModel: ClientStatusChangeSharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each flow gets its own coroutine because collect suspends and would block the other
        // collector; flowWithLifecycle stops collecting below STARTED and restarts it when the
        // fragment returns to STARTED.
        lifecycleScope.launch {
            fourthlinePoliciesViewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleNavigationEvent(it)
                }
        }
        lifecycleScope.launch {
            fourthlinePoliciesViewModel.effectFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { effect ->
                    handleEffect(effect)
                }
        }
        // Registers navigation for client status changes that arrive while verification is not
        // started, with a main action and a fallback action.
        handleClientStatusChangesDirections(
            clientStatusChangeSharedViewModel.notStartedFourthlineChanges(),
            R.id.clientStatusChangeAction,
            R.id.clientStatusChangeFallbackAction,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // context is null once the fragment is detached, and let then skips the unload.
        context?.let(FourthlineFileManager::unload)
    }

    @Composable
    override fun FragmentView() {
        val state = fourthlinePoliciesViewModel.stateFlow.collectAsStateWithLifecycle().unwrapState()
        FourthlinePoliciesScreen(
            state = state,
            onEvent = fourthlinePoliciesViewModel::onNewEvent,
            showProdEnvToggle = isDevFlavorUseCase() || isUatFlavorUseCase(),
        )
    }

    /**
     * Reading value inside composition subscribes the composable, so each new state triggers
     * recomposition.
     */
    private fun State<FourthlinePoliciesState>.unwrapState() = this.value

    private fun handleEffect(fourthlineEffect: FourthlinePoliciesEffect) {
        when (fourthlineEffect) {
            is FourthlinePoliciesEffect.LaunchFourthline -> {
                // forceProdEnv affects only the network environment; the API URL is fetched
                // without it.
                fourthlineStarter.launch(
                    this.requireContext(),
                    fourthlineEffect.validationCode,
                    getFourthlineNetworkEnvironmentUseCase.getNetworkEnvironment(
                        forceProdEnv = fourthlineEffect.forceProdEnv,
                    ),
                    getFourthlineNetworkEnvironmentUseCase.getApiUrl(),
                )
            }
            else -> {}
        }
    }

    @Inject
    lateinit var fourthlineTheme: FourthlineTheme

    @Inject
    lateinit var getFourthlineNetworkEnvironmentUseCase: GetFourthlineNetworkEnvironmentUseCase

    @Inject
    lateinit var isDevFlavorUseCase: IsDevFlavorUseCase

    @Inject
    lateinit var isUatFlavorUseCase: IsUatFlavorUseCase
}
