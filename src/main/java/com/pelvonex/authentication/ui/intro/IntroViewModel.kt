/*
 * Hilt-injected MVI view model behind IntroScreen, passing the logger, the dispatcher provider and
 * a fresh IntroState to BaseMviFlowViewModel.
 */
package com.pelvonex.authentication.ui.intro

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntroViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<IntroState, IntroEvent, IntroEffect>(dispatcherProvider, IntroState(), logger) {
    override fun onNewEvent(event: IntroEvent) {
        when (event) {
            // BackClick from the top bar hands the Back direction to the inherited navigate.
            IntroEvent.BackClick -> navigate(Back)
            IntroEvent.BeginClick -> {}
        }
    }
}
