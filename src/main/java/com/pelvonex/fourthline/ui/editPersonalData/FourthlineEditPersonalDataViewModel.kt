/*
 * Drives the personal-data edit screen. UI events arrive in onNewEvent, field edits are normalized
 * and validated into the state, and a save sends the state's data to the update use case on a
 * background coroutine. The save result decides between navigating to confirmation with that data,
 * showing the server's validation message, or showing a generic error. The state's personal data
 * starts as the assisted constructor argument and is replaced on every field change, so a save
 * sends the latest edited fields.
 */
package com.pelvonex.fourthline.ui.editPersonalData

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields
import com.pelvonex.fourthline.domain.usecase.IsPhoneValid
import com.pelvonex.fourthline.domain.usecase.UpdatePersonalDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.onboardingCommon.data.extension.isValidDate
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.OperationStatus

@HiltViewModel(assistedFactory = FourthlineEditPersonalDataViewModel.Factory::class)
internal class FourthlineEditPersonalDataViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @Assisted private val personalData: FourthlinePersonalData,
    private val updatePersonalDataUseCase: UpdatePersonalDataUseCase,
    private val isPhoneValidUseCase: IsPhoneValid
) : BaseMviFlowViewModel<FourthlineEditPersonalDataState, FourthlineEditPersonalDataEvent, FourthlineEditPersonalDataEffect>(
    dispatcherProvider,
    FourthlineEditPersonalDataState(personalData = personalData),
    logger
) {

    /**
     * Recomputes every field's error flag from its own value, so the flags match the current input
     * rather than earlier edits. Example: "+48 600-100" becomes "+48600100" before the phone
     * check, and an empty phone becomes "+".
     */
    private fun handleFieldsValueChange(isEnabled: Boolean, fields: FourthlinePersonalFields) {
        // Keep a single leading '+' followed only by digits
        val newPhone = "+${fields.phoneNumberWithPrefix.value.replace("+", "")}".filter { it.isDigit() || it == '+' }
        val phoneIsValid = isPhoneValidUseCase.isValid(newPhone)
        val newFields = fields.copy(
            name = fields.name.copy(
                isError = fields.name.value.isEmpty()
            ),
            surname = fields.surname.copy(
                isError = fields.surname.value.isEmpty()
            ),
            cityOfBirth = fields.cityOfBirth.copy(
                isError = fields.cityOfBirth.value.isEmpty()
            ),
            dateOfBirth = fields.dateOfBirth.copy(
                isError = fields.dateOfBirth.value.isEmpty() || !fields.dateOfBirth.value.isValidDate("dd/MM/yyyy")
            ),
            phoneNumberWithPrefix = fields.phoneNumberWithPrefix.copy(
                value = newPhone,
                isError = !phoneIsValid
            )
        )
        updateState {
            copy(personalData = FourthlinePersonalData(isEnabled = isEnabled, fields = newFields))
        }
    }

    private fun handleSaveClick() {
        // Clearing the error first means a stale message from a previous attempt is not shown
        // while this save is loading.
        updateState {
            copy(
                isLoading = true,
                isError = false,
                errorMessage = null
            )
        }

        // The action reads currentState when it runs, so it sends whatever fields are in state at
        // the time the background work starts.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                updatePersonalDataUseCase.updatePersonalData(currentState.personalData)
            },
            onFailure = { error ->
                logger.logErrorMessage(error, "[Fourthline] savePersonalData error: ${error.message}".prefixOnboardingLog())
                updateState {
                    // errorMessage stays null here because it was cleared before launching, so a
                    // thrown failure shows only the generic error.
                    copy(isLoading = false, isError = true)
                }
            },
            onSuccess = { (status, errors) ->
                updateState {
                    // Loading is turned off before branching, so every status, including the
                    // navigation case, leaves the loading indicator hidden.
                    copy(isLoading = false)
                }
                when (status) {
                    OperationStatus.OPERATION_STATUS_OK -> {
                        navigate(FourthlineEditPersonalDataFragmentDirections.toConfirmDetailsFragment(currentState.personalData))
                    }

                    // Only this status surfaces the server-provided errors text. The other non-OK
                    // statuses below show a generic error with no message.
                    OperationStatus.OPERATION_STATUS_VALIDATION_ERROR -> {
                        updateState {
                            copy(
                                isError = true,
                                errorMessage = errors
                            )
                        }
                    }

                    OperationStatus.OPERATION_STATUS_NOT_SET,
                    OperationStatus.OPERATION_STATUS_APPLICATION_ERROR,
                    OperationStatus.UNRECOGNIZED -> {
                        updateState {
                            copy(
                                isError = true,
                                errorMessage = null
                            )
                        }
                    }
                }
            }
        )
    }

    override fun onNewEvent(event: FourthlineEditPersonalDataEvent) {
        when (event) {
            FourthlineEditPersonalDataEvent.OnSaveClick -> handleSaveClick()
            is FourthlineEditPersonalDataEvent.OnFieldsValueChange -> {
                // isEnabled is always taken from the constructor argument, not from the current
                // state, so field edits never change it.
                val isEnabled = personalData.isEnabled
                val fields = event.fields
                handleFieldsValueChange(isEnabled, fields)
            }
            FourthlineEditPersonalDataEvent.OnCloseClick -> {
                navigate(FourthlineEditPersonalDataFragmentDirections.actionOnly())
            }
            FourthlineEditPersonalDataEvent.OnBackButtonClick -> {
                navigate(Back)
            }
            FourthlineEditPersonalDataEvent.OnRetryButtonClick -> {
                // Retry only resets the two flags and does not resend; errorMessage keeps its last
                // value.
                updateState {
                    copy(
                        isLoading = false,
                        isError = false
                    )
                }
            }
        }
    }

    /**
     * Hilt builds the view model through this factory, supplying personalData as the assisted
     * argument while injecting the other dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(personalData: FourthlinePersonalData): FourthlineEditPersonalDataViewModel
    }
}
