/*
 * Drives the confirm-details screen. On start it uses the personal data passed in through the
 * assisted factory, or fetches it when that argument is null. The state then moves from Loading to
 * Content, or to Error if no data is obtained. Click events only navigate. The two edit events
 * read the data out of the Content state and pass it to the next screen, so they do nothing until
 * loading has succeeded.
 */
package com.pelvonex.fourthline.ui.confirmDetails

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.fourthline.domain.usecase.GetPersonalDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model through Factory so the nullable personal-data argument can be
 * supplied at creation while the other constructor parameters are injected.
 */
@HiltViewModel(assistedFactory = FourthlineConfirmDetailsViewModel.Factory::class)
internal class FourthlineConfirmDetailsViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @Assisted private val argPersonalData: FourthlinePersonalData?,
    private val getPersonalDataUseCase: GetPersonalDataUseCase,
) : BaseMviFlowViewModel<FourthlineConfirmDetailsState, FourthlineConfirmDetailsEvent, FourthlineConfirmDetailsEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = FourthlineConfirmDetailsState.Loading,
    logger = logger,
) {

    override fun onStarted() {
        viewModelScope.launch {
            // Falls back to fetching the data when none was passed as an argument
            val personalData = argPersonalData ?: runCatchingOnBackground {
                getPersonalDataUseCase.getPersonalData()
            }.getOrNull()

            if (personalData != null) {
                updateState { FourthlineConfirmDetailsState.Content(personalData = personalData) }
            } else {
                updateState { FourthlineConfirmDetailsState.Error }
            }
        }
    }

    override fun onNewEvent(event: FourthlineConfirmDetailsEvent) {
        when (event) {
            FourthlineConfirmDetailsEvent.OnEditPersonalDataClick -> {
                // While the state is still Loading or is Error there is no data to hand over, so
                // the click is silently ignored.
                val personalData = (currentState as? FourthlineConfirmDetailsState.Content)
                    ?.personalData
                    ?: return

                navigate(FourthlineConfirmDetailsFragmentDirections.toEditPersonalData(personalData))
            }

            FourthlineConfirmDetailsEvent.OnEditAddressClick -> {
                val personalData = (currentState as? FourthlineConfirmDetailsState.Content)
                    ?.personalData
                    ?: return

                navigate(FourthlineConfirmDetailsFragmentDirections.toEditAddress(personalData))
            }

            // Confirm and close navigate in any state, including Loading and Error.
            FourthlineConfirmDetailsEvent.OnConfirmClick -> {
                navigate(FourthlineConfirmDetailsFragmentDirections.toFirstDestination())
            }

            FourthlineConfirmDetailsEvent.OnCloseClick -> {
                navigate(FourthlineConfirmDetailsFragmentDirections.toSecondDestination())
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(argPersonalData: FourthlinePersonalData?): FourthlineConfirmDetailsViewModel
    }
}
