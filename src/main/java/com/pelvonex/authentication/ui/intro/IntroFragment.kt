/*
 * Hosts the Intro Compose screen and passes each event it raises to the view model. A system back
 * press also reaches the view model, as a BackClick event. In the other direction, the fragment
 * collects the view model's flow and hands each emitted item to handleNavigationEvent.
 */
package com.pelvonex.authentication.ui.intro

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.addOnBackCallback

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Intro screen; forwards UI events to the view model and follows the navigation directions it emits.
 */
@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment() {

    private val viewModel: IntroViewModel by viewModels()

    override val featureKey: FeatureKey = FeatureKey.POST_ONBOARDING

    @Composable
    override fun FragmentView() {
        IntroScreen(
            onEvent = viewModel::onNewEvent
        )
    }

    @SuppressLint("RepeatOnLifecycleWrongUsage")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // flowWithLifecycle stops collection when the lifecycle drops below STARTED and
            // restarts it on return, so no items are handled while the fragment is in the
            // background.
            viewModel.flow.flowWithLifecycle(lifecycle).collect { handleNavigationEvent(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once the view exists.
        addOnBackCallback {
            viewModel.onNewEvent(IntroEvent.BackClick)
        }
    }
}
