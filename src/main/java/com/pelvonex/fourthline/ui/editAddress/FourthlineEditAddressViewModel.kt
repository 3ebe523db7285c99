/*
 * Drives the edit-address screen as an MVI view model. UI events enter through onNewEvent. Field
 * edits are validated and written into state, and a save click sends the current state's personal
 * data to the update use case in a background coroutine. The outcome becomes error flags or
 * navigation to confirm details. The assisted personal data seeds the initial state and supplies
 * the isEnabled flag. Navigation uses the latest state data rather than the constructor copy, so
 * the user's edits travel forward.
 */
package com.pelvonex.fourthline.ui.editAddress

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields
import com.pelvonex.fourthline.domain.usecase.UpdateAddressDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.OperationStatus

@HiltViewModel
internal class FourthlineEditAddressViewModel @AssistedInject constructor(
  logger: ILogger,
  dispatcherProvider: DispatcherProvider,
  @Assisted private val personalData: FourthlinePersonalData,
  private val updateAddressDataUseCase: UpdateAddressDataUseCase
) : BaseMviFlowViewModel<FourthlineEditAddressState, FourthlineEditAddressEvent,
    FourthlineEditAddressEffect>(
  dispatcherProvider = dispatcherProvider,
  logger = logger,
  initialState = FourthlineEditAddressState(personalData = personalData)
) {
  /**
   * The caller supplies personalData when the view model is created, and Hilt injects the
   * remaining constructor dependencies.
   */
  @AssistedFactory
  interface Factory {
    fun create(personalData: FourthlinePersonalData): FourthlineEditAddressViewModel
  }

  override fun onNewEvent(event: FourthlineEditAddressEvent) {
    when (event) {
      FourthlineEditAddressEvent.OnSaveClick -> handleSaveClick()
      is FourthlineEditAddressEvent.OnFieldsValueChange -> {
        // isEnabled always comes from the constructor argument, so field edits can replace the
        // fields but never change that flag.
        handleFieldsValueChange(personalData.isEnabled, event.fields)
      }
      FourthlineEditAddressEvent.OnCloseClick -> {
        navigate(FourthlineEditAddressFragmentDirections.actionClose())
      }
      FourthlineEditAddressEvent.OnBackButtonClick -> navigate(Back)
      // Retry only clears the loading and error flags and sends no request, so the data is saved
      // again only on the next save click.
      FourthlineEditAddressEvent.OnRetryButtonClick -> updateState {
        copy(isLoading = false, isError = false)
      }
      FourthlineEditAddressEvent.OnSelectCountryClick -> navigate(
        FourthlineEditAddressFragmentDirections.toSelectCountry(
          personalData = currentState.personalData
        )
      )
    }
  }

  /**
   * Each of the five address fields is flagged only when its value is exactly empty. For example,
   * zip "" gets isError true, while city " " passes. The flags are recomputed on every change, so
   * filling in a field clears its error.
   */
  private fun handleFieldsValueChange(isEnabled: Boolean, fields: FourthlinePersonalFields) {
    // Address fields left empty are flagged as errors
    val updatedFields = fields.copy(
      street = fields.street.copy(isError = fields.street.value.isEmpty()),
      houseNumber = fields.houseNumber.copy(isError = fields.houseNumber.value.isEmpty()),
      zip = fields.zip.copy(isError = fields.zip.value.isEmpty()),
      city = fields.city.copy(isError = fields.city.value.isEmpty()),
      country = fields.country.copy(isError = fields.country.value.isEmpty())
    )

    updateState {
      copy(
        personalData = FourthlinePersonalData(
          isEnabled = isEnabled,
          fields = updatedFields
        )
      )
    }
  }

  private fun handleSaveClick() {
    // Clearing errorMessage here stops a previous validation message from staying visible while
    // the new request runs.
    updateState { copy(isLoading = true, isError = false, errorMessage = null) }
    viewModelScope.launchOnBackgroundResulting(
      action = {
        updateAddressDataUseCase.updateAddressData(
          personalData = currentState.personalData
        )
      },
      onFailure = {
        logger.logErrorMessage(
          t = it,
          message = "[Fourthline] saveAddressData error: ${it.message}".prefixOnboardingLog()
        )
        updateState { copy(isError = true) }
      },
      onSuccess = { (status, message) ->
        updateState { copy(isLoading = false) }
        when (status) {
          // On success the flow moves to confirm details with the state that was just saved.
          OperationStatus.OPERATION_STATUS_OK -> navigate(
            FourthlineEditAddressFragmentDirections.toConfirmDetails(
              personalData = currentState.personalData
            )
          )
          // A validation failure keeps the user on this screen and shows the message returned with
          // the status.
          OperationStatus.OPERATION_STATUS_VALIDATION_ERROR -> {
            updateState { copy(isError = true, errorMessage = message) }
          }
          // The remaining statuses set the error flag with no message, so the screen gets only a
          // generic error.
          OperationStatus.OPERATION_STATUS_NOT_SET,
          OperationStatus.OPERATION_STATUS_APPLICATION_ERROR,
          OperationStatus.UNRECOGNIZED -> updateState {
            copy(isError = true, errorMessage = null)
          }
        }
      }
    )
  }
}
