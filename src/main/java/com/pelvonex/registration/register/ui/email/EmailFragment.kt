/*
 * Hosts the Compose email step of registration and wires it to an EmailViewModel built with the
 * country code from the navigation arguments. The screen reads the view model's state and sends
 * user actions back through onNewEvent. In onCreate, two collectors turn view model output into
 * navigation: one passes the general flow to handleNavigationEvent, the other maps email effects
 * to IRegistrationNavigation calls. The hardware back button is also routed through the view model
 * as an event.
 */
package com.pelvonex.registration.register.ui.email

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.registration.common.ui.navigation.IRegistrationNavigation
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class EmailFragment : Hilt_EmailFragment() {
    @Inject
    lateinit var navigation: IRegistrationNavigation

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    private val args: EmailFragmentArgs by navArgs()

    /**
     * The view model is created lazily on first access, so args is read only then. The Hilt
     * creation callback passes countryCode into the assisted factory's create.
     */
    private val emailViewModel: EmailViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<EmailViewModel.Factory> {
                it.create(
                    args.countryCode,
                )
            }
        },
    )

    @Composable
    override fun FragmentView() {
        val state by emailViewModel.stateFlow.collectAsStateWithLifecycle()
        EmailScreen(state, emailViewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collecting on the fragment's lifecycleScope in onCreate sets up each collector once per
        // fragment instance rather than once per view. flowWithLifecycle collects only while the
        // fragment is at least STARTED, so navigation is not attempted while it is stopped.
        lifecycleScope.launch {
            emailViewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleNavigationEvent(it)
                }
        }

        lifecycleScope.launch {
            emailViewModel.effectFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Each effect maps to one navigation call: NavigateToWelcome goes back and
                    // NavigateToLogin goes forward.
                    when (it) {
                        EmailEffect.NavigateToWelcome -> {
                            navigation.navigateBack()
                        }

                        EmailEffect.NavigateToLogin -> {
                            navigation.navigateForward()
                        }
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses go to the view model as an event instead of popping directly. The callback
        // is owned by the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            emailViewModel.onNewEvent(EmailEvent.OnBackButtonClick)
        }
    }
}
