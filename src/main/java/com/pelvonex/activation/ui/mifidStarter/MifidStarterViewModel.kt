/*
 * View model for the starter screen that turns user events into navigation. Hilt builds it through
 * the assisted Factory, which supplies the MifidType when the view model is created. The logger
 * and dispatcher provider go to the base MVI class together with the fixed MifidStarterState.
 * Every event is handled inside a coroutine launched on viewModelScope.
 */
package com.pelvonex.activation.ui.mifidStarter

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.activation.domain.model.MifidType
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = MifidStarterViewModel.Factory::class)
internal class MifidStarterViewModel @AssistedInject constructor(
  logger: ILogger,
  dispatcherProvider: DispatcherProvider,
  @Assisted private val mifidType: MifidType
) :
  BaseMviFlowViewModel<
    MifidStarterState,
    MifidStarterEvent,
    MifidStarterEffect>(dispatcherProvider, MifidStarterState, logger) {

  override fun onNewEvent(event: MifidStarterEvent) {
    viewModelScope.launch {
      when (event) {
        // The MifidType given at creation is passed on to the question screen.
        MifidStarterEvent.OnStartClick ->
          navigate(MifidStarterFragmentDirections.toMifidQuestionFragment(mifidType))
        MifidStarterEvent.OnBackButtonClick -> {
          navigate(Back)
        }
        MifidStarterEvent.OnCloseClick -> {
          // Close uses the generated actionOnlyDirections action, unlike the back event, which
          // navigates with the shared Back direction.
          navigate(MifidStarterFragmentDirections.actionOnlyDirections())
        }
      }
    }
  }

  /**
   * Hilt calls this to build the view model with the MifidType supplied at runtime.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      mifidType: MifidType
    ): MifidStarterViewModel
  }
}
